// Stand-in for the VPN SDK's TLS helper: its logger.
package app.tls;

import logging.Logger;

public final class TlsSupport {
    public static final Logger LOGGER = new Logger("TlsSupport");
}
