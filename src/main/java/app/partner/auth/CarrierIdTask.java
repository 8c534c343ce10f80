/*
 * Callable that asks the client's header provider for a value built from the carrier id in its
 * client info.
 */
package app.partner.auth;

import java.util.concurrent.Callable;

final public class CarrierIdTask implements Callable {

    public final PartnerApiClient owner;

    public CarrierIdTask(PartnerApiClient partnerApiClient) {
        this.owner = partnerApiClient;
    }

    @Override
    public Object call() {
        return owner.headerProvider.provide(owner.clientInfo.getCarrierId());
    }
}
