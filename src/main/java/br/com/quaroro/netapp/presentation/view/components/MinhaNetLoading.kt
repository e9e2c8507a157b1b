/*
 * Inflates a loading layout that holds a Lottie view, and offers a Boolean visibility switch plus
 * a delayed hide. setVisibility(Boolean) starts the animation and shows or hides the container.
 * hideAfterDelay posts a GONE change on a Handler that is created when first needed, and showing
 * the view clears every pending post on that Handler.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.IdRes
import br.com.quaroro.netapp.R
import com.airbnb.lottie.LottieAnimationView

/**
 * Component responsável por exibir as bullets de carregamento (versão padrão)
 *
 * @see br.com.quaroro.netapp.presentation.view.components.MinhaNetLoadingClaro
 * @see br.com.quaroro.netapp.presentation.view.components.MinhaNetLoadingBlack
 */
class MinhaNetLoading @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val viewCache = mutableMapOf<Int, View?>()

    // Stays null until the first hideAfterDelay call, so until then setVisibility(true) has
    // nothing to cancel.
    private var hideHandler: Handler? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.fragment_minha_net_loading, this, true)
    }

    private fun findViewByIdCached(@IdRes id: Int): View? = viewCache[id] ?: this.findViewById<View>(id)?.also { view ->
        viewCache[id] = view
    }

    fun hideAfterDelay(delay: Long) {
        // Handler() binds to the Looper of the calling thread, so the first call decides which
        // thread runs every delayed hide.
        val handler = hideHandler ?: Handler().also { hideHandler = it }

        // The pending hide is cancelled by a later setVisibility(true).
        handler.postDelayed({
            // Each call posts a separate hide, so calls with 500 and 800 ms hide the view at both
            // times unless setVisibility(true) runs in between.
            super.setVisibility(GONE)
        }, delay)
    }

    fun setVisibility(visible: Boolean) {
        (findViewByIdCached(R.id.show_loading_dot) as LottieAnimationView?)?.playAnimation()

        if (visible) {
            // A null token removes every callback and message on this handler, so a hide from
            // hideAfterDelay(500) is dropped if this runs 200 ms later.
            hideHandler?.removeCallbacksAndMessages(null)
            super.setVisibility(View.VISIBLE)
        } else {
            super.setVisibility(GONE)
        }
    }
}
