/*
 * Throws EncodingException naming the value's class for every value, so reaching it ends encoding;
 * a null value throws NullPointerException instead.
 */
package encoderconfig;

import encoders.EncodingException;
import encoders.ObjectEncoder;
import protoencoding.StreamEncoderContext;

/**
 * The encoder for values whose type has no registered encoder: it refuses them.
 */
public class FallbackEncoder implements ObjectEncoder<Object> {
    @Override
    public void encode(Object value, StreamEncoderContext context) {
        throw new EncodingException("No encoder for " + value.getClass());
    }
}
