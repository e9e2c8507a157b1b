/*
 * Animates a MaterialButton between two looks as the keyboard opens and closes. On open, its four
 * margins shrink from 16dp to zero over 250ms, and 100ms later its corners become square. On
 * close, it waits 100ms, then grows the margins back to 16dp while setting rounded corners. Both
 * paths use keyboardGrowHandler with the button as the token. The parent must use
 * ConstraintLayout, RelativeLayout or LinearLayout params, since any other type fails the final
 * cast.
 */
package app.util2

import android.content.res.Resources
import android.os.Handler
import android.os.SystemClock
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.ShapeAppearanceModel

fun MaterialButton.adaptToKeyboard(isKeyboardOpen: Boolean) {
    if (isKeyboardOpen) {
        val density = Resources.getSystem().displayMetrics.density
        // Example: at density 2.0 this holds 32 pixels.
        val fiveDpInPixels = (16 * density).toInt()

        // Shrinks the margins from 16dp down to zero
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val layoutParams = this@adaptToKeyboard.layoutParams

                val marginLayoutParams: ViewGroup.MarginLayoutParams = when (layoutParams) {
                    is ConstraintLayout.LayoutParams -> this@adaptToKeyboard.layoutParams as ConstraintLayout.LayoutParams
                    is RelativeLayout.LayoutParams -> this@adaptToKeyboard.layoutParams as RelativeLayout.LayoutParams
                    else -> this@adaptToKeyboard.layoutParams as LinearLayout.LayoutParams
                }

                // Interpolates linearly toward zero. With 32px, an interpolatedTime of 0.5 gives
                // 32 + (-16) = 16, and 1.0 gives 0.
                marginLayoutParams.bottomMargin = fiveDpInPixels + ((0 - fiveDpInPixels) * interpolatedTime).toInt()
                marginLayoutParams.leftMargin = fiveDpInPixels + ((0 - fiveDpInPixels) * interpolatedTime).toInt()
                marginLayoutParams.topMargin = fiveDpInPixels + ((0 - fiveDpInPixels) * interpolatedTime).toInt()
                marginLayoutParams.rightMargin = fiveDpInPixels + ((0 - fiveDpInPixels) * interpolatedTime).toInt()

                // Reassigning the layout params makes the view lay out again with the new margins
                // on every frame.
                this@adaptToKeyboard.layoutParams = marginLayoutParams
            }
        }

        animation.duration = 250
        keyboardGrowHandler.removeCallbacksAndMessages(this)
        startAnimation(animation)
        // Handler() binds to the calling thread's looper, so this must run on a thread that has
        // one. The square corners land 100ms into the 250ms shrink.
        Handler().postDelayed({
            resetButtonShape(this)
        }, 100)
    } else {
        val density = Resources.getSystem().displayMetrics.density
        val fiveDpInPixels = (16 * density).toInt()

        // Rounds the corners and grows the margins from zero up to 16dp
        val marginAnimation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val newShapeAppearanceModel =
                    ShapeAppearanceModel()
                    .toBuilder()
                    .setAllCorners(0, 72f)
                    .build()
                this@adaptToKeyboard.shapeAppearanceModel = newShapeAppearanceModel

                val layoutParams = this@adaptToKeyboard.layoutParams

                val marginLayoutParams: ViewGroup.MarginLayoutParams = when (layoutParams) {
                    is ConstraintLayout.LayoutParams -> this@adaptToKeyboard.layoutParams as ConstraintLayout.LayoutParams
                    is RelativeLayout.LayoutParams -> this@adaptToKeyboard.layoutParams as RelativeLayout.LayoutParams
                    else -> this@adaptToKeyboard.layoutParams as LinearLayout.LayoutParams
                }
                // Grows from 0 to the full 16dp. With 32px, an interpolatedTime of 0.25 gives 8.
                marginLayoutParams.leftMargin = (fiveDpInPixels * interpolatedTime).toInt()
                marginLayoutParams.topMargin = (fiveDpInPixels * interpolatedTime).toInt()
                marginLayoutParams.rightMargin = (fiveDpInPixels * interpolatedTime).toInt()
                marginLayoutParams.bottomMargin = (fiveDpInPixels * interpolatedTime).toInt()

                this@adaptToKeyboard.layoutParams = marginLayoutParams
            }
        }.apply { duration = 250 }

        // The margin animation starts only after a 100ms delay, and until then the button keeps
        // its current margins. An open within that time cancels it.
        keyboardGrowHandler.postAtTime({
            startMarginAnimation(this, marginAnimation)
        }, this, SystemClock.uptimeMillis() + 100)
    }
}

/**
 * Zero-sized corners give the button square edges while the keyboard is open.
 */
private fun resetButtonShape(button: MaterialButton) {
    val newShapeAppearanceModel =
        ShapeAppearanceModel()
            .toBuilder()
            .setAllCorners(0, 0f)
            .build()

    button.shapeAppearanceModel = newShapeAppearanceModel
}

private fun startMarginAnimation(button: MaterialButton, animation: Animation) {
    // Called from the handler callback after the delay, so the animation starts from whatever
    // margins the button has at that moment.
    button.startAnimation(animation)
}
