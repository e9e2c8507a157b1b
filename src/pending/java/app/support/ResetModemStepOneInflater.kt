package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.quaroro.netapp.databinding.FragmentResetModemStepOneBinding

/**
 * The base fragment uses this to build the binding. attachToParent is passed to inflate unchanged.
 */
object ResetModemStepOneInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentResetModemStepOneBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        FragmentResetModemStepOneBinding.inflate(inflater, container, attachToParent)
}
