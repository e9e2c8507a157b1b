package br.com.quaroro.netapp.presentation.view.components

import android.widget.TextView
import br.com.quaroro.netapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NeedHelpModemUptimeTest {

    private val view = NeedHelpModemUptime(RuntimeEnvironment.getApplication())

    private fun shown(id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun eachUnitShowsInItsOwnSlotWithTwoDigits() {
        view.setUptime("3", "14", "7", null)

        assertEquals("03", shown(R.id.need_help_modem_uptime_number_day))
        assertEquals("14", shown(R.id.need_help_modem_uptime_number_hour))
        assertEquals("07", shown(R.id.need_help_modem_uptime_number_minute))
        assertEquals("00", shown(R.id.need_help_modem_uptime_number_second))
    }

    @Test
    fun aTickCarriesTheLastSecondIntoTheNextMinute() {
        view.setUptime("0", "23", "59", "59")

        // The ticker posts each second to the main thread.
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)

        assertEquals("01", shown(R.id.need_help_modem_uptime_number_day))
        assertEquals("00", shown(R.id.need_help_modem_uptime_number_hour))
        assertEquals("00", shown(R.id.need_help_modem_uptime_number_minute))
        assertEquals("00", shown(R.id.need_help_modem_uptime_number_second))
    }
}
