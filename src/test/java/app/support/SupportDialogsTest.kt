package app.support

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.dialog3.NoScheduleDialog
import app.presenter.NavigationCallbacks
import br.com.quaroro.netapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SupportDialogsTest {

    private class Recorder : NavigationCallbacks {
        val events = mutableListOf<Pair<String, String?>>()
        override fun onComplete() {}
        override fun callbackMethod(category: String, name: String?) { events += category to name }
    }

    private fun host(): AppCompatActivity =
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun noScheduleContinueReportsAndCloses() {
        val nav = Recorder()
        val dialog = NoScheduleDialog(nav, "sem agenda")
        dialog.show(host().supportFragmentManager, "no-schedule")
        idle()
        dialog.requireView().findViewById<View>(R.id.continue_order).performClick()
        idle()
        assertEquals(listOf("vai-sem-agenda" to null), nav.events)
        assertEquals(false, dialog.isAdded)
    }

    @Test
    fun failureSheetReportsCloseOnlyForTheInvoiceFailureText() {
        val invoiceNav = Recorder()
        val invoice = FailureBottomSheetDialog(invoiceNav, "Ocorreu um problema ao obter as informa\u00e7\u00f5es da ultima fatura.")
        invoice.show(host().supportFragmentManager, "failure")
        idle()
        invoice.requireView().findViewById<View>(R.id.submit_button).performClick()
        idle()
        assertEquals(true, invoiceNav.events.isNotEmpty())
        assertEquals(setOf("fecha-volta"), invoiceNav.events.map { it.first }.toSet())

        val otherNav = Recorder()
        val other = FailureBottomSheetDialog(otherNav, "outro erro")
        other.show(host().supportFragmentManager, "failure")
        idle()
        other.requireView().findViewById<View>(R.id.submit_button).performClick()
        idle()
        assertEquals(emptyList<Pair<String, String?>>(), otherNav.events)
    }
}
