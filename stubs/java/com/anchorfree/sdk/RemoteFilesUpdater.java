// Stand-in for the VPN SDK's updater of the carriers' remote files (bpl, cnl).
package com.anchorfree.sdk;

import com.google.gson.Gson;

import logging.Logger;

public class RemoteFilesUpdater {
    public static final Logger LOGGER = new Logger("RemoteFilesUpdater");

    public final KeyValueStorage storage;
    public final Gson serializer;
    public final DefaultFilesProvider entriesFactory;

    public RemoteFilesUpdater(KeyValueStorage storage, Gson serializer, DefaultFilesProvider entriesFactory) {
        this.storage = storage;
        this.serializer = serializer;
        this.entriesFactory = entriesFactory;
    }
}
