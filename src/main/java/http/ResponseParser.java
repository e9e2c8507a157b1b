package http;

/** Turns a response body into the object that {@link HttpResponse#getBody()} returns. */
public interface ResponseParser {
    Object parse(byte[] body, String charset) throws Exception;
}
