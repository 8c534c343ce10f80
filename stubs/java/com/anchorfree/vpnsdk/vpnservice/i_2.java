// Stand-in for the VPN SDK's list of the errors that a VPN session met.
package com.anchorfree.vpnsdk.vpnservice;

import java.util.ArrayList;
import java.util.List;

import errors.VpnError;
import logging.Logger;

public class i_2 {
    public static final Logger f = new Logger("VpnErrors");

    public final List<VpnError> b = new ArrayList<>();
}
