// Stand-in for the bundled library's shared table of linear builders.
package vector;

public class LinearTables {
    public static final LinearFactory.Builder[][] builders = new LinearFactory.Builder[0][];
}
