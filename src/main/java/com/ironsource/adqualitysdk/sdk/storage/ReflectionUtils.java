/*
 * Scans Class.getMethods, so only public methods, inherited ones included, are seen; findMethod
 * returns the first match or null.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

// Finds a class's public methods that match a filter.
public final class ReflectionUtils {
    public static List<Method> findMethods(Class<?> cls, MethodFilter filter) {
        List<Method> methods = new ArrayList<>();
        for (Method method : cls.getMethods()) {
            if (filter.matches(method)) {
                methods.add(method);
            }
        }
        return methods;
    }

    public static Method findMethod(Class<?> cls, MethodFilter filter) {
        List<Method> methods = findMethods(cls, filter);
        // getMethods has no fixed order, so with several matches the method returned may vary.
        return methods.isEmpty() ? null : methods.get(0);
    }
}
