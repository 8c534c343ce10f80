// Stand-in for the VPN SDK's source of a carrier's CNL configs.
package app.sdk.internal;

import java.util.List;

public interface CnlRepository {
    List<CnlConfig> load(String carrierId);
}
