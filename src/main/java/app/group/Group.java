package app.group;

import java.util.ArrayList;

/**
 * A group of child nodes that UriHelper walks through.
 */
public class Group extends ArrayList<Object> {
    /**
     * Static, so one value is shared by every group; it is zero until something assigns it.
     */
    public static int DEFAULT_VALUE;
}
