// Stand-in for the VPN SDK's maker of the class a spec names (the same as ClassFactory).
package reflect;

import com.anchorfree.toolkit.clz.ClassSpec;

import app.reflection.ClassFactory;

public final class SpecInstantiator {
    public static final SpecInstantiator INSTANCE = new SpecInstantiator();

    public Object instantiate(ClassSpec spec) throws Exception {
        return ClassFactory.INSTANCE.create(spec);
    }
}
