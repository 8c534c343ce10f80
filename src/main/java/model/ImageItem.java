package model;

/**
 * One image file; selected marks the one the pager shows.
 */
public class ImageItem {
    public String path;
    /**
     * Starts false, the Java default, so a new item is not shown until marked.
     */
    public boolean selected;
}
