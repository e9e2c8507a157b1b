/*
 * Builds and shows a success Snackbar as soon as an instance is created. The stock Snackbar text
 * is hidden, and a custom layout with the message and a close icon is placed inside the Snackbar's
 * own layout, so the constructor is the whole API.
 */
package app.dialog2

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import br.com.quaroro.netapp.R
import com.google.android.material.snackbar.Snackbar

/**
 * A custom success Snackbar dialog.
 */
class CustomSuccessSnackbar(
    context: Context,
    message: String
) {

    init {
        // The context must be an Activity, or this cast throws. The Snackbar is anchored on that
        // activity window's decor view.
        val snackbar = Snackbar.make((context as Activity).window.decorView, message, Snackbar.LENGTH_LONG)

        val snackbarView = snackbar.view
        val snackbarLayout = snackbarView as Snackbar.SnackbarLayout
        val textView = snackbarLayout.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
        // INVISIBLE rather than GONE, so the hidden default text still takes up its space in the
        // layout.
        textView.visibility = View.INVISIBLE

        val customSnackbarView: View = LayoutInflater.from(context).inflate(
            R.layout.layout_custom_success_dialog, null
        )

        val closeButton = customSnackbarView.findViewById<View>(R.id.custom_success_dialog_close) as ImageView

        closeButton.setOnClickListener {
            dismissSnackbar(snackbar)
        }

        setMessageText(customSnackbarView, message)

        snackbarLayout.setPadding(0, 0, 0, 0)
        snackbarLayout.addView(customSnackbarView, 0)

        applyBottomMargin(customSnackbarView)

        // 5000 ms replaces the LENGTH_LONG passed to make.
        snackbar.setDuration(5000)
        snackbar.show()
    }

    private fun setMessageText(customSnackbarView: View, message: String) {
        val text = customSnackbarView.findViewById<View>(R.id.custom_success_dialog_text) as TextView
        text.text = message
    }

    private fun applyBottomMargin(customSnackbarView: View) {
        val layoutParams = customSnackbarView.layoutParams as ViewGroup.MarginLayoutParams
        // 130 is in pixels, so the gap's physical size changes with screen density.
        layoutParams.setMargins(0, 0, 0, 130)
        customSnackbarView.layoutParams = layoutParams
    }

    private fun dismissSnackbar(snackbar: Snackbar) {
        snackbar.dismiss()
    }

    companion object
}
