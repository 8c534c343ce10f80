// Stand-in for the bundled library's score table; every factory scores its index.
package common;

public class ScoreTable {
    public static long score(BaseFactory factory, int index) {
        return index;
    }
}
