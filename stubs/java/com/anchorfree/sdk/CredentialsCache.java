// Stand-in for the VPN SDK's credentials cache: the last fetched credentials and what they were
// fetched for, stored by CredentialsStoreTask under keys made by a(key) (one set per carrier);
// d is the key of the request being loaded.
package com.anchorfree.sdk;

import com.anchorfree.partner.api.response.Credentials;
import com.google.gson.Gson;

import app.partner.auth.Authorizer;
import logging.Logger;

public class CredentialsCache implements Authorizer {
    public static final Logger LOGGER = new Logger("CredentialsCache");

    public final KeyValueStorage storage;
    public final Gson gson;
    public final String carrierId;
    public String d;

    public CredentialsCache(KeyValueStorage storage, Gson gson, String carrierId) {
        this.storage = storage;
        this.gson = gson;
        this.carrierId = carrierId;
    }

    public String a(String key) {
        return String.format("%s:%s", key, carrierId);
    }

    /** True while the stored credentials have not expired. */
    public boolean b() {
        return System.currentTimeMillis() < storage.getLong(a("com.anchorfree.hydrasdk.credentials.EXP_DATE"), 0L);
    }

    public Credentials c() {
        return gson.fromJson(storage.getString(a("com.anchorfree.hydrasdk.credentials.CREDENTIALS"), ""), Credentials.class);
    }

    /** Forgets the stored credentials. */
    public void d() {
        PrefsStorage.PrefsEditor editor = (PrefsStorage.PrefsEditor) storage.edit();
        for (String key : new String[]{"EXP_DATE", "CREDENTIALS", "REQ_COUNTRY", "VERSION", "CONNECTION_TYPE"}) {
            editor.keysToRemove.add(a("com.anchorfree.hydrasdk.credentials." + key));
        }
        editor.commit();
    }
}
