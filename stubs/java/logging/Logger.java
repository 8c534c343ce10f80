// Stand-in for the VPN SDK's logger: writes to the Android log under its tag.
package logging;

import android.util.Log;

import java.io.File;

public class Logger {
    public static final LogFiles logFiles = new LogFiles();

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void debug(Throwable error, String format, Object... args) {
        Log.d(tag, format(format, args), error);
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void info(Throwable error, String format, Object... args) {
        Log.i(tag, format(format, args), error);
    }

    public void warn(Throwable error) {
        Log.w(tag, error);
    }

    public void error(Throwable error) {
        Log.e(tag, "", error);
    }

    public void error(Throwable error, String format, Object... args) {
        Log.e(tag, format(format, args), error);
    }

    private static String format(String format, Object... args) {
        return args.length == 0 ? String.valueOf(format) : String.format(format, args);
    }

    /** The log files the logger keeps; this logger writes none. */
    public static class LogFiles {
        public File b(File cacheDir) {
            return null;
        }
    }
}
