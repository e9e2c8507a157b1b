/*
 * A compound view that inflates its own layout and wires three timer animations to caller-supplied
 * callbacks. Callers set title, description and percentage text directly, and register start, end
 * and per-frame progress callbacks on the 30 and 45 timers. setAnimationFinish tints and plays the
 * end animation, whose completion is reported through setListenersForAnimationEnd. Both timers
 * write into one shared progress field.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.ColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.util2.makeVisible
import br.com.quaroro.netapp.R
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import kotlinx.android.synthetic.main.fragment_custom_timer_loading.view.*

class CustomTimerLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    // Last non-null animated value seen by either timer's update listener; it stays 0 until the
    // first frame reports one.
    private var progress: Float = 0.toFloat()

    init {
        // Attaching to this view makes the layout's children its own, so the synthetic view
        // properties below resolve against it.
        LayoutInflater.from(context).inflate(R.layout.fragment_custom_timer_loading, this, true)
    }

    // Tints every layer of the animation with the given color.
    fun applyColorFilter(view: LottieAnimationView, color: Int) {
        val colorFilter = SimpleColorFilter(color)
        val keyPath = KeyPath("**")
        val callback: LottieValueCallback<ColorFilter> = LottieValueCallback(colorFilter)
        view.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, callback)
    }

    fun setAnimation(percentage: String) {
        custom_timer_loading_percentage_loading?.text = percentage
    }

    fun setAnimationFinish() {

        // The tint is set before the view is shown and played, so the first visible frame already
        // uses the brand color.
        applyColorFilter(
            custom_timer_loading_animation_end,
            ContextCompat.getColor(context, R.color.brandPrimaryMedium)
        )
        custom_timer_loading_animation_end?.makeVisible()
        custom_timer_loading_animation_end?.playAnimation()
    }

    fun setListenersForAnimation30(
        callbackAnimationStart: () -> Unit,
        callbackAnimationEnd: () -> Unit,
        callbackAnimationUpdate: (progress: Float) -> Unit
    ) {
        // Listeners are added, not replaced, so calling this twice invokes each callback twice.
        custom_timer_loading_temporizator_30?.addAnimatorListener(
            Timer30AnimatorListener(
                callbackAnimationStart,
                callbackAnimationEnd
            )
        )

        custom_timer_loading_temporizator_30?.addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animator: ValueAnimator) {
                if (animator.animatedValue != null) {
                    progress = animator.animatedValue as Float
                }
                // Runs on every frame; if the value is null, the previous progress is sent again.
                callbackAnimationUpdate(progress)
            }
        })
    }

    fun setListenersForAnimation45(
        callbackAnimationStart: () -> Unit,
        callbackAnimationEnd: () -> Unit,
        callbackAnimationUpdate: (progress: Float) -> Unit
    ) {
        custom_timer_loading_temporizator_45?.addAnimatorListener(
            Timer45AnimatorListener(
                callbackAnimationStart,
                callbackAnimationEnd
            )
        )

        // Writes the same progress field as the 30 timer, so each timer's updates overwrite the
        // value the other one left.
        custom_timer_loading_temporizator_45?.addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animator: ValueAnimator) {
                if (animator.animatedValue != null) {
                    progress = animator.animatedValue as Float
                }
                callbackAnimationUpdate(progress)
            }
        })
    }

    fun setListenersForAnimationEnd(callbackAnimationEnd: () -> Unit) {
        // Only completion is forwarded for this animation; its start is ignored.
        custom_timer_loading_animation_end?.addAnimatorListener(
            TimerEndAnimatorListener(
                callbackAnimationEnd
            )
        )
    }

    fun setTextsToView(title: String, description: String) {
        custom_timer_loading_title?.text = title
        custom_timer_loading_description?.text = description
    }

}
