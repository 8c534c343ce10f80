// Stand-in for the VPN SDK's OpenVPN path helper: its logger, the directories that hold the
// app's native programs (the app's nativeLibraryDir), and a command line to run one of them.
package core;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import logging.Logger;

public class PathHelper {
    public static final Logger log = new Logger("PathHelper");

    public static List<String> libraryDirs(Context context) {
        return Collections.singletonList(context.getApplicationInfo().nativeLibraryDir);
    }

    /** A program's arguments (the program first), its environment and its library path. */
    public static class Command {
        public final List<String> args;
        public final Map<String, String> env;
        public final String libraryPath;

        public Command(List<String> args, Map<String, String> env, String libraryPath) {
            this.args = args;
            this.env = env;
            this.libraryPath = libraryPath;
        }
    }
}
