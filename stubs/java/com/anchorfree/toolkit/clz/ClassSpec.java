// Stand-in for the VPN SDK's class spec: names a class the SDK creates by reflection.
package com.anchorfree.toolkit.clz;

public class ClassSpec<T> {
    private final String className;

    public ClassSpec(String className) {
        this.className = className;
    }

    public static <T> ClassSpec<T> c(Class<T> clz) {
        return new ClassSpec<>(clz.getName());
    }

    public String getClassName() {
        return className;
    }
}
