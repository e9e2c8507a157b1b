package http;

/** Gives the body as raw bytes. */
public class BytesResponseParser implements ResponseParser {
    @Override
    public Object parse(byte[] body, String charset) {
        return body;
    }
}
