package http;

/** Parses the body as text. */
public class ResponseCallback implements ResponseParser {
    @Override
    public Object parse(byte[] body, String charset) throws Exception {
        return new String(body, charset == null ? "UTF-8" : charset);
    }
}
