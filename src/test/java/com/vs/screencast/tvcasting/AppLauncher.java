package com.vs.screencast.tvcasting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.VpnService;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;

import app.cast.AppConfig;
import standin.MediaStoreProvider;
import standin.StandInServer;

/**
 * The app's start (not a test: it asserts nothing). Runs the app in Robolectric as a device would:
 * the stand-in server up, MyApplication booted from the manifest, SplashActivity launched by the
 * launcher intent, the splash delay run, and each started activity followed. For each screen it
 * prints the class, the visible texts, the showing dialogs' texts and the toasts, and writes a PNG
 * under target/screens/. -Dtaps=step1,step2,... walks on, a step at a time (README: the steps).
 * -Dmedia=DIR: the media store holds the files under DIR, one bucket per sub-folder.
 * Run: mvn -B -ntp test -Dtest=AppLauncher [-Dtaps=...] [-Dmedia=DIR]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = AppLauncher.Affinity.class)
public class AppLauncher {

    /**
     * screens numbers the PNG files in order; toasts is how many toasts have been printed, so each
     * pass prints only new ones (and only the latest text, even if several appeared in one pass).
     */
    private int screens;
    private int toasts;
    /** The screen printed last. */
    private Activity shown;
    /**
     * getLastRequestedPermission keeps returning the same request on every pass, so the one
     * already answered is kept to avoid answering it twice.
     */
    private ShadowActivity.PermissionsRequest answered;
    /** The open screens, the current one first, and the start that opened each. */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Used to hand a finishing screen's result to the one below; only entries with a request code
     * of 0 or more get one.
     */
    private final Map<Activity, ShadowActivity.IntentForResult> openedBy = new HashMap<>();

    /** Notes a finishAffinity, which Robolectric takes as a finish of that screen alone. */
    @Implements(Activity.class)
    public static class Affinity extends ShadowActivity {
        /**
         * Static, because Robolectric makes the shadow; follow clears it after closing the screens
         * below.
         */
        static boolean finished;

        @Override
        @Implementation
        protected void finishAffinity() {
            finished = true;
            super.finishAffinity();
        }
    }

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
        // A bindService to a service of the manifest reaches that service, created once.
        Application app = RuntimeEnvironment.getApplication();
        // Without GET_SERVICES the services array is not filled in.
        for (ServiceInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
            Intent bind = new Intent().setClassName(app, info.name);
            Service service = Robolectric.buildService(Class.forName(info.name).asSubclass(Service.class), bind).create().get();
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.onBind(bind));
        }
        // Robolectric's media player plays any file (for a second: it does not read the file).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        if (System.getProperty("media") != null) {
            // Only with -Dmedia; otherwise MediaStoreProvider.folder keeps its own value.
            MediaStoreProvider.folder = new File(System.getProperty("media"));
        }
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // Frames come at the display's pace as app time passes, not all at once.
        ShadowChoreographer.setPaused(true);
        // Old PNGs are removed so this run's numbering from 01 is not mixed with an earlier run's;
        // listFiles gives null when the folder does not exist yet.
        File[] old = new File("target/screens").listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.vs.screencast.tvcasting", SplashActivity.class.getName());
        stack.push(Robolectric.buildActivity(SplashActivity.class, launcher).setup());
        // The splash waits, then starts the next screen; each step may open or close one.
        follow(50);
        for (String step : System.getProperty("taps", "").split(",")) {
            step = step.trim();
            // An empty stack means the app has closed; the remaining steps are skipped without
            // being run.
            if (stack.isEmpty() || step.isEmpty()) {
                continue;
            }
            Activity activity = stack.peek().get();
            System.out.println("-- " + step);
            if (step.equals("back")) {
                activity.onBackPressed();
            } else if (!step.equals("wait")) {
                // A step is "id", "id#N" (tap item N of that list) or "id=text" (set the text);
                // "search=abc" looks up the id "search". An unknown name gives id 0, and find
                // returns null.
                String id = step.split("[#=]")[0];
                View view = find(activity, activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
                if (view != null && step.contains("#")) {
                    // The id must name a RecyclerView, and N must be an integer, or this throws.
                    view = item((RecyclerView) view, Integer.parseInt(step.substring(step.indexOf('#') + 1)));
                }
                if (view == null) {
                    System.out.println("   no view '" + step + "' on " + activity.getClass().getSimpleName());
                    // An unknown view ends the walk; follow is not run for it.
                    break;
                }
                if (step.contains("=")) {
                    ((TextView) view).setText(step.substring(step.indexOf('=') + 1));
                } else if (step.contains("#")) {
                    // A list item gets real touch events, so its own touch and click handling sees
                    // a tap.
                    tap(view);
                } else {
                    view.performClick();
                }
            }
            // While waiting, the app's time runs as fast as the real time of its background work.
            follow(step.equals("wait") ? 500 : 50);
        }
    }

    /** The view in the current activity, else in the dialog that is showing. */
    private static View find(Activity activity, int id) {
        // Id 0 is not looked up.
        View view = id == 0 ? null : activity.findViewById(id);
        for (Dialog dialog : dialogs(activity)) {
            // The activity's view wins; otherwise the first showing dialog that has the id.
            view = view == null ? dialog.findViewById(id) : view;
        }
        return view;
    }

    /** The activity's dialogs that are showing (those of the screens below are under it). */
    private static List<Dialog> dialogs(Activity activity) {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            // A dialog's context may wrap the activity; unwrap until the activity or a context
            // that wraps nothing.
            while (owner instanceof ContextWrapper && owner != activity) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            // getShownDialogs also keeps dialogs that were dismissed since, hence isShowing.
            if (dialog.isShowing() && owner == activity) {
                showing.add(dialog);
            }
        }
        return showing;
    }

    /** The list's item at that adapter position, scrolled into view; null if there is none. */
    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // The scroll only binds the holder on the next layout pass, which idling runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** A finger tap on the middle of the view. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates, which is what the root view expects, e.g. at (100,
        // 300), 200×80 gives (200, 340).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events share the down time; the up comes 50 ms later, inside a tap's time.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Runs the main looper (and the work it waits for) until 10 s of app time pass without a screen
     * opening or closing, and follows those screens: a started screen covers the current one, a
     * finishing one uncovers the one below, with its result if it was started for one. Shows each
     * screen that was current meanwhile as it was when it was left, and the current one at the end.
     */
    private void follow(long sleep) throws Exception {
        // quiet counts 500 ms passes with no screen opened or closed and is reset on every change:
        // 20 × 500 ms is the 10 s.
        for (int quiet = 0; quiet < 20; quiet++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // Real time for background threads, whose results the looper then handles.
            Thread.sleep(sleep);
            Activity current = stack.peek().get();
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
            }
            // A permission request stands for the system dialog: the person allows it.
            ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                // All-zero grant results mean PERMISSION_GRANTED for each permission.
                current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                        new int[request.requestedPermissions.length]);
            }
            ShadowActivity.IntentForResult next = shadowOf(current).getNextStartedActivityForResult();
            // prepare gives the consent intent only while not yet prepared; after
            // setPrepareResult(null) it gives null, and filterEquals(null) is false.
            if (next != null && next.intent.filterEquals(VpnService.prepare(current))) {
                // So does the VPN consent, which the system then remembers.
                ShadowVpnService.setPrepareResult(null);
                shadowOf(current).receiveResult(next.intent, Activity.RESULT_OK, null);
            } else if (next != null && next.intent.getComponent() != null
                    && next.intent.getComponent().getPackageName().equals(current.getPackageName())) {
                Class<? extends Activity> type = Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> below = stack.peek();
                // The screen is printed as it was left, before it is covered, unless it was the
                // last one printed.
                if (current != shown) {
                    show(current);
                }
                // The screen below pauses before the new one resumes and stops (or closes) after,
                // as on a device.
                below.pause();
                stack.push(Robolectric.buildActivity(type, next.intent).setup());
                openedBy.put(stack.peek().get(), next);
                // A screen that started another and finished, like the splash, is closed rather
                // than stopped.
                if (current.isFinishing()) {
                    stack.remove(below);
                    below.close();
                    // finishAffinity closes the screens below as well.
                    while (Affinity.finished && stack.size() > 1) {
                        stack.removeLast().close();
                    }
                    Affinity.finished = false;
                } else {
                    below.stop();
                }
                quiet = 0;
                // The current screen has been replaced, so the finishing check below does not
                // apply this pass.
                continue;
            } else if (next != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) {
                System.out.println("-- leaves the app: " + next.intent);
            }
            if (current.isFinishing()) {
                if (current != shown) {
                    show(current);
                }
                // The finished screen pauses before the one below resumes and closes after it, as
                // on a device.
                ActivityController<? extends Activity> done = stack.pop();
                done.pause();
                // After finishAffinity every screen below closes too, so the app closes.
                while (Affinity.finished && !stack.isEmpty()) {
                    stack.pop().close();
                }
                Affinity.finished = false;
                if (stack.isEmpty()) {
                    System.out.println("-- the app is closed");
                    done.close();
                    return;
                }
                ShadowActivity.IntentForResult asked = openedBy.get(current);
                // A plain start records a negative request code and gets no result.
                if (asked != null && asked.requestCode >= 0) {
                    shadowOf(stack.peek().get()).receiveResult(asked.intent, shadowOf(current).getResultCode(), shadowOf(current).getResultIntent());
                }
                stack.peek().restart().resume();
                done.close();
                quiet = 0;
            }
        }
        // The current screen is printed at the end even when it was printed before.
        show(stack.peek().get());
    }

    private void show(Activity activity) throws Exception {
        shown = activity;
        // Lets pending layout and drawing run before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        screens++;
        // "03-OptionActivity", for example; two digits keep the files in order up to 99.
        String name = String.format("%02d-%s", screens, activity.getClass().getSimpleName());
        // A decor view not yet laid out has zero size; then texts are printed but no PNG is
        // written.
        Bitmap bitmap = root.getWidth() > 0 && root.getHeight() > 0
                ? Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888) : null;
        if (bitmap != null) {
            root.draw(new Canvas(bitmap));
        }
        // A showing dialog: its texts, and drawn in the middle of the screen over a shade.
        for (Dialog dialog : dialogs(activity)) {
            View window = dialog.getWindow().getDecorView();
            texts.append("\n   dialog:");
            collect(window, texts);
            if (bitmap != null) {
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(0x99000000);
                // Centres the dialog: root 1080 wide, dialog 900 wide gives 90.
                canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
            }
        }
        System.out.println("== " + activity.getClass().getName() + texts);
        if (bitmap != null) {
            File dir = new File("target/screens");
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is not visible is skipped with all its children.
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
