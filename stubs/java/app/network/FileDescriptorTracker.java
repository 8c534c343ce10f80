// Stand-in for the VPN SDK's tracker of the sockets' file descriptors an HTTP client opens.
package app.network;

import android.os.ParcelFileDescriptor;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;
import okhttp3.Call;
import okhttp3.EventListener;

public class FileDescriptorTracker implements EventListener.Factory {
    public static final Logger LOGGER = new Logger("FileDescriptorTracker");

    public final SocketConfig config;
    public final List<ParcelFileDescriptor> descriptors = new ArrayList<>();

    public FileDescriptorTracker(SocketConfig config) {
        this.config = config;
    }

    @Override
    public EventListener create(Call call) {
        return EventListener.NONE;
    }
}
