/*
 * Inflates the black loading layout and toggles it with setVisibility(Boolean). That method plays
 * the Lottie animation on each call, then switches the container between VISIBLE and GONE. Unlike
 * MinhaNetLoading, this class has no delayed hide and no pending work to cancel.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.IdRes
import br.com.quaroro.netapp.R
import com.airbnb.lottie.LottieAnimationView

/**
 * Component responsável por exibir as bullets de carregamento (versão black Net)
 * @see br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading
 * @see br.com.quaroro.netapp.presentation.view.components.MinhaNetLoadingClaro
 */
class MinhaNetLoadingBlack @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    // Stores only found views, so a layout without show_loading_dot is searched again on every
    // call.
    private val viewCache = mutableMapOf<Int, View?>()

    init {
        LayoutInflater.from(context).inflate(R.layout.fragment_minha_net_loading_black, this, true)
    }

    private fun findViewByIdCached(@IdRes id: Int): View? = viewCache[id] ?: this.findViewById<View>(id)?.also { view ->
        viewCache[id] = view
    }

    fun setVisibility(visible: Boolean) {

        (findViewByIdCached(R.id.show_loading_dot) as LottieAnimationView?)?.playAnimation()

        if (visible) {
            super.setVisibility(View.VISIBLE)
        } else {
            super.setVisibility(View.GONE)
        }
    }
}
