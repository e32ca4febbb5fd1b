/*
 * Matches on the exact method name whatever the parameters, so every overload passes;
 * MethodBuilder collects the name and build gives the filter, with an unset name matching
 * everything.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import java.lang.reflect.Method;

// Matches methods by name; null matches every method.
public class MethodFilter {
    private final String name;

    public MethodFilter(String name) {
        this.name = name;
    }

    public boolean matches(Method method) {
        return name == null || name.equals(method.getName());
    }

    // Builds a filter for a script.
    public static class MethodBuilder {
        private String name;

        public MethodBuilder name(String name) {
            this.name = name;
            return this;
        }

        public MethodFilter build() {
            return new MethodFilter(name);
        }
    }
}
