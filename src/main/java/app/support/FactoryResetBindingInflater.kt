/*
 * Adapts FragmentNeedHelpFactorySettingsResetBinding.inflate into a function object taking an
 * inflater, an optional parent and an attach flag, so it can be handed to BaseBindingFragment.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.FragmentNeedHelpFactorySettingsResetBinding

object FactoryResetBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentNeedHelpFactorySettingsResetBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentNeedHelpFactorySettingsResetBinding {
        return FragmentNeedHelpFactorySettingsResetBinding.inflate(p1, p2, p3)
    }

}
