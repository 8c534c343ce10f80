// Stand-in for the VPN SDK's reconnect settings.
package com.anchorfree.vpnsdk.reconnect;

public class ReconnectSettings {
}
