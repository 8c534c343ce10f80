package data;

import java.util.ArrayList;

/**
 * The remote names listed from one asset category; RemoteCompanyActivity fills it and its
 * adapters read it.
 */
public class RemoteData {
    /**
     * Static and shared, so every adapter reads whatever list was filled last.
     */
    public static ArrayList<String> remoteNames = new ArrayList<>();
}
