// Stand-in for the VPN SDK's event that new Wi-Fi scan results are in.
package com.anchorfree.sdk.network;

public class ScanResultsUpdated {
}
