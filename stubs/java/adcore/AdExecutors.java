// Stand-in for the Google Mobile Ads SDK's executors (renamed adcore.AdExecutors), which no
// registry serves: the background executor runs a task in place (the load it starts completes on
// the main looper).
package adcore;

import java.util.concurrent.Executor;

public class AdExecutors {

    public static final Executor background = Runnable::run;
}
