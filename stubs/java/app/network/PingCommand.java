// Stand-in for the VPN SDK's ping command of a connection report: the running ping and the last
// result (pinging is native code; nothing starts a ping here).
package app.network;

import com.anchorfree.pingtool.PingResult;
import com.anchorfree.pingtool.PingTool;

public class PingCommand {
    public long pingId;
    public PingResult lastResult;
    public PingTool pingTool;

    public static String describe(PingResult result) {
        return String.valueOf(result);
    }
}
