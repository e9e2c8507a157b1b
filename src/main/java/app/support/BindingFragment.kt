/*
 * Creates the view binding in onCreateView with the supplied inflate function and drops it in
 * onDestroyView, so subclasses can reach their views through binding only while the view exists.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.domain.HelpProductType

open class BindingFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    override val product: HelpProductType?
) : BaseSupportFragment() {

    private var viewBinding: VB? = null

    /**
     * This property is only valid between onCreateView/onViewCreated
     * and onDestroyView.
     */
    val binding: VB
        get() = viewBinding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old view hierarchy be collected; reading binding after
        // this throws because of the !! in its getter.
        viewBinding = null
    }


}
