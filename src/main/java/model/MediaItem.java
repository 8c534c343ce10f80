package model;

/**
 * One image folder: its name, its path and how many images it holds.
 */
public class MediaItem {
    public String name;
    public String path;
    /**
     * Stays zero, the Java default, until a count is assigned.
     */
    public int count;
}
