package app.manager

import android.app.Application
import app.persistence.SharedPreferencesStorage
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsImplService
import br.com.quaroro.netapp.data.persistence.runtime.CacheInMemoryImplService
import br.com.quaroro.netapp.domain.model.UserAuthResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {

    private lateinit var app: Application
    private lateinit var storage: SharedPreferencesStorage
    private lateinit var cache: CacheInMemoryImplService

    private fun newManager() = SessionManager(storage, FirebaseAnalyticsImplService(), Gson(), app, cache)

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        storage = SharedPreferencesStorage(app)
        cache = CacheInMemoryImplService()
    }

    @Test
    fun signInIsKeptAcrossManagers() {
        newManager().storeAuthResponse(UserAuthResponse("info", "token-1", "sid", "claro-1", "12345678900"))

        val again = newManager()
        assertTrue(again.hasAccessToken())
        assertEquals("token-1", again.accessToken)
        assertEquals("claro-1", again.claroId)
        assertEquals("12345678900", again.getSession()?.document)
    }

    @Test
    fun unreadableStoredSessionGivesAnEmptyOne() {
        storage.putString("SHARED_SESSION_V4", "{not json")
        val manager = newManager()
        assertFalse(manager.hasAccessToken())
        assertFalse(manager.hasContract())
    }

    @Test
    fun aMissingTokenLogsOutAndOpensTheWalkthrough() {
        val manager = newManager()
        manager.storeAuthResponse(UserAuthResponse("info", "token-1", "sid", "claro-1", "doc"))
        cache.setClaroClubeBalance(10)
        manager.setAccessToken(null)

        assertNull(manager.accessToken)
        // The logout cleared the stored session and the in-memory cache.
        assertEquals("", storage.getString("SHARED_SESSION_V4", ""))
        assertEquals(0, cache.getClaroClubeBalance())
        val started = shadowOf(app).nextStartedActivity
        assertEquals(
            "br.com.quaroro.netapp.presentation.view.activity.WalkthroughActivity",
            started.component?.className
        )
    }

    @Test
    fun cachedTokenFallsBackToStorage() {
        newManager().setCachedToken("cc-1")
        assertEquals("cc-1", newManager().cachedToken)
    }
}
