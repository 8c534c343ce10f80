package model;

/**
 * One TV frame: the thumbnail resource and the index of the backdrop FrameDisplayActivity shows.
 */
public class FrameItem {
    public int imageRes;
    /**
     * Read as an index into the backdrops, while imageRes names a resource.
     */
    public int background;
}
