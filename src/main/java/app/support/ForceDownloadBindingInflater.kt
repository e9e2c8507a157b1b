/*
 * Wraps FragmentNeedHelpForceDownloadBinding.inflate as a three-argument function object, which
 * ForceDownloadFragment passes to BindingFragment as its inflater.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.FragmentNeedHelpForceDownloadBinding

object ForceDownloadBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentNeedHelpForceDownloadBinding{
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentNeedHelpForceDownloadBinding {
        return FragmentNeedHelpForceDownloadBinding.inflate(p1, p2, p3)
    }
}
