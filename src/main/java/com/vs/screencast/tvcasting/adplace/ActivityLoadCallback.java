/*
 * Forwards two callback outcomes to the owning UIActivity. a() stops status updates and posts one
 * status refresh through the activity's handler. b() refreshes the status and then shows the
 * error.
 */
package com.vs.screencast.tvcasting.adplace;

import errors.VpnError;

public class ActivityLoadCallback implements f4.b_2 {
    public final VIP_Screen.VipLoadTask loader;

    public ActivityLoadCallback(VIP_Screen.VipLoadTask loader) {
        this.loader = loader;
    }

    @Override
    public void a() {
        UIActivity activity = loader.owner;
        activity.stopStatusUpdates();
        activity.handler.post(activity.statusRefresher);
    }

    @Override
    public void b(VpnError error) {
        loader.owner.refreshStatus();
        loader.owner.showError(error);
    }
}
