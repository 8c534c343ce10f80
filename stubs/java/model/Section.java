// Stand-in for the bundled library's section type (what a builder's newResult gives).
package model;

public interface Section {
}
