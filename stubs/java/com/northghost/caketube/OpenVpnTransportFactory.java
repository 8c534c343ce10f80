// Stand-in for the VPN SDK's OpenVPN transport factory (named by factory.ModuleFactory): its
// transport builds an OpenVPN profile for the server in the credentials and runs it through the
// SDK's launchers (vpn.launch); the OpenVPN program is core.ProcessRunner's stand-in. The
// program's CONNECTED state is reported as connected (through the base's notifyConnected,
// which tells the listeners of the connection) and its byte counts as traffic; disconnect() stops the program and
// reports nothing.
package com.northghost.caketube;

import android.content.Context;

import com.anchorfree.partner.api.response.Credentials;
import com.anchorfree.vpnsdk.transporthydra.HydraTransport;
import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;

import java.io.File;
import java.util.Collections;
import java.util.UUID;

import ads.NativeAdRenderer;
import app.vpn.ServiceFactory;
import config.ClientConfig;
import core.PathHelper;
import core.ProcessRunner;
import errors.StatusInfo;
import errors.VpnError;
import profile.VpnProfile;
import vpn.launch.LauncherRouter;
import vpn.launch.OpenVpnLauncher;
import vpn.launch.VpnLauncher;
import vpn.tasks.BaseVpnService;
import vpn.tasks.ConnectCallback;
import vpn.tasks.VpnBuilderWrapper;

public class OpenVpnTransportFactory implements ServiceFactory {
    @Override
    public BaseVpnService create(Context context, ClientConfig clientInfo, network.NativeAdRenderer vpnStateMapper, network.NativeAdRenderer s2) {
        return new Transport(context);
    }

    public static class Transport extends BaseVpnService implements NativeAdRenderer, ProcessRunner.Events {
        public final Context context;
        public final VpnLauncher launcher;
        private volatile String sessionId = "";

        public Transport(Context context) {
            this.context = context;
            OpenVpnLauncher openVpn = new OpenVpnLauncher(context, this, new PathHelper());
            this.launcher = new LauncherRouter(Collections.singletonMap("openvpn", openVpn), openVpn);
        }

        @Override
        public void connect(com.anchorfree.vpnsdk.vpnservice.credentials.Credentials credentials, ConnectCallback callback) throws VpnError {
            Credentials partner = HydraTransport.partner(credentials);
            String[] address = partner.getServers().get(0).b().split(":");
            String config = "client\nremote " + address[0] + " " + address[1] + "\n"
                    + "management " + new File(context.getCacheDir(), "mgmtsocket") + " unix\n"
                    + "management-hold\nmanagement-query-passwords\n";
            VpnProfile profile = new VpnProfile("openvpn", config, partner.l(), partner.j());
            if (!launcher.launch(profile, callback, new VpnBuilderWrapper(callback.service.new Builder()), this)) {
                throw new StatusInfo("OpenVPN could not be started");
            }
        }

        @Override
        public void onStateChanged(String state) {
            if ("CONNECTED".equals(state)) {
                sessionId = UUID.randomUUID().toString();
                notifyConnected();
            }
        }

        @Override
        public void onByteCount(long received, long sent) {
            notifyTraffic(received, sent);
        }

        @Override
        public ConnectionStatus getConnectionStatus() {
            return ConnectionStatus.empty();
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public void disconnect() {
            sessionId = "";
            launcher.stop();
        }
    }
}
