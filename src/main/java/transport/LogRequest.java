package transport;

/**
 * A request that carries logged events to the transport.
 */
public class LogRequest {
}
