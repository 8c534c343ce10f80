// Stand-in for the bundled library's linear element.
package vector;

public class LinearElement {
}
