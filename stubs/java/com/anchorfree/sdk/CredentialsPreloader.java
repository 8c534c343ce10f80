// Stand-in for the VPN SDK's credentials preloader on the user side (the CNL preload, which this
// app does not use): the client it preloads through.
package com.anchorfree.sdk;

import logging.Logger;
import vpnclient.VpnClient;

public class CredentialsPreloader {
    public static final Logger LOGGER = new Logger("CredentialsPreloader");

    public VpnClient vpnClient;
}
