package http;

import java.io.ByteArrayInputStream;

/** Gives the body as a stream that can be marked and reset. */
public class BinaryResponseHandler implements ResponseParser {
    @Override
    public Object parse(byte[] body, String charset) {
        return new ByteArrayInputStream(body);
    }
}
