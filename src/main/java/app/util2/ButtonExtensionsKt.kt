/*
 * Animates a button's margins when the soft keyboard opens or closes, in three public variants
 * that differ only in the drawables they apply. On open, a variant cancels any pending grow for
 * the button and shrinks all four margins from 24 dp to 0 over 250 ms. About 100 ms after the
 * open, it also swaps in a second background. On close, it posts a 250 ms grow back to 24 dp on
 * keyboardGrowHandler, starting 100 ms later, which reapplies the first background on every frame.
 * All three variants share that handler and tag posts with the button itself, so an open from any
 * variant drops that button's pending grow.
 */
package app.util2

import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import br.com.quaroro.netapp.R

/**
 * The open branch starts its animation at once, while the close branch defers its animation by 100
 * ms. The button's layout params must be ConstraintLayout, RelativeLayout or LinearLayout params.
 * Any other type reaches the LinearLayout cast in the fallback branch and throws
 * ClassCastException.
 */
fun Button.adaptToKeyboard(context: Context, isKeyboardOpen: Boolean) {

    if (isKeyboardOpen) {
        // Uses the system display density, not the context's resources. At density 2.0 this is (24
        // * 2.0).toInt() = 48 px.
        val marginPx = (24 * Resources.getSystem().displayMetrics.density).toInt()
        // Shrinks the margins from marginPx down to 0
        val keyboardAnimation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                when {
                    layoutParams is ConstraintLayout.LayoutParams -> {
                        val params = layoutParams as ConstraintLayout.LayoutParams
                        // Interpolates from marginPx to 0. With marginPx 48 at interpolatedTime
                        // 0.5, (-48 * 0.5).toInt() + 48 = 24, and at 1.0 it is 0. toInt truncates
                        // toward zero, so at 0.3 the value is -14 + 48 = 34.
                        params.bottomMargin = ((0 - marginPx) * interpolatedTime).toInt() + marginPx
                        params.leftMargin = ((0 - marginPx) * interpolatedTime).toInt() + marginPx
                        params.topMargin = ((0 - marginPx) * interpolatedTime).toInt() + marginPx
                        params.rightMargin = marginPx + ((0 - marginPx) * interpolatedTime).toInt()
                        // Reassigning layoutParams makes the view request a new layout with the
                        // changed margins on each frame. Mutating the params object alone would
                        // not do that.
                        layoutParams = params
                    }
                    layoutParams is RelativeLayout.LayoutParams -> {
                        val params = layoutParams as RelativeLayout.LayoutParams
                        params.bottomMargin = ((0 - marginPx) * interpolatedTime).toInt() + marginPx
                        params.leftMargin = ((0 - marginPx) * interpolatedTime).toInt() + marginPx
                        params.topMargin = ((0 - marginPx) * interpolatedTime).toInt() + marginPx
                        params.rightMargin = marginPx + ((0 - marginPx) * interpolatedTime).toInt()
                        layoutParams = params
                    }
                    else -> {
                        // Fallback: any params that are neither ConstraintLayout nor
                        // RelativeLayout params are cast to LinearLayout params.
                        val params = layoutParams as LinearLayout.LayoutParams
                        params.bottomMargin = ((0 - marginPx) * interpolatedTime).toInt() + marginPx
                        params.leftMargin = ((0 - marginPx) * interpolatedTime).toInt() + marginPx
                        params.topMargin = ((0 - marginPx) * interpolatedTime).toInt() + marginPx
                        params.rightMargin = marginPx + ((0 - marginPx) * interpolatedTime).toInt()
                        layoutParams = params
                    }
                }
            }
        }
        keyboardAnimation.duration = 250L
        // Removes this button's pending grow, which the close branch tags with the button. This
        // must run before the shrink starts. Otherwise a close followed by an open within 100 ms
        // would start the grow after this shrink and undo it.
        keyboardGrowHandler.removeCallbacksAndMessages(this)
        startAnimation(keyboardAnimation)

        // Bound to the calling thread's looper. The swap lands 100 ms into the 250 ms shrink.
        val restoreButtonBackground = Handler()
        restoreButtonBackground.postDelayed({
            restorePrimaryBackground(context = context)
        }, 100)
    } else {
        // Uses the same 24 dp bound as the open branch, so the shrink and the grow move between
        // identical margins.
        val marginPx = (24 * Resources.getSystem().displayMetrics.density).toInt()

        val startAnimation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // Reapplied on every frame. The rounded drawable is therefore in place from the
                // first frame of the grow, replacing the one swapped in after the last open.
                background = ContextCompat.getDrawable(context,
                    R.drawable.button_primary)
                when {
                    layoutParams is ConstraintLayout.LayoutParams -> {
                        val params = layoutParams as ConstraintLayout.LayoutParams
                        // Interpolates from 0 to marginPx whatever the current margins are. With
                        // marginPx 48 at interpolatedTime 0.25, (48 * 0.25).toInt() = 12.
                        params.leftMargin = (marginPx * interpolatedTime).toInt()
                        params.topMargin = (marginPx * interpolatedTime).toInt()
                        params.rightMargin = (marginPx * interpolatedTime).toInt()
                        params.bottomMargin = (marginPx * interpolatedTime).toInt()
                        layoutParams = params
                    }
                    layoutParams is RelativeLayout.LayoutParams -> {
                        val params = layoutParams as RelativeLayout.LayoutParams
                        params.leftMargin = (marginPx * interpolatedTime).toInt()
                        params.topMargin = (marginPx * interpolatedTime).toInt()
                        params.rightMargin = (marginPx * interpolatedTime).toInt()
                        params.bottomMargin = (marginPx * interpolatedTime).toInt()
                        layoutParams = params
                    }
                    else -> {
                        val params = layoutParams as LinearLayout.LayoutParams
                        params.leftMargin = (marginPx * interpolatedTime).toInt()
                        params.topMargin = (marginPx * interpolatedTime).toInt()
                        params.rightMargin = (marginPx * interpolatedTime).toInt()
                        params.bottomMargin = (marginPx * interpolatedTime).toInt()
                        layoutParams = params
                    }
                }
            }
        }

        startAnimation.duration = 250L

        // An alias of the shared handler, so this post lands in the same queue the open branches
        // clear by button token.
        val changeButtonBackground = keyboardGrowHandler
        // The grow starts only after 100 ms, so the margins keep their current values until then.
        // An open within that time cancels this post; nothing cancels the one in the open branch,
        // so a quick open and close still runs its delayed step.
        changeButtonBackground.postAtTime({
            // Runs on the main looper once the delay has passed. Each close captures its own
            // animation instance.
            startKeyboardAnimation(keyboardAnimation = startAnimation)
        }, this, SystemClock.uptimeMillis() + 100)
    }
}

/**
 * Reached only through the delayed post in adaptToKeyboard's open branch. The next grow replaces
 * this drawable with R.drawable.button_primary.
 */
private fun Button.restorePrimaryBackground(context: Context) {
    background = ContextCompat.getDrawable(context,
        R.drawable.button_primary_without_round)
}

/**
 * Wrapper that lets the posted lambda start the animation on this button.
 */
private fun Button.startKeyboardAnimation(keyboardAnimation: Animation) {
    startAnimation(keyboardAnimation)
}

/**
 * Main-looper handler shared by all three variants. Posts are tagged with the button, so
 * removeCallbacksAndMessages(button) clears only that button's pending grows, whichever variant
 * posted them.
 */
internal val keyboardGrowHandler = Handler(Looper.getMainLooper())

/**
 * Same flow, margin math and timings as adaptToKeyboard, but with different drawables.
 * R.drawable.button_inverse_black_rect is applied 100 ms after the open, and
 * R.drawable.button_inverse_black is applied on every frame of the grow.
 */
fun Button.adaptToKeyboardNegativeBg(context: Context, isKeyboardOpen: Boolean) {

    if (isKeyboardOpen) {
        val marginPx = (24 * Resources.getSystem().displayMetrics.density).toInt()
        // Shrinks the margins from marginPx down to 0
        val keyboardNegativeBgAnimation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                when {
                    layoutParams is ConstraintLayout.LayoutParams -> {
                        val params = layoutParams as ConstraintLayout.LayoutParams
                        params.bottomMargin = ((0 - marginPx) * interpolatedTime).toInt() + marginPx
                        params.leftMargin = ((0 - marginPx) * interpolatedTime).toInt() + marginPx
                        params.topMargin = ((0 - marginPx) * interpolatedTime).toInt() + marginPx
                        params.rightMargin = marginPx + ((0 - marginPx) * interpolatedTime).toInt()
                        layoutParams = params
                    }
                    layoutParams is RelativeLayout.LayoutParams -> {
                        val params = layoutParams as RelativeLayout.LayoutParams
                        params.bottomMargin = ((0 - marginPx) * interpolatedTime).toInt() + marginPx
                        params.leftMargin = ((0 - marginPx) * interpolatedTime).toInt() + marginPx
                        params.topMargin = ((0 - marginPx) * interpolatedTime).toInt() + marginPx
                        params.rightMargin = marginPx + ((0 - marginPx) * interpolatedTime).toInt()
                        layoutParams = params
                    }
                    else -> {
                        val params = layoutParams as LinearLayout.LayoutParams
                        params.bottomMargin = ((0 - marginPx) * interpolatedTime).toInt() + marginPx
                        params.leftMargin = ((0 - marginPx) * interpolatedTime).toInt() + marginPx
                        params.topMargin = ((0 - marginPx) * interpolatedTime).toInt() + marginPx
                        params.rightMargin = marginPx + ((0 - marginPx) * interpolatedTime).toInt()
                        layoutParams = params
                    }
                }
            }
        }
        keyboardNegativeBgAnimation.duration = 250L
        // Also cancels a grow posted for this button by adaptToKeyboard or adaptToKeyboardWifi,
        // since all three share the handler and the token.
        keyboardGrowHandler.removeCallbacksAndMessages(this)
        startAnimation(keyboardNegativeBgAnimation)

        // Not removed by a later close, so this background swap runs 100 ms after the open
        // whatever follows.
        val restoreButtonBackground = Handler()
        restoreButtonBackground.postDelayed({
            restoreInverseBlackBackground(context = context)
        }, 100)
    } else {
        val marginPx = (24 * Resources.getSystem().displayMetrics.density).toInt()

        val endAnimation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // Set on every frame, which overrides the rect drawable applied after the last
                // open.
                background = ContextCompat.getDrawable(context,
                    R.drawable.button_inverse_black)
                when {
                    layoutParams is ConstraintLayout.LayoutParams -> {
                        val params = layoutParams as ConstraintLayout.LayoutParams
                        params.leftMargin = (marginPx * interpolatedTime).toInt()
                        params.topMargin = (marginPx * interpolatedTime).toInt()
                        params.rightMargin = (marginPx * interpolatedTime).toInt()
                        params.bottomMargin = (marginPx * interpolatedTime).toInt()
                        layoutParams = params
                    }
                    layoutParams is RelativeLayout.LayoutParams -> {
                        val params = layoutParams as RelativeLayout.LayoutParams
                        params.leftMargin = (marginPx * interpolatedTime).toInt()
                        params.topMargin = (marginPx * interpolatedTime).toInt()
                        params.rightMargin = (marginPx * interpolatedTime).toInt()
                        params.bottomMargin = (marginPx * interpolatedTime).toInt()
                        layoutParams = params
                    }
                    else -> {
                        val params = layoutParams as LinearLayout.LayoutParams
                        params.leftMargin = (marginPx * interpolatedTime).toInt()
                        params.topMargin = (marginPx * interpolatedTime).toInt()
                        params.rightMargin = (marginPx * interpolatedTime).toInt()
                        params.bottomMargin = (marginPx * interpolatedTime).toInt()
                        layoutParams = params
                    }
                }
            }
        }

        endAnimation.duration = 250L

        // Tagged with the button, so the next open from any variant can cancel this post before it
        // starts.
        keyboardGrowHandler.postAtTime({
            startNegativeBgAnimation(keyboardNegativeBgAnimation = endAnimation)
        }, this, SystemClock.uptimeMillis() + 100)
    }
}

/**
 * Reached only through the delayed post in adaptToKeyboardNegativeBg's open branch.
 */
private fun Button.restoreInverseBlackBackground(context: Context) {
    background = ContextCompat.getDrawable(context,
        R.drawable.button_inverse_black_rect)
}

/**
 * Wrapper that lets the posted lambda start the grow on this button.
 */
private fun Button.startNegativeBgAnimation(keyboardNegativeBgAnimation: Animation) {
    startAnimation(keyboardNegativeBgAnimation)
}
/**
 * Third copy of the flow, with the same margins and timings. It applies
 * R.drawable.button_primary_without_round_red_disabled 100 ms after the open and
 * R.drawable.button_primary_red_disabled during the grow.
 */
fun Button.adaptToKeyboardWifi(context: Context, isKeyboardOpen: Boolean) {

    if (isKeyboardOpen) {
        val marginPx = (24 * Resources.getSystem().displayMetrics.density).toInt()
        // Shrinks the margins from marginPx down to 0
        val keyboardWifiAnimation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                when {
                    layoutParams is ConstraintLayout.LayoutParams -> {
                        val params = layoutParams as ConstraintLayout.LayoutParams
                        params.bottomMargin = ((0 - marginPx) * interpolatedTime).toInt() + marginPx
                        params.leftMargin = ((0 - marginPx) * interpolatedTime).toInt() + marginPx
                        params.topMargin = ((0 - marginPx) * interpolatedTime).toInt() + marginPx
                        params.rightMargin = marginPx + ((0 - marginPx) * interpolatedTime).toInt()
                        layoutParams = params
                    }
                    layoutParams is RelativeLayout.LayoutParams -> {
                        val params = layoutParams as RelativeLayout.LayoutParams
                        params.bottomMargin = ((0 - marginPx) * interpolatedTime).toInt() + marginPx
                        params.leftMargin = ((0 - marginPx) * interpolatedTime).toInt() + marginPx
                        params.topMargin = ((0 - marginPx) * interpolatedTime).toInt() + marginPx
                        params.rightMargin = marginPx + ((0 - marginPx) * interpolatedTime).toInt()
                        layoutParams = params
                    }
                    else -> {
                        val params = layoutParams as LinearLayout.LayoutParams
                        params.bottomMargin = ((0 - marginPx) * interpolatedTime).toInt() + marginPx
                        params.leftMargin = ((0 - marginPx) * interpolatedTime).toInt() + marginPx
                        params.topMargin = ((0 - marginPx) * interpolatedTime).toInt() + marginPx
                        params.rightMargin = marginPx + ((0 - marginPx) * interpolatedTime).toInt()
                        layoutParams = params
                    }
                }
            }
        }
        keyboardWifiAnimation.duration = 250L
        // Cancels this button's pending grow from any variant before the shrink starts.
        keyboardGrowHandler.removeCallbacksAndMessages(this)
        startAnimation(keyboardWifiAnimation)

        // Like the other variants, this swap is never cancelled and fires 100 ms after the open.
        val restoreButtonBackground = Handler()
        restoreButtonBackground.postDelayed({
            restorePrimaryRedDisabledBackground(context = context)
        }, 100)
    } else {
        val marginPx = (24 * Resources.getSystem().displayMetrics.density).toInt()

        val endAnimation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // Reapplied on every frame of the grow, replacing the drawable swapped in after
                // the open.
                background = ContextCompat.getDrawable(context,
                    R.drawable.button_primary_red_disabled)
                when {
                    layoutParams is ConstraintLayout.LayoutParams -> {
                        val params = layoutParams as ConstraintLayout.LayoutParams
                        params.leftMargin = (marginPx * interpolatedTime).toInt()
                        params.topMargin = (marginPx * interpolatedTime).toInt()
                        params.rightMargin = (marginPx * interpolatedTime).toInt()
                        params.bottomMargin = (marginPx * interpolatedTime).toInt()
                        layoutParams = params
                    }
                    layoutParams is RelativeLayout.LayoutParams -> {
                        val params = layoutParams as RelativeLayout.LayoutParams
                        params.leftMargin = (marginPx * interpolatedTime).toInt()
                        params.topMargin = (marginPx * interpolatedTime).toInt()
                        params.rightMargin = (marginPx * interpolatedTime).toInt()
                        params.bottomMargin = (marginPx * interpolatedTime).toInt()
                        layoutParams = params
                    }
                    else -> {
                        val params = layoutParams as LinearLayout.LayoutParams
                        params.leftMargin = (marginPx * interpolatedTime).toInt()
                        params.topMargin = (marginPx * interpolatedTime).toInt()
                        params.rightMargin = (marginPx * interpolatedTime).toInt()
                        params.bottomMargin = (marginPx * interpolatedTime).toInt()
                        layoutParams = params
                    }
                }
            }
        }

        endAnimation.duration = 250L

        // Delayed by 100 ms and tagged with the button, so an open within that time removes it.
        keyboardGrowHandler.postAtTime({
            startWifiAnimation(keyboardWifiAnimation = endAnimation)
        }, this, SystemClock.uptimeMillis() + 100)
    }
}

/**
 * Reached only through the delayed post in adaptToKeyboardWifi's open branch.
 */
private fun Button.restorePrimaryRedDisabledBackground(context: Context) {
    background = ContextCompat.getDrawable(context,
        R.drawable.button_primary_without_round_red_disabled)
}

private fun Button.startWifiAnimation(keyboardWifiAnimation: Animation) {
    startAnimation(keyboardWifiAnimation)
}
