// Stand-in for the VPN SDK's connection reporter of the tracking hub (no UI job reaches it).
package com.anchorfree.sdk;

import logging.Logger;

public class TrackingReporter {
    public static final Logger LOGGER = new Logger("ConnectionReporter");
}
