// Stand-in for the VPN SDK's connection reporter of the tracking hub (no UI job reaches it).
package com.anchorfree.sdk;

import logging.Logger;

public class q {
    public static final Logger a = new Logger("ConnectionReporter");
}
