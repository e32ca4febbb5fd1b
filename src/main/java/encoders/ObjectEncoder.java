package encoders;

import protoencoding.StreamEncoderContext;

/**
 * Encodes an object into a stream context.
 */
public interface ObjectEncoder<V> extends Encoder<V, StreamEncoderContext> {
}
