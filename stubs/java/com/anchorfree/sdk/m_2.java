// Stand-in for the VPN SDK's holder of the listeners told of objects the VPN service sends.
package com.anchorfree.sdk;

import java.util.ArrayList;
import java.util.List;

import app.sdk.internal.ObjectListener;

public class m_2 {
    public final List<ObjectListener> a = new ArrayList<>();

    /** The receiver of the VPN service's objects. */
    public static class c_2 {
        public final m_2 this$0;

        public c_2(m_2 outer) {
            this.this$0 = outer;
        }
    }
}
