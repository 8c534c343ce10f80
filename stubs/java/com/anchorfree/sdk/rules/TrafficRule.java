// Stand-in for the VPN SDK's traffic rule (a Fireshield rule): its type, whether rules of its type
// are grouped, its extras, and its domains as a list or as a DNS file.
package com.anchorfree.sdk.rules;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface TrafficRule {
    String getType();

    boolean isGrouped();

    Map<String, Object> getExtras();

    List<String> getDomains(Context context);

    File getDnsFile(Context context, File dir);
}
