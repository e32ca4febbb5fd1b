/*
 * The fields are final, but the maps are stored as passed and with raw types, so later changes by
 * the caller show here and lookups need casts.
 */
package protoencoding;

import encoders.ObjectEncoder;

import java.io.OutputStream;
import java.util.Map;

/**
 * What encoders write with: the stream, the encoders by class, the value encoders by class and the
 * fallback encoder. Building one writes nothing.
 */
public class StreamEncoderContext {
    public final OutputStream stream;
    public final Map encoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallback;

    public StreamEncoderContext(OutputStream stream, Map encoders, Map valueEncoders, ObjectEncoder fallback) {
        this.stream = stream;
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }
}
