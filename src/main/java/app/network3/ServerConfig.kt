package app.network3

/**
 * The one setting behind every backend address: the host root read from the system property
 * `netapp.backend.url` (e.g. `http://127.0.0.1:8089/`), falling back to the local stand-in's
 * default address. Every REST base URL and the GraphQL endpoint are paths under this root, so
 * pointing the app at another backend means setting this property before the clients are built.
 */
object ServerConfig {

    const val PROPERTY = "netapp.backend.url"

    const val DEFAULT_URL = "http://127.0.0.1:8089/"

    val baseUrl: String
        get() = (System.getProperty(PROPERTY) ?: DEFAULT_URL).let { if (it.endsWith("/")) it else "$it/" }

    /** Base URL of one backend path, e.g. `url("residential/")`. */
    fun url(path: String): String = baseUrl + path.trimStart('/')

    val graphqlUrl: String
        get() = url("graphql")
}
