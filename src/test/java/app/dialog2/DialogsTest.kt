package app.dialog2

import android.os.Looper
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.ClaroTokenContactDataTel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    private fun host(): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun confirmExitDialogRunsTheConfirmCallbackAndCloses() {
        val activity = host()
        var confirmed = 0
        var exited = 0
        val dialog = ConfirmExitDialog.newInstance(onExit = { exited++ }, onConfirm = { confirmed++ })
        dialog.show(activity.supportFragmentManager, "exit")
        idle()
        dialog.requireView().findViewById<android.view.View>(R.id.btn_confirm).performClick()
        idle()
        assertEquals(1, confirmed)
        assertEquals(0, exited)
        assertTrue(dialog.isRemoving || dialog.dialog == null || !dialog.dialog!!.isShowing)
    }

    @Test
    fun protocolEmailDialogShowsTheEmailTextsAndClosesThroughEachButton() {
        val activity = host()
        var closed = 0
        val dialog = ProtocolEmailDialog(activity, isCompact = false) { closed++ }
        dialog.show()
        val title = dialog.findViewById<android.widget.TextView>(ViewIds.dialog_send_protocol_title)
        assertEquals(activity.getString(R.string.dialog_protocol_send_email_title), title.text.toString())
        dialog.findViewById<android.view.View>(ViewIds.dialog_close_protocol_button).performClick()
        assertEquals(1, closed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun tokenDialogsPassTheTypedCodeAndTheResendRequest() {
        val activity = host()
        val contact = ClaroTokenContactDataTel(msisdn = "11999990000")
        var resend = 0
        val send = TokenSendDialog(activity, contact, onClickSendCod = { resend++ }, onClickCloseFrame = {})
        send.show()
        send.binding.resendButton.performClick()
        assertEquals(1, resend)
        assertTrue(send.binding.bodyFirst.text.toString().endsWith("11999990000"))

        var toToken = 0
        val validation = TokenValidationDialog(activity, contact, {}, {}, {}, {}, { toToken++ }, {})
        validation.show()
        validation.showValidationResult(isValidated = true)
        assertEquals(1, toToken)
        assertFalse(validation.isShowing)
    }

    @Test
    fun periodFilterChangesThePeriodOnlyWhenAnotherIsPicked() {
        val activity = host()
        var changes = 0
        fun open() = PeriodFilterDialog(activity).apply { setPeriodCallback { changes++ }; show() }
        // The period the dialogs share starts at its default; a dialog left by an earlier screen may count once.
        PeriodFilterDialog.selectedMonths = -3
        open().findViewById<RadioButton>(ViewIds.filter_method_last_3_month)!!.isChecked = true
        changes = 0
        open().findViewById<RadioButton>(ViewIds.filter_method_last_12_month)!!.isChecked = true
        assertEquals(-12, PeriodFilterDialog.selectedMonths)
        assertEquals(1, changes)
        // A new dialog restores that period without a change; the default picked again is one more.
        open().findViewById<RadioButton>(ViewIds.filter_method_last_3_month)!!.isChecked = true
        assertEquals(-3, PeriodFilterDialog.selectedMonths)
        assertEquals(2, changes)
    }

    @Test
    fun invoiceErrorDialogShowsTheMessage() {
        val activity = host()
        val dialog = InvoiceErrorDialog(activity)
        dialog.showError("falhou")
        assertTrue(dialog.isShowing)
        assertEquals("falhou", dialog.findViewById<android.widget.TextView>(R.id.invoice_message_error)!!.text.toString())
    }

    @Test
    fun theReviewFlowEndsAndCallsBackWhereThePlayStoreIsMissing() {
        val activity = host()
        // a device without the Play Store: its review service cannot be bound
        shadowOf(activity.application).declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE")
        var completed = 0
        ReviewHelper.requestReview(activity) { completed++ }
        backend.waitFor { completed == 1 }
    }
}
