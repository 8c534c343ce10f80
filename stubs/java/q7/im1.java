// Stand-in for an ad SDK object made with a kind (the app's ConstraintHelper keeps two).
package q7;

public class im1 {
    public im1(int kind) {
    }
}
