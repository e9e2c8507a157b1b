package app.presenter2

import android.view.ViewGroup

import br.com.quaroro.netapp.domain.model.Reason

/**
 * Extends Fragment2 rather than BaseView; the container is supplied through setupContainer.
 */
interface ReasonView : Fragment2 {
    fun setupContainer(container: ViewGroup)
    fun showReasons(reasons: List<Reason>)
    override fun showLoading()
}
