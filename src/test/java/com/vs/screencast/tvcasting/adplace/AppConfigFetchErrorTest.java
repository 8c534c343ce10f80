package com.vs.screencast.tvcasting.adplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.cast.ServerConfig;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The config server is down (this class never starts the stand-in server): the request fails, the
 * error listener logs it, the settings stay as they were (their defaults when nothing else set
 * them) and the app goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConfigFetchErrorTest {

    @Test
    public void settingsStayWhenTheConfigServerIsDown() throws Exception {
        // Both snapshots are taken before any idling, so any change the failed request makes shows
        // up below.
        Map<String, Object> before = AppConfigFetchTest.settings();
        // Copy the list, because gridAppList is a live static list and comparing it with itself
        // would always pass.
        ArrayList<ServerConfig> apps = new ArrayList<>(MyApplication.gridAppList);

        // idle() rethrows whatever the error's delivery throws, so getting past it means the app
        // went on.
        AppConfigFetchTest.idleUntil(() -> !ShadowLog.getLogsForTag("AppInitListener").isEmpty());

        // idleUntil gives up after 30 s without failing, so this checks that the error was really
        // logged.
        assertFalse(ShadowLog.getLogsForTag("AppInitListener").isEmpty());
        assertEquals(before, AppConfigFetchTest.settings());
        assertEquals(apps, MyApplication.gridAppList);
    }
}
