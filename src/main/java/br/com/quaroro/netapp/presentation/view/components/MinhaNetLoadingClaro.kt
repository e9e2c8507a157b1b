/*
 * Inflates the light loading layout and toggles it with setVisibility(Boolean). That method first
 * starts the Lottie animation, then sets the container to VISIBLE or GONE. It matches
 * MinhaNetLoadingBlack except for the layout resource it inflates.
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
 * Component responsável por exibir as bullets de carregamento (versão claro)
 *
 * @see br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading
 * @see br.com.quaroro.netapp.presentation.view.components.MinhaNetLoadingBlack
 */
class MinhaNetLoadingClaro @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    // Null results are never stored, so an id missing from the layout is looked up again on every
    // call.
    private val viewCache = mutableMapOf<Int, View?>()

    init {
        LayoutInflater.from(context).inflate(R.layout.fragment_minha_net_loading_claro, this, true)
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
