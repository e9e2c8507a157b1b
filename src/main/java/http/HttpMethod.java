package http;

/** HTTP verbs the SDK's requests use. */
public enum HttpMethod {
    GET, POST, PUT, DELETE
}
