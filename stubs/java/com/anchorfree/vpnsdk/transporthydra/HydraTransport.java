// Stand-in for the VPN SDK's Hydra transport, which is native code with a tun device: here a
// TCP connection to the server in the credentials (the stand-in server's VPN endpoint, an echo).
// Once connected it reports so (through the base's notifyConnected, which tells the
// listeners of the connection), then sends a probe each second and reports the bytes that really went out and came
// back. A failure is reported through notifyStatsUpdated; disconnect() reports nothing. Its
// connection status comes from the SDK's own step (ConnectionStateTask 1).
package com.anchorfree.vpnsdk.transporthydra;

import android.content.Context;

import com.anchorfree.partner.api.response.Credentials;
import com.anchorfree.partner.api.response.CredentialsServer;
import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;

import app.sdk.internal.ConnectionStateTask;
import app.sdk.internal.SubscriptionState;
import app.transport.ResourceHelper;
import bolts.Task;
import com.anchorfree.sdk.StartExtras;
import com.anchorfree.vpnsdk.vpnservice.TrafficStats;
import config.ClientConfig;

import errors.StatusInfo;
import errors.VpnError;
import vpn.tasks.BaseVpnService;
import vpn.tasks.ConnectCallback;

public class HydraTransport extends BaseVpnService {
    /** Bytes sent each second. */
    private static final int PROBE_SIZE = 16 * 1024;

    public final Context context;
    private volatile Socket socket;
    private volatile String sessionId = "";
    private volatile com.anchorfree.vpnsdk.vpnservice.credentials.Credentials credentials;
    private volatile TrafficStats traffic = new TrafficStats(0, 0);

    public HydraTransport(Context context) {
        this.context = context;
    }

    public HydraTransport(Context context, ClientConfig config, ConnectCallback protector, ResourceHelper resources, Executor executor) {
        this(context);
    }

    /** The transport's name. */
    public String getName() {
        return "hydra";
    }

    @Override
    public void connect(com.anchorfree.vpnsdk.vpnservice.credentials.Credentials credentials, ConnectCallback callback) throws VpnError {
        String[] address = partner(credentials).getServers().get(0).b().split(":");
        Socket connection = new Socket();
        socket = connection;
        this.credentials = credentials;
        traffic = new TrafficStats(0, 0);
        Thread thread = new Thread(() -> run(connection, address[0], Integer.parseInt(address[1]), callback), getName() + "-transport");
        thread.setDaemon(true);
        thread.start();
    }

    /** The partner credentials in the credentials' bundle (the OpenVPN transport reads them too). */
    public static Credentials partner(com.anchorfree.vpnsdk.vpnservice.credentials.Credentials credentials) throws VpnError {
        Credentials partner = new Gson().fromJson(credentials.o.getString("params:credentials", ""), Credentials.class);
        List<CredentialsServer> servers = partner == null ? null : partner.getServers();
        if (servers == null || servers.isEmpty()) {
            throw new StatusInfo("No server in the credentials");
        }
        return partner;
    }

    private void run(Socket connection, String host, int port, ConnectCallback callback) {
        try {
            callback.protect(connection);
            connection.connect(new InetSocketAddress(host, port), 10000);
        } catch (IOException e) {
            if (socket == connection) {
                notifyStatsUpdated(new StatusInfo("Connection to " + host + ":" + port + " failed: " + e.getMessage()));
            }
            return;
        }
        sessionId = UUID.randomUUID().toString();
        notifyConnected();
        try {
            probe(connection, () -> socket == connection, (received, sent) -> {
                traffic = new TrafficStats(sent, received);
                notifyTraffic(received, sent);
            });
        } catch (IOException | InterruptedException e) {
            if (socket == connection) {
                notifyStatsUpdated(new StatusInfo("Connection lost: " + e.getMessage()));
            }
        }
    }

    /**
     * Sends a probe each second while running holds, and reports the bytes that came back and
     * that went out so far (the OpenVPN program's stand-in shares this loop).
     */
    public static void probe(Socket connection, BooleanSupplier running, BiConsumer<Long, Long> traffic) throws IOException, InterruptedException {
        long sent = 0;
        long received = 0;
        byte[] probe = new byte[PROBE_SIZE];
        OutputStream out = connection.getOutputStream();
        InputStream in = connection.getInputStream();
        while (running.getAsBoolean()) {
            out.write(probe);
            out.flush();
            sent += probe.length;
            for (int got = 0; got < probe.length; ) {
                int read = in.read(probe, got, probe.length - got);
                if (read == -1) {
                    throw new IOException("closed by the server");
                }
                got += read;
                received += read;
            }
            traffic.accept(received, sent);
            Thread.sleep(1000);
        }
    }

    @Override
    public ConnectionStatus getConnectionStatus() {
        com.anchorfree.vpnsdk.vpnservice.credentials.Credentials current = credentials;
        return (ConnectionStatus) new ConnectionStateTask(new SubscriptionState(!sessionId.isEmpty(), new ArrayList<>()),
                current == null ? null : new StartExtras().readSessionConfig(current.o), 1).then(Task.forResult(traffic));
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public void disconnect() {
        Socket connection = socket;
        socket = null;
        sessionId = "";
        credentials = null;
        if (connection != null) {
            try {
                connection.close();
            } catch (IOException ignored) {
                // Closed already.
            }
        }
    }
}
