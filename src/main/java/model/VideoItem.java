package model;

import java.io.Serializable;

/**
 * One video row from MediaStore, already formatted for display. Serializable, since the whole list
 * is passed to the player in an intent.
 */
public class VideoItem implements Serializable {
    /**
     * Every field must stay Serializable, or putting the list into the player intent fails.
     */
    public String id;
    public String title;
    public String displayName;
    public String path;
    public String date;
    public String duration;
    public String resolution;
    public String size;
    public String name;
}
