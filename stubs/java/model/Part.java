// Stand-in for the bundled library's part type (what a builder groups).
package model;

public interface Part {
}
