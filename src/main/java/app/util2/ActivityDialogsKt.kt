/*
 * Activity extensions that show the generic error bottom sheet or the redeem error dialog, filling
 * in the app's standard title and button text.
 */
package app.util2

import android.text.SpannableString
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.dialog2.GenericErrorBottomSheet
import app.dialog2.RedeemErrorDialog
import br.com.quaroro.netapp.R
import com.google.android.material.bottomsheet.BottomSheetDialog

fun AppCompatActivity.showBottomSheet(
    title: SpannableString,
    message: SpannableString,
    valid: Int,
    invalid: Int? = null,
    action: ((dialog: BottomSheetDialog) -> Unit)? = null
) {
    // The last lambda runs the caller's action, if there is one, and then dismisses the sheet, so
    // the action does not need to dismiss it.
    GenericErrorBottomSheet(this, title, message, valid, invalid, action, { dialog: BottomSheetDialog ->
        action?.invoke(dialog)
        dialog.dismiss()
    }).show()
}

fun AppCompatActivity.showErrorDialog(message: String, callBack: (dialog: DialogFragment) -> Unit) {
    RedeemErrorDialog.showDialog(
        manager = supportFragmentManager,
        tag = this::class.simpleName.orEmpty(),
        title = getString(R.string.ops_we_had_a_problem),
        bodyMessage = message,
        textFirstButton = getString(R.string.ok_understood),
        firstButtonCallBack = callBack
    )
}
