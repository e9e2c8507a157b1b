/*
 * Provides View helpers for visibility, enabled state, background colour and margins, plus a click
 * listener that blocks repeat clicks for 500 ms. The hint helpers colour a TextInputLayout's hints
 * and box stroke. They cast their receiver to TextInputEditText unchecked. updateHintColorForText
 * applies the same empty and non-empty hint colours that setListenerForHintColorBehaviour applies
 * on each loss of focus.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import br.com.quaroro.netapp.R

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The colour comes from the view's resources but is resolved with the passed context's theme.
 */
fun View.setBackgroundColorRes(context: Context, @ColorRes colorResId: Int) {
    this.setBackgroundColor(resources.getColor(colorResId, context.theme))
}

fun View.makeInvisible() { visibility = View.INVISIBLE }

fun View.disable() { isEnabled = false }

fun View.enable() { isEnabled = true }

fun View.makeVisible() { visibility = View.VISIBLE }

fun View.makeGone() { visibility = View.GONE }

fun View.setVisible(show: Boolean) {
    // False gives GONE, not INVISIBLE, so the view also gives up its layout space.
    if (show) makeVisible() else makeGone()
}

fun View.isVisible() = this.visibility == View.VISIBLE

/**
 * Each null argument keeps the current margin, so setMargins(top = 16) changes only the top. The
 * layout params must be MarginLayoutParams, otherwise the cast throws.
 */
fun View.setMargins(
    left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null
) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    // Reassigning the params makes the view request a layout with the new margins.
    layoutParams = params
}

/**
 * Null or empty text sets only the resting hint colour, to darkest. Non-empty text sets both the
 * focused and resting hint colours to dark. Throws ClassCastException if the receiver is not a
 * TextInputEditText.
 */
fun View.updateHintColorForText(textInputLayout: TextInputLayout, activity: Activity) {
    val view = (this as TextInputEditText)
    val text = view.text
    if (text == null || text.isEmpty()) {
        textInputLayout.defaultHintTextColor =
            ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_neutral_darkest))
    } else {
        textInputLayout.hintTextColor =
            ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_neutral_dark))
        textInputLayout.defaultHintTextColor =
            ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_neutral_dark))
    }
}

/**
 * Sets the focused hint, resting hint and box stroke all to the medium colour.
 */
fun View.setHintColorNeutral(textInputLayout: TextInputLayout, activity: Activity) {
    textInputLayout.hintTextColor =
        ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_neutral_medium))
    textInputLayout.defaultHintTextColor =
        ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_neutral_medium))
    textInputLayout.boxStrokeColor =
        resources.getColor(R.color.color_neutral_medium)
}

fun View.setListenerForHintColorBehaviour(textInputLayout: TextInputLayout, activity: Activity) {
    // Replaces any focus listener set earlier on this view. Gaining focus sets the darkest hint
    // and stroke colours.
    setOnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
            textInputLayout.hintTextColor =
                ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_neutral_darkest))
            textInputLayout.boxStrokeColor =
                resources.getColor(R.color.color_neutral_darkest)
        } else {
            val textInputEditText = (view as TextInputEditText)
            val text = textInputEditText.text
            // In this branch hasFocus is false, so the test reduces to null or empty text.
            if (text == null || text.isEmpty() && !hasFocus) {
                textInputLayout.defaultHintTextColor =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            activity,
                            R.color.color_neutral_darkest
                        )
                    )
                textInputLayout.boxStrokeColor =
                    resources.getColor(R.color.color_neutral_medium)
            } else if (text != null && text.isNotEmpty() && !hasFocus) {
                textInputLayout.hintTextColor =
                    ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_neutral_dark))
                textInputLayout.defaultHintTextColor =
                    ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_neutral_dark))
                textInputLayout.boxStrokeColor =
                    resources.getColor(R.color.color_neutral_medium)
            }
        }
    }
}

/**
 * The view takes no clicks while the action runs and for 500 ms afterwards. If the action throws,
 * the re-enable is never posted and the view stays unclickable.
 */
fun View.setOnClickDelayListener(action: () -> Unit) {
    setOnClickListener {
        this.isClickable = false
        action()
        // Created inside a click listener, so it binds to the main thread's looper.
        Handler().postDelayed({
            this.isClickable = true
        }, 500)
    }
}
