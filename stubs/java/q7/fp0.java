// Stand-in for an ad SDK factory interface (the app's ConstraintHelper makes a list).
package q7;

public interface fp0 {
    Object i();
}
