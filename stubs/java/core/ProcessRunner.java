// Stand-in for the OpenVPN program that the VPN SDK's process runner starts (a device program;
// nothing runs the file): it reads the config named by --config, connects to the config's
// management socket, waits there for the hold release and asks for the credentials, connects to
// the config's remote (the stand-in server's VPN endpoint) with its socket protected, reports
// CONNECTED, then sends a probe each second (the hydra stand-in's loop) and reports the byte
// counts, until the management interface sends "signal SIGINT" or the thread is interrupted.
package core;

import android.net.LocalSocket;
import android.net.LocalSocketAddress;

import com.anchorfree.vpnsdk.transporthydra.HydraTransport;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger;
import vpn.launch.ManagementCallbacks;

public class ProcessRunner implements Runnable {
    public static final Logger log = new Logger("ProcessRunner");

    public final ManagementCallbacks callbacks;
    public final PathHelper.Command command;

    public ProcessRunner(ManagementCallbacks callbacks, PathHelper.Command command, Events events) {
        this.callbacks = callbacks;
        this.command = command;
    }

    @Override
    public void run() {
        List<String> args = command.args;
        Map<String, String[]> config = new HashMap<>();
        try (LocalSocket management = new LocalSocket(); Socket remote = new Socket()) {
            for (String line : Files.readAllLines(Paths.get(args.get(args.indexOf("--config") + 1)))) {
                String[] words = line.trim().split("\\s+");
                // A repeated key keeps only its last line, so of several remote lines only the
                // last is used, unlike OpenVPN, which tries each remote in turn.
                config.put(words[0], words);
            }
            management.connect(new LocalSocketAddress(config.get("management")[1], LocalSocketAddress.Namespace.FILESYSTEM));
            BufferedReader in = new BufferedReader(new InputStreamReader(management.getInputStream(), StandardCharsets.UTF_8));
            PrintWriter out = new PrintWriter(new OutputStreamWriter(management.getOutputStream(), StandardCharsets.UTF_8), true);
            out.println(">HOLD:Waiting for hold release:0");
            expect(in, "hold release");
            out.println(">PASSWORD:Need 'Auth' username/password");
            expect(in, "username ");
            expect(in, "password ");
            String[] address = config.get("remote");
            callbacks.protect(remote);
            remote.connect(new InetSocketAddress(address[1], Integer.parseInt(address[2])), 10000);
            out.println(">STATE:" + System.currentTimeMillis() / 1000 + ",CONNECTED,SUCCESS,10.8.0.2," + address[1]);
            Thread signals = new Thread(() -> {
                try {
                    expect(in, "signal SIGINT");
                    remote.close();
                } catch (IOException ended) {
                    // The management connection is gone.
                }
            }, "openvpn-management");
            signals.setDaemon(true);
            signals.start();
            HydraTransport.probe(remote, () -> !remote.isClosed(), (received, sent) -> out.println(">BYTECOUNT:" + received + "," + sent));
        } catch (IOException | InterruptedException e) {
            log.debug(e, "OpenVPN ended");
        }
    }

    /** Reads management commands until one that starts with prefix. */
    private static void expect(BufferedReader in, String prefix) throws IOException {
        for (String line = in.readLine(); line == null || !line.startsWith(prefix); line = in.readLine()) {
            if (line == null) {
                throw new IOException("management closed");
            }
        }
    }

    /** The program's events. */
    public interface Events {
    }
}
