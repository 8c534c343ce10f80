// Stand-in for the bundled library's key configuration; a key keeps its cache.
package model;

public class KeyConfig {
    public static class KeyCache {
    }
}
