// Stand-in for the VPN SDK's own listener of tracked events: it logs them.
package events;

import android.content.Context;
import android.os.Bundle;

import app.ucr.service.UploadTimeStore;
import logging.Logger;

public class DefaultEventListener implements EventListener {
    public static final Logger logger = new Logger("DefaultEventListener");
    public final UploadTimeStore uploadTimeStore;

    public DefaultEventListener(UploadTimeStore uploadTimeStore) {
        this.uploadTimeStore = uploadTimeStore;
    }

    @Override
    public void onEvent(Context context, Bundle params) {
        logger.debug(null, "Event %s", params);
    }
}
