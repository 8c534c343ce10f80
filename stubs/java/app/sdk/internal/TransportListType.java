// Stand-in for the VPN SDK's type of the stored transports list (a list of VpnModule), for Gson.
package app.sdk.internal;

import com.anchorfree.sdk.i0_2;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class TransportListType extends TypeToken<List<VpnModule>> {
    public final Type type = getType();

    public TransportListType(i0_2 settings) {
    }
}
