package model;

/**
 * One folder that holds videos: its name, how many videos it has, their total size as text and the
 * MediaStore bucket id that lists them.
 */
public class FolderItem {
    public String name;
    /**
     * Kept as text, shown as given rather than counted as a number.
     */
    public String videoCount;
    public String size;
    public String bucketId;
}
