package app.net;

/**
 * The link an ExchangeCodec carries its request and response over.
 */
public interface Connection {
}
