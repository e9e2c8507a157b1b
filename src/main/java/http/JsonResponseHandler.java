package http;

import org.json.JSONException;
import org.json.JSONObject;

/** Parses the body as a JSON object; an empty body gives null. */
public class JsonResponseHandler implements ResponseParser {
    @Override
    public Object parse(byte[] body, String charset) throws Exception {
        return parse(new String(body, charset == null ? "UTF-8" : charset));
    }

    public JSONObject parse(String content) throws JSONException {
        if (content == null || content.trim().isEmpty()) return null;
        return new JSONObject(content);
    }
}
