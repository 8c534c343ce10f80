/*
 * Callable that asks the service's VpnService to protect the socket's descriptor, which keeps that
 * socket's traffic out of the tunnel. It then closes the descriptor and returns whether protect
 * succeeded.
 */
package vpn.tasks;

import android.os.ParcelFileDescriptor;

import com.anchorfree.vpnsdk.vpnservice.g_2;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ProtectSocketCall implements Callable {

	public final g_2 service;
	public final ParcelFileDescriptor socket;

	@Override
	public final Object call() throws IOException {
		g_2 service = this.service;
		ParcelFileDescriptor socket = this.socket;
		boolean isProtected = service.l.protect(socket.getFd());
		// The close must follow protect because protect needs the descriptor still open; an
		// IOException from close propagates out of call, and the protect result is then lost.
		socket.close();
		return isProtected;
	}

	public ProtectSocketCall(g_2 service, ParcelFileDescriptor socket) {
		this.service = service;
		this.socket = socket;
	}
}
