package standin;

import android.net.LocalSocketAddress;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host shadow of android.net.LocalSocketImpl: Robolectric has no AF_UNIX sockets (a bind fails
 * with "socket not created"), so here a local socket is a loopback TCP connection, found by the
 * path it is bound to. A LocalServerSocket made from a bound socket's descriptor accepts on that
 * socket's listener. Tests that run the OpenVPN launcher name it in @Config(shadows = ...).
 */
@Implements(className = "android.net.LocalSocketImpl", isInAndroidSdk = false)
public class ShadowLocalSocketImpl {

    /** Bound path to its listener. */
    private static final Map<String, ServerSocket> PATHS = new ConcurrentHashMap<>();
    /** A bound socket's descriptor to its listener. */
    private static final Map<FileDescriptor, ServerSocket> BOUND = new ConcurrentHashMap<>();

    @RealObject
    private Object real;
    private volatile Socket socket;

    /**
     * sockType is ignored, so every socket is a TCP stream; the real class creates a stream,
     * datagram or seqpacket socket.
     */
    @Implementation
    protected void create(int sockType) {
        ReflectionHelpers.setField(real, "fd", new FileDescriptor());
    }

    @Implementation
    protected void bind(LocalSocketAddress address) throws IOException {
        ServerSocket listener = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        PATHS.put(address.getName(), listener);
        BOUND.put(fd(), listener);
    }

    /**
     * Empty, unlike the real class: the listener from bind already listens with a backlog of 50.
     */
    @Implementation
    protected void listen(int backlog) {
    }

    @Implementation
    protected void accept(@ClassName("android.net.LocalSocketImpl") Object accepted) throws IOException {
        ShadowLocalSocketImpl shadow = Shadow.extract(accepted);
        shadow.socket = BOUND.get(fd()).accept();
        ReflectionHelpers.setField(accepted, "fd", new FileDescriptor());
    }

    @Implementation
    protected void connect(LocalSocketAddress address, int timeout) throws IOException {
        ServerSocket listener = PATHS.get(address.getName());
        if (listener == null) {
            throw new IOException("nothing bound at " + address.getName());
        }
        socket = new Socket(InetAddress.getLoopbackAddress(), listener.getLocalPort());
    }

    @Implementation
    protected InputStream getInputStream() throws IOException {
        return socket.getInputStream();
    }

    @Implementation
    protected OutputStream getOutputStream() throws IOException {
        return socket.getOutputStream();
    }

    @Implementation
    protected void close() throws IOException {
        if (socket != null) {
            socket.close();
        }
        ServerSocket listener = BOUND.remove(fd());
        if (listener != null) {
            listener.close();
        }
    }

    private FileDescriptor fd() {
        return ReflectionHelpers.getField(real, "fd");
    }
}
