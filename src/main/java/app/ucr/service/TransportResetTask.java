/*
 * Calls reset with the service context on the upload transports of every transport group. The
 * whole pass holds the transport map's lock, so configure, dispatch and upload tasks wait for it
 * to finish. Any exception stops the remaining resets and is only logged.
 */
package app.ucr.service;

import transport.Transport;

import java.util.Objects;

public final class TransportResetTask implements Runnable {
    public final UcrService service;

    public TransportResetTask(UcrService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        UcrService service = this.service;
        Objects.requireNonNull(service);
        try {
            synchronized (service.transports) {
                for (String tracker : service.transports.keySet()) {
                    UcrService.TransportGroup transportGroup = service.transports.get(tracker);
                    if (transportGroup != null) {
                        for (Transport transport : transportGroup.uploaders) {
                            transport.reset(service.context);
                        }
                    }
                }
            }
        } catch (Throwable th) {
            UcrService.log.error(th, "");
        }
    }
}
