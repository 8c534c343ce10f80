// Stand-in for the VPN SDK's list of the errors that a VPN session met.
package com.anchorfree.vpnsdk.vpnservice;

import java.util.ArrayList;
import java.util.List;

import errors.VpnError;
import logging.Logger;

public class VpnErrors {
    public static final Logger LOG = new Logger("VpnErrors");

    public final List<VpnError> list = new ArrayList<>();
}
