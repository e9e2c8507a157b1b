/*
 * Forwards only an animation's end to the supplied callback; start, cancel and repeat are ignored.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.animation.Animator

class TimerEndAnimatorListener(
    private val callbackAnimationEnd: () -> Unit
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        this.callbackAnimationEnd.invoke()
    }

    override fun onAnimationCancel(animator: Animator?) = Unit

    override fun onAnimationRepeat(animator: Animator?) = Unit

    override fun onAnimationStart(animation: Animator) = Unit
}
