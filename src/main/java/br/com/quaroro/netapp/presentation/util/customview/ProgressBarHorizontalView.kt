/*
 * Wraps an inflated horizontal progress bar in a frame layout and, when asked, fills it at a
 * steady rate from 0 to 100.
 */
package br.com.quaroro.netapp.presentation.util.customview

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import app.binding.CustomViewProgressbarHorizontalBinding

class ProgressBarHorizontalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
	FrameLayout(context, attrs) {
	private val binding = CustomViewProgressbarHorizontalBinding.inflate(LayoutInflater.from(context), this, true)
	
	fun animateProgress() {
		val progressBar = binding.progressBar
		val animator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100) // Animar de 0 (vazio) até 100 (cheio)
		// 10000 ms with linear timing moves progress up by 1 every 100 ms.
		animator.duration = 10000
		animator.interpolator = LinearInterpolator()
		animator.start()
	}
	
}
