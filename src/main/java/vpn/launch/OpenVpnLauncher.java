/*
 * Starts an OpenVPN process for a profile and connects a management thread to it over a local
 * socket. Launch finds or unpacks the executable, writes the profile config to the cache
 * directory, and stops any previous run. It then binds the management socket and starts the
 * management and process threads, in that order. Stop signals every known management thread with
 * SIGINT, closes their sockets and interrupts the process thread, pausing after each step. The
 * lock shared by launch and stop guards the process thread field.
 */
package vpn.launch;

import android.content.Context;
import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.os.Build;
import android.text.TextUtils;

import ads.NativeAdRenderer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import core.ManagementThread;
import core.PathHelper;
import core.ProcessRunner;

import logging.Logger;

import profile.VpnProfile;

import vpn.tasks.ConnectCallback;
import vpn.tasks.VpnBuilderWrapper;

public class OpenVpnLauncher
implements VpnLauncher {
    public static final Logger LOG = new Logger("OpenVpnApi");
    /**
     * Held while the process thread field is set in launch and while that thread is interrupted in
     * stop.
     */
    public final Object lock = new Object();
    public final Context context;
    public final NativeAdRenderer listener;
    /**
     * Set only after its thread has started; stop checks it to decide whether to signal.
     */
    public ManagementThread management;
    public PathHelper pathHelper;
    public Thread processThread = null;

    public OpenVpnLauncher(Context context, NativeAdRenderer nativeAdRenderer, PathHelper pathHelper) {
        this.context = context;
        this.listener = nativeAdRenderer;
        this.pathHelper = pathHelper;
    }

    @Override
    public boolean launch(VpnProfile profile, ConnectCallback connectCallback, VpnBuilderWrapper openVpnVpnService, ProcessRunner.Events events) {
        // Locate the OpenVPN binary: the native library dirs on API 28+, otherwise a copy unpacked from the assets.
        String executable = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            for (String dir : PathHelper.libraryDirs(this.context)) {
                File file = new File(dir, "libovpnexec.so");
                if (file.exists()) {
                    executable = file.getAbsolutePath();
                    break;
                }
            }
        } else {
            // An existing executable copy is reused; otherwise the asset for the device ABI is
            // copied over it.
            File file = new File(this.context.getCacheDir(), "pie_openvpn" + 100308);
            if (file.exists() && file.canExecute()) {
                executable = file.getAbsolutePath();
            } else {
                try {
                    InputStream stream;
                    try {
                        // If the asset for the primary ABI cannot be opened, the secondary ABI's
                        // asset is tried; a failure there ends in the outer catch with no
                        // executable.
                        stream = this.context.getAssets().open("pie_openvpn." + Build.CPU_ABI);
                    } catch (IOException e) {
                        PathHelper.log.error(null, "Failed getting assets for archicture " + Build.CPU_ABI);
                        stream = this.context.getAssets().open("pie_openvpn." + Build.CPU_ABI2);
                    }
                    FileOutputStream out = new FileOutputStream(file);
                    byte[] buffer = new byte[4096];
                    // Copies up to 4096 bytes at a time until read returns 0 or -1.
                    for (int read = stream.read(buffer); read > 0; read = stream.read(buffer)) {
                        out.write(buffer, 0, read);
                    }
                    out.close();
                    stream.close();
                    // The copy is used only if it could be marked runnable; otherwise launch
                    // returns false.
                    if (file.setExecutable(true)) {
                        executable = file.getAbsolutePath();
                    } else {
                        PathHelper.log.error(null, "Failed to make OpenVPN executable");
                    }
                } catch (IOException e) {
                    PathHelper.log.error(e, "");
                }
            }
        }
        PathHelper.Command command = null;
        if (executable != null) {
            File cacheDir = this.context.getCacheDir();
            String authPath = profile.authPath;
            ArrayList<String> args = new ArrayList<>();
            args.add(executable);
            args.add("--config");
            // This is the same path the profile config is written to below, so the process reads
            // the text just written.
            args.add(cacheDir.getAbsolutePath() + File.separator + "android.conf");
            // Credentials are passed by file path only when the profile has one.
            if (!TextUtils.isEmpty(authPath)) {
                args.add("--auth-user-pass");
                args.add(authPath);
            }
            try {
                FileWriter writer = new FileWriter(this.context.getCacheDir().getAbsolutePath() + File.separator + "android.conf");
                writer.write(profile.config);
                writer.flush();
                writer.close();
            } catch (IOException e) {
                // Without its config the process cannot run; any running connection is left as is.
                PathHelper.log.error(e, "");
                return false;
            }
            // The native library directories are joined with colons and handed to the process as
            // its library path.
            String libraryPath = TextUtils.join(":", PathHelper.libraryDirs(this.context));
            command = new PathHelper.Command(args, new HashMap<>(), libraryPath);
        }
        if (command == null) {
            return false;
        }
        // Stopping comes after the command is built, so a missing executable or config leaves a
        // running connection untouched; a failure after this point leaves none running.
        this.stop();
        ManagementCallbacks managementCallbacks = new ManagementCallbacks(this.context, this.listener, connectCallback, openVpnVpnService);
        ManagementThread managementThread = new ManagementThread(this.context, profile.username, profile.password, managementCallbacks, events);
        // A fixed path in the cache directory, so each launch binds the same name.
        String socketPath = this.context.getCacheDir().getAbsolutePath() + File.separator + "mgmtsocket";
        LocalSocket socket = new LocalSocket();
        // Up to 8 bind attempts, pausing after each failed one; a bind that succeeds ends them.
        for (int tries = 8; tries > 0 && !socket.isConnected(); tries--) {
            try {
                socket.bind(new LocalSocketAddress(socketPath, LocalSocketAddress.Namespace.FILESYSTEM));
                break;
            } catch (IOException e) {
                try {
                    Thread.sleep(300L);
                } catch (InterruptedException interruptedException) {}
            }
        }
        boolean opened;
        try {
            // If this throws, the socket is closed and launch returns false without starting
            // either thread.
            managementThread.serverSocket = new LocalServerSocket(socket.getFileDescriptor());
            opened = true;
        } catch (IOException e) {
            ManagementThread.log.error(e, "");
            opened = false;
            try {
                socket.close();
            } catch (IOException closeError) {}
        }
        if (opened) {
            // The management thread is already running when the process starts.
            new Thread(managementThread, "OpenVPNManagementThread").start();
            this.management = managementThread;
            LOG.debug(null, "started Socket Thread");
            ProcessRunner processRunner = new ProcessRunner(managementCallbacks, command, events);
            synchronized (this.lock) {
                this.processThread = new Thread(processRunner, "OpenVPNProcessThread");
                this.processThread.start();
            }
            ManagementThread current = this.management;
            // Marks the hold for release, and releases it now if one is already pending.
            current.releaseRequested = true;
            if (current.holdPending) {
                current.releaseHold();
            }
            current.state = 1;
            return true;
        }
        return false;
    }

    // Returns the third comma-separated field of the second argument, or null when there is none.
    @Override
    public String extractField(String name, String values) {
        // For example, values "a,b,c,d" give "c" and "a,b" give null.
        String[] parts = values.split(",");
        if (parts.length > 2) {
            return parts[2];
        }
        return null;
    }

    @Override
    public void stop() {
        ManagementThread managementThread = this.management;
        if (managementThread != null) {
            boolean signalled = false;
            // Signals every instance in the shared list, not just the one this launcher started.
            for (ManagementThread thread : ManagementThread.instances) {
                thread.sendCommand("signal SIGINT\n");
                try {
                    LocalSocket socket = thread.socket;
                    if (socket != null) {
                        socket.close();
                    }
                }
                catch (IOException ioException) {}
                // Set even when the close failed, since the signal was already sent.
                signalled = true;
            }
            // A one-second pause, taken only when at least one thread was signalled.
            if (signalled) {
                try {
                    Thread.sleep(1000L);
                }
                catch (InterruptedException interruptedException) {}
            }
        }
        // The lock is held through the one-second pause, so a launch starting the process thread
        // waits for it; the field stays set after the interrupt.
        synchronized (this.lock) {
            Thread processThread = this.processThread;
            if (processThread != null) {
                processThread.interrupt();
                try {
                    Thread.sleep(1000L);
                }
                catch (InterruptedException interruptedException) {}
            }
        }
    }
}
