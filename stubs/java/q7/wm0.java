// Stand-in for an ad SDK object that the app's ConstraintHelper hands a call on to.
package q7;

public interface wm0 {
    void o();
}
