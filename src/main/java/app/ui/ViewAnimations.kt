/*
 * Extension helpers for short view animations: an animated show or hide, an image rotation, and a
 * click handler with an animation.
 */
package app.ui

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.transition.AutoTransition
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import br.com.quaroro.netapp.R

fun View.animateVisibility(visible: Boolean) {
    val changeExpandAuto = AutoTransition()
    changeExpandAuto.duration = 300L
    val slide = Slide(Gravity.BOTTOM)
    slide.duration = 300L
    slide.addTarget(this)
    val set = TransitionSet()
    set.addTransition(changeExpandAuto)
    set.addTransition(slide)
    // Must run before the visibility change so the transition captures it; the view needs a
    // ViewGroup parent or the cast throws.
    TransitionManager.beginDelayedTransition(parent as ViewGroup, set)

    if (visible) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/**
 * Rotation is absolute, so calling with 180f twice leaves the image at 180 degrees.
 */
fun ImageView.rotateImage(degrees: Float) {
    animate()
        .rotation(degrees)
        .setDuration(300)
}

/**
 * onClick runs at once, not after the animation ends.
 */
fun View.setCustomClickEffect(onClick: () -> Unit) = setOnClickListener {
    startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.click))
    onClick()
}
