/*
 * Generic over value and context; write failures surface as IOException.
 */
package encoders;

import java.io.IOException;

/**
 * Writes a value into an encoding context.
 */
public interface Encoder<V, C> {
    void encode(V value, C context) throws IOException;
}
