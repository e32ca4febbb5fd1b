/*
 * Finds reflected methods on a target given as positional arguments: argument 0 is the target and
 * argument 1 a MethodFilter. When argument 0 is itself a Class, that class is searched; otherwise
 * the search runs on the runtime class of the object passed. getMethods and getMethod differ only
 * in calling ReflectionUtils.findMethods or findMethod, and createMethodBuilder supplies the
 * builder used to make filters.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import java.lang.reflect.Method;
import java.util.List;

public final class ReflectionFunctions extends BaseFunction{

    public static List<Method> getMethods(List<Object> args) {
        MethodFilter filter = getArg(args, 1, MethodFilter.class);
        // A Class argument is searched as given, so passing String.class searches String, not
        // Class.
        if (args.get(0) instanceof Class) {
            return ReflectionUtils.findMethods(getArg(args, 0, Class.class), filter);
        }
        return ReflectionUtils.findMethods(getArg(args, 0, Object.class).getClass(), filter);
    }

    public static MethodFilter.MethodBuilder createMethodBuilder() {
        return new MethodFilter.MethodBuilder();
    }

    public static Method getMethod(List<Object> args) {
        MethodFilter filter = getArg(args, 1, MethodFilter.class);
        if (args.get(0) instanceof Class) {
            return ReflectionUtils.findMethod(getArg(args, 0, Class.class), filter);
        }
        return ReflectionUtils.findMethod(getArg(args, 0, Object.class).getClass(), filter);
    }
}
