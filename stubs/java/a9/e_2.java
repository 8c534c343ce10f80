// Stand-in for an ad SDK object that the app's ConstraintHelper keeps in a static field.
package a9;

public class e_2 {
}
