/*
 * Adapts the generated binding's static inflate to the function type that BaseBindingFragment
 * takes for NetworkTipsFragment.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.FragmentNeedHelpNetworkTipsBinding

object NetworkTipsInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentNeedHelpNetworkTipsBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        FragmentNeedHelpNetworkTipsBinding.inflate(inflater, container, attachToParent)
}
