package app.usecase

import app.graphql.GraphQlRepositoryImpl
import org.junit.Rule
import backend.StandInRule
import backend.signIn
import app.persistence.SharedPreferencesStorage
import br.com.quaroro.netapp.data.model.client.ApolloClientService
import br.com.quaroro.netapp.data.persistence.runtime.CacheInMemoryImplService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The club registration read through the use case, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountInfoLoaderTest {
    @get:Rule
    val standInRule = StandInRule()
    private val standIn get() = standInRule.standIn
    private val cache = CacheInMemoryImplService()
    private lateinit var loader: AccountInfoLoader

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        standIn.signIn(app, "001234567")
        loader = AccountInfoLoader(GraphQlRepositoryImpl(ApolloClientService(app, SharedPreferencesStorage(app))), cache)
    }

    private fun register(): Pair<Boolean, Int?> {
        val done = CountDownLatch(1)
        var succeeded = false
        var code: Int? = null
        loader.onGetRegistration(
            onSuccess = { succeeded = true; done.countDown() },
            onFail = { code = it; done.countDown() },
            showLoader = {},
            coroutineScope = CoroutineScope(Dispatchers.Unconfined + Job())
        )
        assertTrue(done.await(20, TimeUnit.SECONDS))
        return succeeded to code
    }

    @Test
    fun registrationIsCachedBeforeTheScreenHearsOfIt() {
        val (succeeded, _) = register()
        assertTrue(succeeded)
        val info = cache.getRegistrationInfo()
        assertNotNull(info)
        assertEquals(info!!.balance, cache.getClaroClubeBalance())
        assertTrue(info.balance > 0)
    }

    @Test
    fun aFailedReadDropsTheCachedRegistration() {
        register()
        standIn.stop()
        val (succeeded, _) = register()
        assertTrue(!succeeded)
        assertNull(cache.getRegistrationInfo())
        assertEquals(0, cache.getClaroClubeBalance())
    }
}
