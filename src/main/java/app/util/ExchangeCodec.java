/*
 * Declares the contract for writing an HTTP request onto a connection and reading its response,
 * using okhttp3 Request, Response and Headers with okio Sink and Source streams for the bodies.
 */
package app.util;

import app.net.Connection;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import okio.Sink;
import okio.Source;

public interface ExchangeCodec {

    void cancel();

    Connection connection();

    Sink createRequestBody(Request request, long contentLength);

    void finishRequest();

    void writeRequest(Request request);

    Response.Builder readResponseHeaders(boolean expectContinue);
    void flushRequest();

    Headers trailers();

    Source openResponseBody(Response response);

    long responseContentLength(Response response);

}
