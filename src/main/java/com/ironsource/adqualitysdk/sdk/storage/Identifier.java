/*
 * Equality and hash code depend only on the name string, so two identifiers with the same name are
 * equal map keys; a null name makes equals and hashCode throw.
 */
package com.ironsource.adqualitysdk.sdk.storage;

// A variable name in a script.
public class Identifier {
    private final String name;

    public Identifier(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Identifier && name.equals(((Identifier) obj).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
