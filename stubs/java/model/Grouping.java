// Stand-in for the bundled library's grouping type (what a builder's newGroup gives).
package model;

public interface Grouping {
}
