package app.network3

import com.google.gson.Gson

/**
 * A client without session: its calls carry in their bodies whatever credential they need (the
 * two-factor calls send the cross-platform token as aaToken). HTTP errors are mapped.
 */
class AppRestClient : ServiceClient(null, Gson())
