/*
 * Turns ResetModemStepOneBinding's inflate into the function form that the base binding fragment
 * takes.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ResetModemStepOneBinding

object ResetModemStepOneInflater : (LayoutInflater, ViewGroup?, Boolean) -> ResetModemStepOneBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        ResetModemStepOneBinding.inflate(inflater, container, attachToParent)
}
