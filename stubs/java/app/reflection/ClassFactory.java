// Stand-in for the VPN SDK's class factory: an instance of the spec's class, made with its
// no-argument constructor.
package app.reflection;

import com.anchorfree.toolkit.clz.ClassSpec;

import creation.ClassCreationException;

public final class ClassFactory {
    public static final ClassFactory INSTANCE = new ClassFactory();

    public Object create(ClassSpec spec) throws ClassCreationException {
        try {
            return Class.forName(spec.getClassName()).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new ClassCreationException(e);
        }
    }
}
