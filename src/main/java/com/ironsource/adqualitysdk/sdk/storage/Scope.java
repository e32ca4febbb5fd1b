/*
 * A HashMap from names to values: assign overwrites, and get gives null both for an unset name and
 * for one set to null.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import java.util.HashMap;
import java.util.Map;

// The variables of a running script, by name.
public class Scope {
    private final Map<String, Object> variables = new HashMap<>();

    public void assign(String name, Object value) {
        variables.put(name, value);
    }

    public Object get(String name) {
        return variables.get(name);
    }
}
