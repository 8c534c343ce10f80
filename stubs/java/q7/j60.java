// Stand-in for the Google Mobile Ads SDK's executors (renamed q7.j60), which no registry serves:
// b runs a task in place.
package q7;

import java.util.concurrent.Executor;

public class j60 {

    public static final Executor b = Runnable::run;
}
