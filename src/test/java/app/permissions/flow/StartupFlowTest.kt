package app.permissions.flow

import android.app.Activity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartupFlowTest {

    /** The TR-069 agent refuses to start without its licence key; the flow Home and the walkthrough run still finishes. */
    @Test
    fun startupFlowFinishesAfterTheTr069AgentRefusesItsLicence() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val finished = CountDownLatch(1)
        val flow = PermissionFlowFactory.createFlow(activity, false, true) { finished.countDown() }

        flow.execute()

        assertTrue(finished.await(10, TimeUnit.SECONDS))
    }
}
