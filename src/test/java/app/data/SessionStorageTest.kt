package app.data

import app.persistence.SharedPreferencesStorage
import br.com.quaroro.netapp.data.persistence.runtime.RefreshWebViewTokenInMemoryImpService
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryImplService
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionStorageTest {

    private val storage = SharedPreferencesStorage(RuntimeEnvironment.getApplication())

    @Test
    fun preferencesKeepEachTypeAndFallBackToDefaults() {
        assertTrue(storage.putString("SHARED_SESSION_V4", "{\"accessToken\":\"abc\"}"))
        assertTrue(storage.putBoolean("SHARED_MODAL_STORE", true))
        assertTrue(storage.putLong("TIMESTAMP_EVALUATION_INCENTIVE", 42L))
        assertTrue(storage.putStringSet("tags", setOf("a", "b")))
        assertEquals("{\"accessToken\":\"abc\"}", storage.getString("SHARED_SESSION_V4", ""))
        assertTrue(storage.getBoolean("SHARED_MODAL_STORE", false))
        assertEquals(42L, storage.getLong("TIMESTAMP_EVALUATION_INCENTIVE", 0L))
        assertEquals(setOf("a", "b"), storage.getStringSet("tags", emptySet()))
        // A key read with another type gives the default.
        assertEquals("none", storage.getString("TIMESTAMP_EVALUATION_INCENTIVE", "none"))
        assertTrue(storage.remove("SHARED_MODAL_STORE"))
        assertFalse(storage.getBoolean("SHARED_MODAL_STORE", false))
    }

    @Test
    fun clearingTheSessionKeepsGeneralKeys() {
        storage.putString("SHARED_SESSION_V4", "session")
        storage.putString("CC_TOKEN_SESSION", "token")
        storage.putString("SHARED_USER_CREDENTIAL", "credential")
        assertTrue(storage.hasSession())
        assertEquals("", storage.getString("SHARED_SESSION_V4", ""))
        assertEquals("", storage.getString("CC_TOKEN_SESSION", ""))
        assertEquals("credential", storage.getString("SHARED_USER_CREDENTIAL", ""))
    }

    @Test
    fun userDataStoreRoundTripsTheSelectedLinesFlag() {
        val store = UserDataStore(Gson(), storage)
        assertNull(store.getUserCredential())
        assertFalse(store.hasSelectedLines())
        store.setContactsEnabled(true)
        assertTrue(store.hasSelectedLines())
    }

    @Test
    fun supportMemoryCountsUptimeCallsAndKeepsTips() {
        val support = SupportInMemoryImplService()
        assertEquals(0, support.getUptimeCount())
        support.saveUptimeCall()
        support.saveUptimeCall()
        assertEquals(2, support.getUptimeCount())
        support.removeUptimeCount()
        assertEquals(0, support.getUptimeCount())
        assertNull(support.getUpdateContactSuccessful())
        support.saveUpdateContactSuccessful(false)
        assertEquals(false, support.getUpdateContactSuccessful())
        assertEquals("", support.getQuantitySelected())
        assertTrue(support.getSelfDiagnosisTips().blockingGet().isEmpty())
    }

    @Test
    fun webViewRefreshFlagIsFalseUntilSet() {
        val flag = RefreshWebViewTokenInMemoryImpService()
        assertFalse(flag.getShouldRefresh().blockingGet())
        flag.setShouldRefresh(true).blockingAwait()
        assertTrue(flag.getShouldRefresh().blockingGet())
        flag.resetRefresh().blockingAwait()
        assertFalse(flag.getShouldRefresh().blockingGet())
    }
}
