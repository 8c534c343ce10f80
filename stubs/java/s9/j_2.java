// Stand-in for an ad SDK consumer interface (the app's ConstraintHelper implements it).
package s9;

public interface j_2 {
    void d(Object instance);
}
