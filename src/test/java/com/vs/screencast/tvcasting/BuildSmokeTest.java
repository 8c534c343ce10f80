package com.vs.screencast.tvcasting;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BuildSmokeTest {
    @Test
    public void resourcesComeFromTheBuild() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("TV Screen Cast", context.getString(R.string.app_name));
    }
}
