package app.network3

import app.persistence.SharedPreferencesStorage
import br.com.quaroro.netapp.data.model.DataConflictException
import br.com.quaroro.netapp.data.model.UnauthorizedException
import br.com.quaroro.netapp.data.model.request.GenerateProtocolRequest
import br.com.quaroro.netapp.domain.model.AccessToken
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's REST services, built by ApiModules through the clients, against a local HTTP server:
 * headers by ServiceType, JSON both ways, and HTTP errors as the app's exceptions.
 */
@RunWith(RobolectricTestRunner::class)
class RestClientTest {

    private lateinit var app: KoinApplication
    private val koin: Koin get() = app.koin

    @Before
    fun storeSession() {
        System.setProperty(ServerConfig.PROPERTY, "http://127.0.0.1:${server.address.port}/")
        app = restKoin()
        SharedPreferencesStorage(RuntimeEnvironment.getApplication()).putString(
            "SHARED_SESSION_V4",
            """{"accessToken":"token-1","contract":{"contractNumber":"123456","operatorCode":"052"}}"""
        )
    }

    @After
    fun closeKoin() {
        app.close()
    }

    companion object {
        private val seen = ConcurrentHashMap<String, Map<String, String?>>()

        private val server: HttpServer by lazy {
            HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                route("/residential/v1/customer/contract", 200, """{"contractNumber":"123456","operatorCode":"052","addresses":[]}""")
                route("/residential/v1/auth-provider/access-token/check", 401, """{"error":"expired"}""")
                route("/residential/v1/protocol-access/protocols", 409, """{"error":"slot taken"}""")
                route("/residential/v1/technical/schedule/validate", 404, "")
                route("/mcm-backend-v1/sso/token", 200, """{"statusCode":200,"success":"sso-1"}""")
                start()
            }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop(0)
            System.clearProperty(ServerConfig.PROPERTY)
        }

        private fun HttpServer.route(path: String, status: Int, body: String) {
            createContext(path) { exchange ->
                seen[path] = listOf("Authorization", "x-contract-number", "x-operator-code", "x-cross-platform-token")
                    .associateWith { exchange.requestHeaders.getFirst(it) }
                val bytes = body.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
                exchange.close()
            }
        }
    }

    @Test
    fun privateCallCarriesTheSessionAndParsesTheContract() {
        val contract = koin.get<UserService>(named("private-base-api-gee")).getCurrentContract().blockingGet()

        assertEquals("123456", contract.contractNumber)
        assertEquals("052", contract.operatorCode)
        val headers = seen.getValue("/residential/v1/customer/contract")
        assertEquals("Bearer token-1", headers["Authorization"])
        assertEquals("123456", headers["x-contract-number"])
        assertEquals("052", headers["x-operator-code"])
    }

    @Test
    fun tokenClientSendsTheCrossPlatformTokenOnly() {
        SharedPreferencesStorage(RuntimeEnvironment.getApplication()).putString("CC_TOKEN_SESSION", "cp-1")

        val sso = koin.get<SsoTokenService>(named("mcm-api")).getSsoToken().blockingGet()

        assertEquals("sso-1", sso.success)
        val headers = seen.getValue("/mcm-backend-v1/sso/token")
        assertEquals("cp-1", headers["x-cross-platform-token"])
        assertNull(headers["Authorization"])
        assertNull(headers["x-contract-number"])
    }

    @Test
    fun unauthorizedTokenCheckIsNotRefreshable() {
        val api = koin.get<AuthProviderApi>(named("non-private-auth-provider-apigee"))

        val error = api.checkAccessToken(AccessToken("token-1", "SAMPLE_APP_CLIENT")).test().await().errors().single()

        assertTrue(error is UnauthorizedException)
        assertFalse((error as UnauthorizedException).shouldRefreshToken())
        // A sign-in service sends no session token.
        assertNull(seen.getValue("/residential/v1/auth-provider/access-token/check")["Authorization"])
    }

    @Test
    fun conflictIsMappedButTheClientWithoutInterceptorKeepsHttpException() {
        val protocols = koin.get<DashboardProtocolApi>(named("private-protocol-access-generate"))
        val conflict = protocols.generateProtocol(GenerateProtocolRequest(1)).test().await().errors().single()
        assertTrue(conflict is DataConflictException)

        val tech = koin.get<TechnicianApi>(named("private-tech-without-interceptor-apigee"))
        val notFound = tech.validateSchedule("os", "TV").test().await().errors().single()
        assertEquals(404, (notFound as HttpException).code())
    }
}
