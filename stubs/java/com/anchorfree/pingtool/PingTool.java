// Stand-in for the VPN SDK's native ping tool.
package com.anchorfree.pingtool;

public interface PingTool {
    PingResult stopPing(long pingId);
}
