// Stand-in for the bundled library's segment type; binding hands the segment back as it is.
package model;

import common.BaseFactory;

public interface Segment {
    static <T extends Segment> T bound(T segment, BaseFactory builder, boolean inverse) {
        return segment;
    }
}
