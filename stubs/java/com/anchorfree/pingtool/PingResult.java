// Stand-in for the VPN SDK's ping tool result (the tool is native code; nothing pings here).
package com.anchorfree.pingtool;

public class PingResult {
    public static final PingResult EMPTY_RESULT = new PingResult();

    public String getIsAddess() {
        return "";
    }
}
