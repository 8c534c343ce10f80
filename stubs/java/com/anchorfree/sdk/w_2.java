// Stand-in for the VPN SDK's remote file update step: a the file it updates; a(error) reports a
// failed download or save.
package com.anchorfree.sdk;

import logging.Logger;

public class w_2 {
    public static final Logger d = new Logger("RemoteFileUpdater");

    public final RemoteFileInfo a;

    public w_2(RemoteFileInfo info) {
        this.a = info;
    }

    public void a(Throwable error) {
        d.error(error, "Update of %s failed", a.c);
    }
}
