package app.network3

import app.persistence.SharedPreferencesStorage
import org.junit.Rule
import backend.StandInRule
import br.com.quaroro.netapp.data.model.UnauthorizedException
import br.com.quaroro.netapp.domain.model.AccessToken
import br.com.quaroro.netapp.domain.model.ContactInformation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's REST services, as the Application's Koin builds them (ApiModules), against the backend stand-in: read, write, read back, and a refused token. */
@RunWith(RobolectricTestRunner::class)
class StandInRestTest {

    @get:Rule
    val standInRule = StandInRule()
    private val standIn get() = standInRule.standIn
    private val koin get() = KoinContextHandler.get()

    @Before
    fun setUp() {
        val customer = standIn.store.customers.first()
        val token = standIn.store.openSession(customer)
        SharedPreferencesStorage(RuntimeEnvironment.getApplication()).putString(
            "SHARED_SESSION_V4",
            """{"accessToken":"$token","contract":{"contractNumber":"001234567","operatorCode":"003"}}"""
        )
    }

    @Test
    fun contactDataChangedThroughTheAppIsReadBack() {
        val users = koin.get<UserService>(named("private-base-api-gee"))
        assertEquals("001234567", users.getCurrentContract().blockingGet().contractNumber)

        val before = users.getContactInformation().blockingGet().entity
        val protocol = users.updateContactInformation(
            ContactInformation(email = "nova@mail.example", cellPhone = "11977776666", residentialPhone = before.residentialPhone)
        ).blockingGet()
        assertTrue(protocol.entity.number.isNotEmpty())

        val after = users.getContactInformation().blockingGet().entity
        assertEquals("nova@mail.example", after.email)
        assertEquals("11977776666", after.cellPhone)
    }

    @Test
    fun ssoTokenIsGrantedForTheCrossPlatformToken() {
        val crossPlatform = koin.get<UniqueTokenAAService>(named("cross_platform_token_aa")).getCrossPlatformToken().blockingGet().data!!.token
        SharedPreferencesStorage(RuntimeEnvironment.getApplication()).putString("CC_TOKEN_SESSION", crossPlatform)

        val sso = koin.get<SsoTokenService>(named("mcm-api")).getSsoToken().blockingGet()

        assertEquals(200, sso.statusCode)
        assertTrue(!sso.success.isNullOrEmpty())
    }

    @Test
    fun unknownTokenIsRefusedAsUnauthorized() {
        val auth = koin.get<AuthProviderApi>(named("non-private-auth-provider-apigee"))

        val error = auth.checkAccessToken(AccessToken("not-a-session", "SAMPLE_APP_CLIENT")).test().await().errors().single()

        assertTrue(error is UnauthorizedException)
    }
}
