package app.usecase

import app.dialog2.AndroidKeyStoreStandIn
import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import br.com.quaroro.netapp.presentation.view.activity.WalkthroughActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner

/** Sign-in with document + password or a one-time code, through the Koin graph's LoginUseCase against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginUseCaseTest {

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend.start(0)
            System.setProperty("netapp.backend.url", backend.url)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val login get() = KoinContextHandler.get().get<LoginUseCase>()

    /** Sign-in is reached from the walkthrough; the use case's fingerprint helper reads the current activity. */
    /** Runs the main looper (the sign-in hops onto it) until [source] ends. */
    private fun <T> done(source: io.reactivex.Observable<T>) = source.test().also { t ->
        for (i in 0 until 100) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            if (t.await(100, java.util.concurrent.TimeUnit.MILLISECONDS)) break
        }
    }

    @Before
    fun openWalkthrough() {
        AndroidKeyStoreStandIn.install()
        Robolectric.buildActivity(WalkthroughActivity::class.java).setup()
    }

    @Test
    fun documentAndPasswordSignInReturnsTheCustomersSession() {
        val auth = done(login.loginWithCredentials("31415926590", "Senha@123")).assertComplete().values().single()

        assertEquals("31415926590", auth.document)
        assertEquals("31415926590", backend.store.sessionCustomer(auth.accessToken)?.get("document")?.asString)
    }

    @Test
    fun wrongPasswordAndEmptyFieldsFailTheSignIn() {
        done(login.loginWithCredentials("31415926590", "errada")).assertNoValues().assertError(Throwable::class.java)
        login.loginWithCredentials("", "Senha@123").test().assertErrorMessage("Document not defined")
        login.loginWithCode("").test().assertErrorMessage("code not defined")
    }
}
