// Stand-in for the bundled library's range settings: a size.
package config;

public class Settings {
    public final int size;

    private Settings(int size) {
        this.size = size;
    }

    public static Settings of(int size) {
        return new Settings(size);
    }
}
