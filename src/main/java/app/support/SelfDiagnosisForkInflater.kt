/*
 * Wraps FragmentSelfDiagnosisForkScreenBinding.inflate as the function value that
 * SelfDiagnosisForkFragment passes to its base class.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.FragmentSelfDiagnosisForkScreenBinding

object SelfDiagnosisForkInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelfDiagnosisForkScreenBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        FragmentSelfDiagnosisForkScreenBinding.inflate(inflater, container, attachToParent)
}
