/*
 * Turns the animator listener interface into two Kotlin lambdas: start and end run the supplied
 * callbacks.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.animation.Animator

class Timer30AnimatorListener(
    private val callbackAnimationStart: () -> Unit,
    private val callbackAnimationEnd: () -> Unit
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        this.callbackAnimationEnd.invoke()
    }

    override fun onAnimationStart(animation: Animator) {
        this.callbackAnimationStart.invoke()
    }

    /**
     * Cancel and repeat are ignored.
     */
    override fun onAnimationCancel(animator: Animator?) = Unit

    override fun onAnimationRepeat(animator: Animator?) = Unit
}
