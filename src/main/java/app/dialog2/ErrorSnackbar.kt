/*
 * Shows a custom error banner as soon as an ErrorSnackbar is constructed. It builds a Snackbar on
 * the activity's decor view, hides the stock text, inserts an inflated failure layout carrying the
 * message and a close icon, and shows it for a fixed time. The context must be an Activity, or the
 * cast throws.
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

class ErrorSnackbar(context: Context, message: String) {

  init {
    val snackbar = Snackbar.make((context as Activity).window.decorView, message, Snackbar.LENGTH_LONG)

    val layout = snackbar.view as Snackbar.SnackbarLayout
    (layout.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView).visibility = View.INVISIBLE

    // Inflated with no parent, so the view has no layout params until addView gives it some, which
    // is why the margin is applied only after addView.
    val customView = LayoutInflater.from(context).inflate(R.layout.layout_custom_failure_dialog, null)
    (customView.findViewById<View>(R.id.custom_failure_dialog_close) as ImageView).setOnClickListener { onDismissClicked(snackbar) }
    setMessageText(customView, message)

    layout.apply {
      setPadding(0, 0, 0, 0)
      addView(customView, 0)
      applyBottomMargin(customView)
    }

    // Replaces LENGTH_LONG with a custom duration in milliseconds, so 5000 keeps the banner up for
    // five seconds unless the close icon is tapped.
    snackbar.duration = DISMISS_DELAY

    snackbar.show()
  }

  private fun setMessageText(view: View, text: String) {
      (view.findViewById<View>(R.id.custom_failure_dialog_text) as TextView).text = text
  }

  private fun applyBottomMargin(view: View) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(0, 0, 0, BOTTOM_MARGIN)
    view.layoutParams = params
  }

  private fun onDismissClicked(snackbar: Snackbar) {
    snackbar.dismiss()
  }

  companion object {
    const val DISMISS_DELAY = 5000
    /**
     * In pixels, as setMargins takes them, not density-independent units.
     */
    const val BOTTOM_MARGIN = 130
  }
}
