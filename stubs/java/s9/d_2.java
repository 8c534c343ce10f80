// Stand-in for the ad SDK type that one of the app's ConstraintHelper constructors takes.
package s9;

public class d_2 {
}
