/*
 * An immutable record of four strings (type, name, value and raw), set once in the constructor and
 * read through getters; getText returns the same field as getValue.
 */
package com.ironsource.adqualitysdk.sdk.storage;

// The parameters of the call a script is handling.
public class BridgeValue {
    private final String type;
    private final String name;
    private final String value;
    private final String raw;

    public BridgeValue(String type, String name, String value, String raw) {
        this.type = type;
        this.name = name;
        this.value = value;
        this.raw = raw;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getRaw() {
        return raw;
    }

    // The text of a result is its value.
    public String getText() {
        return value;
    }
}
