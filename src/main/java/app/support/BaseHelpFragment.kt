package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.domain.HelpProductType
import br.com.quaroro.netapp.presentation.view.activity.NeedHelpActivity

/**
 * A binding fragment of the need-help flow: it knows the product being helped with and can set
 * the flow's header. It is a support fragment, since its presenters are BaseSupportPresenters.
 */
abstract class BaseHelpFragment<VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    open val productType: HelpProductType?
) : BindingFragment<VB>(inflate, productType) {

    /** Shows the title and subtitle in the header of the need-help screen; nothing under another host. */
    fun setHeader(title: String?, subtitle: String?) {
        (activity as? NeedHelpActivity)?.updateHeader(title, subtitle)
    }
}
