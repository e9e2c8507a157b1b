package app.network3

import app.persistence.PreferencesStorage
import br.com.quaroro.netapp.data.model.AppSession
import com.google.gson.Gson
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit services of one backend family. Each service gets its own OkHttp client
 * (sharing one connection pool) whose headers follow the ServiceType it is built with; the
 * subclasses choose the JSON converter, whether HTTP errors become the app's exceptions, and any
 * header of their own.
 *
 * The session values (access token, cross-platform token, contract) are read from the stored
 * session on every request, so a token saved after the service was built is the one that goes out.
 */
abstract class ServiceClient(
    private val storage: PreferencesStorage?,
    private val gson: Gson
) {

    /**
     * Which token and headers a request carries. A header the call already sets (an explicit
     * Authorization, for example) is never replaced.
     */
    enum class ServiceType(val token: Token, val sendsContract: Boolean) {
        /** Signed-in calls about the selected contract: access token and contract headers. */
        PRIVATE_SERVICE(Token.ACCESS, true),
        /** Calls whose caller passes any credential itself. */
        NON_PRIVATE_SERVICE(Token.NONE, false),
        /** Before sign-in (sign-in itself, feature switches). */
        NOT_LOGGED_SERVICE(Token.NONE, false),
        /** The onboarding user calls, made before a contract is chosen. */
        ONBOARDING_NON_PRIVATE_SERVICE(Token.NONE, false),
        /** Signed in, across contracts: access token, no contract headers. */
        CONTRACT_SERVICE(Token.ACCESS, false),
        /** Shop (plans, orders, schedules) of the selected contract. */
        ECOMMERCE_PRIVATE_SERVICE(Token.ACCESS, true),
        /** Token checks of the ping flow, identified by the cross-platform token. */
        REFRESH_TOKEN_SERVICE(Token.CROSS_PLATFORM, false),
        /** Asks for the cross-platform ("AA") token of the signed-in contract. */
        TOKEN_AA_SERVICE(Token.ACCESS, true),
        /** In-app token: send the SMS code. */
        CLARO_TOKEN_SEND_SMS(Token.CROSS_PLATFORM, true),
        /** In-app token: contacts the code can be sent to. */
        CLARO_TOKEN_SERVICE(Token.CROSS_PLATFORM, true),
        /** In-app token: validate a code. */
        CLARO_TOKEN_VALIDATE(Token.CROSS_PLATFORM, true),
        /** Generate a service protocol number. */
        PROTOCOL_ACCESS_GET_NUMBER(Token.ACCESS, true),
        /** Send a service protocol by SMS or e-mail. */
        PROTOCOL_ACCESS_SEND_EMAIL(Token.ACCESS, true);

        enum class Token { NONE, ACCESS, CROSS_PLATFORM }
    }

    /** False for the client that leaves HTTP errors to Retrofit's HttpException. */
    protected open val mapsHttpErrors: Boolean = true

    protected open fun converterGson(): Gson = gson

    /** Headers a client adds to every request, whatever the ServiceType. */
    protected open fun clientHeaders(): Map<String, String> = emptyMap()

    fun <T> createService(baseUrl: HttpUrl, service: Class<T>, type: ServiceType): T =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient(type))
            .addConverterFactory(GsonConverterFactory.create(converterGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(service)

    private fun httpClient(type: ServiceType): OkHttpClient =
        sharedClient.newBuilder()
            .addInterceptor(SessionHeaderInterceptor(type))
            .apply { if (mapsHttpErrors) addInterceptor(HttpErrorInterceptor()) }
            .build()

    protected fun session(): AppSession? =
        storage?.getString(SESSION_KEY, "")?.takeIf { it.isNotEmpty() }?.let {
            try {
                gson.fromJson(it, AppSession::class.java)
            } catch (e: Exception) {
                null
            }
        }

    protected fun crossPlatformToken(): String? =
        storage?.getString(CROSS_PLATFORM_TOKEN_KEY, "")?.takeIf { it.isNotEmpty() && it != "null" }

    private inner class SessionHeaderInterceptor(private val type: ServiceType) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val builder = original.newBuilder()
            fun put(name: String, value: String?) {
                if (!value.isNullOrEmpty() && original.header(name) == null) builder.header(name, value)
            }
            clientHeaders().forEach { (name, value) -> put(name, value) }
            val session = if (type.token == ServiceType.Token.ACCESS || type.sendsContract) session() else null
            when (type.token) {
                ServiceType.Token.ACCESS -> put(AUTHORIZATION, session?.accessToken?.let { "Bearer $it" })
                ServiceType.Token.CROSS_PLATFORM -> put(AUTHORIZATION, crossPlatformToken()?.let { "Bearer $it" })
                ServiceType.Token.NONE -> Unit
            }
            if (type.sendsContract) {
                put(CONTRACT_NUMBER, session?.contract?.contractNumber)
                put(OPERATOR_CODE, session?.contract?.operatorCode)
            }
            return chain.proceed(builder.build())
        }
    }

    companion object {
        const val AUTHORIZATION = "Authorization"
        const val CONTRACT_NUMBER = "x-contract-number"
        const val OPERATOR_CODE = "x-operator-code"
        const val CROSS_PLATFORM_TOKEN = "x-cross-platform-token"

        /** The keys SessionManager stores the session and the cross-platform token under. */
        private const val SESSION_KEY = "SHARED_SESSION_V4"
        private const val CROSS_PLATFORM_TOKEN_KEY = "CC_TOKEN_SESSION"

        private val sharedClient: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()
        }
    }
}
