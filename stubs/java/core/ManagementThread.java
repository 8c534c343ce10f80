// Stand-in for the VPN SDK's OpenVPN management thread: it accepts the OpenVPN program's
// connection on serverSocket, releases the program's hold once the launcher asks for it, answers
// its password request with the profile's credentials, and passes the states and byte counts it
// reports on to the callbacks.
package core;

import android.content.Context;
import android.net.LocalServerSocket;
import android.net.LocalSocket;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import logging.Logger;
import vpn.launch.ManagementCallbacks;

public class ManagementThread implements Runnable {
    public static final Logger log = new Logger("ManagementThread");
    /** The threads that have a program connected. */
    public static final List<ManagementThread> instances = new CopyOnWriteArrayList<>();

    public final String username;
    public final String password;
    public final ManagementCallbacks callbacks;
    public LocalServerSocket serverSocket;
    public volatile LocalSocket socket;
    public volatile boolean releaseRequested;
    public volatile boolean holdPending;
    public int state;

    public ManagementThread(Context context, String username, String password, ManagementCallbacks callbacks, ProcessRunner.Events events) {
        this.username = username;
        this.password = password;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        try {
            socket = serverSocket.accept();
            serverSocket.close();
            instances.add(this);
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                if (line.startsWith(">HOLD:")) {
                    holdPending = true;
                    if (releaseRequested) {
                        releaseHold();
                    }
                } else if (line.startsWith(">PASSWORD:")) {
                    sendCommand("username 'Auth' " + username + "\npassword 'Auth' " + password + "\n");
                } else if (line.startsWith(">STATE:")) {
                    // >STATE:time,state,description,...
                    callbacks.state(line.substring(7).split(",")[1]);
                } else if (line.startsWith(">BYTECOUNT:")) {
                    String[] counts = line.substring(11).split(",");
                    callbacks.byteCount(Long.parseLong(counts[0]), Long.parseLong(counts[1]));
                }
            }
        } catch (IOException e) {
            log.debug(e, "management connection ended");
        } finally {
            instances.remove(this);
        }
    }

    public synchronized void releaseHold() {
        if (holdPending) {
            holdPending = false;
            sendCommand("hold release\n");
        }
    }

    public synchronized void sendCommand(String command) {
        LocalSocket connection = socket;
        if (connection == null) {
            return;
        }
        try {
            connection.getOutputStream().write(command.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            log.debug(e, "command not sent");
        }
    }
}
