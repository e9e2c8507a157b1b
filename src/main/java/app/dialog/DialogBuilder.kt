/*
 * Collects dialog texts and callbacks through chained setters into one DialogDetails, then turns
 * them into a bottom-sheet dialog when create or buildDialog is called.
 */
package app.dialog

import android.content.Context
import app.dialog2.CustomAlternativeBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogBuilder {

    private val details: DialogDetails = DialogDetails()

    fun buildDialog(context: Context): BottomSheetDialog {
        val dialog = CustomAlternativeBottomSheet(context, details.title, details.subtitle)
        dialog.setDenyText(details.textDeny)
        dialog.setAcceptText(details.textAccept)
        // Accept and deny each run their stored callback and then dismiss, so the dismiss callback
        // runs after them; the stored callback is read at click time, so setting it after building
        // still takes effect.
        dialog.setDenyClickListener {
            details.denyClick.invoke()
            dialog.dismiss()
        }
        dialog.setAcceptClickListener {
            details.acceptClick.invoke()
            dialog.dismiss()
        }
        dialog.setOnDismissListener { details.dismissListener() }
        return dialog
    }

    /**
     * Every setter returns this builder, so calls can be chained in any order before create.
     */
    fun acceptClick(denyClick: () -> Unit) = apply {
        details.acceptClick = denyClick
    }

    fun denyClick(denyClick: () -> Unit) = apply {
        this.details.denyClick = denyClick
    }

    fun dismissListener(dismissListener: () -> Unit) = apply {
        details.dismissListener = dismissListener
    }

    fun subtitle(subtitle: String) = apply {
        details.subtitle = subtitle
    }

    fun textAccept(textAccept: String) = apply {
        details.textAccept = textAccept
    }

    fun textDeny(textDeny: String) = apply {
        details.textDeny = textDeny
    }

    fun title(title: String) = apply {
        details.title = title
    }

    fun create(context: Context): BottomSheetDialog {
        return buildDialog(context)
    }
}
