package com.anchorfree.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The notification config is stored as a Base64 marshalled Parcel; NotificationConfigLoader reads
 * it back the same way and must get the config that was set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationConfigTest {

    @Test
    public void configSurvivesTheStoredParcel() {
        NotificationConfig config = NotificationConfig.newBuilder()
                .title("Cast VPN")
                .channelId("vpn")
                .disabled()
                .inConnected("Connected", "Traffic is protected")
                .smallIconId(7)
                .build();
        Parcel out = Parcel.obtain();
        out.writeParcelable(config, 0);
        String stored = Base64.encodeToString(out.marshall(), 0);
        out.recycle();

        // As NotificationConfigLoader reads it.
        byte[] bytes = Base64.decode(stored, 0);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        NotificationConfig read = (NotificationConfig) parcel.readParcelable(NotificationConfig.class.getClassLoader());
        parcel.recycle();

        assertEquals("Cast VPN", read.title);
        assertEquals("vpn", read.channelId);
        assertTrue(read.disabled);
        assertEquals("Connected", read.connected.title);
        assertEquals("Traffic is protected", read.connected.message);
        assertNull(read.idle);
        assertEquals(7, read.smallIconId);
    }
}
