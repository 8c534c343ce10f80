// Stand-in for the VPN SDK's logger: writes to the Android log under its tag, only lines at or
// above level (an Android log priority; LoggerController sets it from the SDK's settings).
package logging;

import android.util.Log;

import app.vpn.FileHandler;

public class Logger {
    public static final LogFiles logFiles = new LogFiles();
    public static volatile int level = 7;

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void debug(Throwable error, String format, Object... args) {
        if (level <= Log.DEBUG) {
            Log.d(tag, format(format, args), error);
        }
    }

    public void info(String message) {
        if (level <= Log.INFO) {
            Log.i(tag, message);
        }
    }

    public void info(Throwable error, String format, Object... args) {
        if (level <= Log.INFO) {
            Log.i(tag, format(format, args), error);
        }
    }

    public void warn(Throwable error) {
        if (level <= Log.WARN) {
            Log.w(tag, error);
        }
    }

    public void error(Throwable error) {
        error(error, "");
    }

    public void error(String message, Throwable error) {
        error(error, "%s", message);
    }

    public void error(Throwable error, String format, Object... args) {
        if (level <= Log.ERROR) {
            Log.e(tag, format(format, args), error);
        }
    }

    private static String format(String format, Object... args) {
        return args.length == 0 ? String.valueOf(format) : String.format(format, args);
    }

    /** The log files the logger keeps; this logger writes none. */
    public static class LogFiles extends FileHandler {
        @Override
        public void handleCode(int code) {
        }
    }
}
