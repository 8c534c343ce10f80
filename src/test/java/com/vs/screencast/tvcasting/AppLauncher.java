package com.vs.screencast.tvcasting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import app.cast.AppConfig;
import standin.StandInServer;

/**
 * The app's start (not a test: it asserts nothing). Runs the app in Robolectric as a device would:
 * the stand-in server up, MyApplication booted from the manifest, SplashActivity launched by the
 * launcher intent, the splash delay run, and each started activity followed. For each screen it
 * prints the class and the visible texts and writes a PNG under target/screens/.
 * -Dtaps=id1,id2,... names views (by id name) to tap in turn, one per screen.
 * Run: mvn -B -ntp test -Dtest=AppLauncher [-Dtaps=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppLauncher {

    private int screens;
    private ShadowActivity.PermissionsRequest answered;

    /** Up before Robolectric boots MyApplication, whose onCreate asks for the config. */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void run() throws Exception {
        // MyApplication's config request answers on a Volley thread; wait for it (10 s at most).
        for (int i = 0; i < 200 && AppConfig.flowEnabled.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.vs.screencast.tvcasting", SplashActivity.class.getName());
        Activity activity = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        show(activity);
        String taps = System.getProperty("taps", "");
        List<String> ids = new ArrayList<>();
        for (String id : taps.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        // The splash waits, then starts the next screen; each tap may start another one.
        activity = follow(activity);
        for (String id : ids) {
            int res = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
            View view = res == 0 ? null : activity.findViewById(res);
            if (view == null) {
                System.out.println("-- no view '" + id + "' on " + activity.getClass().getSimpleName());
                break;
            }
            System.out.println("-- tap " + id);
            view.performClick();
            activity = follow(activity);
        }
    }

    /** Runs the main looper (and the work it waits for) and opens the activity it starts, if any. */
    private Activity follow(Activity current) throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
            // A permission request stands for the system dialog: the person allows it.
            ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                        new int[request.requestedPermissions.length]);
            }
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity started = Robolectric.buildActivity(type, next).setup().get();
                show(started);
                return started;
            }
        }
        show(current);
        return current;
    }

    private void show(Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        screens++;
        String name = String.format("%02d-%s", screens, activity.getClass().getSimpleName());
        System.out.println("== " + activity.getClass().getName() + texts);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
