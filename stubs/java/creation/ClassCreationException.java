// Stand-in for the VPN SDK's error of a class that its class factory could not create.
package creation;

public class ClassCreationException extends Exception {
    public ClassCreationException(Throwable cause) {
        super(cause);
    }
}
