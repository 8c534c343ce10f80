// Stand-in for the VPN SDK's holder of the listeners told of objects the VPN service sends.
package com.anchorfree.sdk;

import java.util.ArrayList;
import java.util.List;

import app.sdk.internal.ObjectListener;

public class ObjectListeners {
    public final List<ObjectListener> listeners = new ArrayList<>();

    /** The receiver of the VPN service's objects. */
    public static class Receiver {
        public final ObjectListeners owner;

        public Receiver(ObjectListeners owner) {
            this.owner = owner;
        }
    }
}
