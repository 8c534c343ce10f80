/*
 * Static helpers for working out which process and package the code runs in. isVpnProcess builds
 * on getCurrentProcessName, matching the name found there against a string resource.
 */
package vpn.tasks;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Process;

import java.util.List;

public class ProcessUtils {

    public static String getCurrentProcessName(Context context) {
        final int processId = Process.myPid();
        ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null) {
                for (final ActivityManager.RunningAppProcessInfo info : processes) {
                    // Matches on pid within this app's running processes; if the manager or the
                    // list is null, or no entry matches, the method falls through and returns "".
                    if (info.pid == processId) {
                        return info.processName;
                    }
                }
            }
        }
        return "";
    }

    public static boolean isPackageOwnedByUid(Context context, int uid) {
        PackageManager packageManager = context.getPackageManager();
        String[] packageNames = packageManager.getPackagesForUid(uid);
        if (packageNames != null) {
            String context_pkg = context.getPackageName();
            for (String pkg : packageNames) {
                // True only if the context's own package is among the packages sharing this uid;
                // an unknown uid yields null from getPackagesForUid, and so false.
                if (pkg.equals(context_pkg)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isVpnProcess(Context context) {
        String processName = ProcessUtils.getCurrentProcessName(context);
        Resources resources = context.getResources();
        // Needs a string resource named vpn_process_name in the context's package; if none exists
        // getIdentifier returns 0 and getString throws Resources.NotFoundException.
        String vpnProcessName = resources.getString(resources.getIdentifier("vpn_process_name", "string", context.getPackageName()));
        // Accepts either the package name with the resource appended or the resource alone: with
        // package "app.demo" and resource ":vpn", a process named "app.demo:vpn" matches. An
        // unresolved name of "" matches only an empty resource.
        return (context.getPackageName() + vpnProcessName).equals(processName) || vpnProcessName.equals(processName);
    }

}
