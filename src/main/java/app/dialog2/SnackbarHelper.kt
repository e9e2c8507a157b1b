/*
 * Builds and shows a styled Snackbar as a side effect of construction, with the init block doing
 * all the work. It hides the stock message text and inserts a custom layout that holds the message
 * and a close icon. It then sets padding, margins and duration before showing the Snackbar.
 */
package app.dialog2

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dynatrace.android.callback.Callback
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.R

class SnackbarHelper(context: Context, message: String) {

    init {
        // The context must be an Activity; any other kind throws ClassCastException here.
        val activity = context as Activity
        val snackbar = Snackbar.make(activity.window.decorView, message, Snackbar.LENGTH_LONG)

        val snackbarView = snackbar.view
        val snackbarLayout = snackbarView as Snackbar.SnackbarLayout

        applyLayoutStyle(snackbarLayout)

        // The default text is hidden; the custom layout below shows the message instead
        val defaultTextView = snackbarLayout.findViewById<TextView>(R.id.snackbar_text)
        defaultTextView.visibility = View.INVISIBLE

        val inflatedView = LayoutInflater.from(context).inflate(br.com.quaroro.netapp.R.layout.snackbar, null)

        inflatedView.findViewById<ImageView>(br.com.quaroro.netapp.R.id.snackbar_icon).setOnClickListener {
            Callback.onClick_ENTER(it)
            try {
                dismissSnackbar(snackbar, it)
            } finally {
                Callback.onClick_EXIT()
            }
        }

        setMessage(inflatedView, message)

        snackbarLayout.setPadding(80, 0, 80, 0)
        // Index 0 puts the custom view ahead of the stock content, which applyLayoutStyle already
        // resized while it was still the first child.
        snackbarLayout.addView(inflatedView, 0)

        // Must follow addView: the view was inflated without a parent, so it has no
        // MarginLayoutParams to cast until it is added.
        applyBottomMargin(inflatedView)
        // Five seconds in milliseconds, replacing the LENGTH_LONG passed to make().
        snackbar.setDuration(5000)
        snackbar.show()
    }

    fun setMessage(view: View, message: String) {
        val textView = view.findViewById<TextView>(br.com.quaroro.netapp.R.id.snackbar_message)
        textView.text = message
        textView.setTextColor(Color.WHITE)
    }

    fun applyLayoutStyle(layout: Snackbar.SnackbarLayout) {
        layout.setBackgroundColor(Color.TRANSPARENT)
        val child = layout.getChildAt(0)
        (child.layoutParams as ViewGroup.MarginLayoutParams).height = 80
    }

    fun applyBottomMargin(view: View) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, 0, 0, 200)
        view.layoutParams = params
    }

    companion object {
        private fun dismissSnackbar(snackbar: Snackbar, it: View) {
            snackbar.dismiss()
        }
    }
}
