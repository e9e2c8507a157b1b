/*
 * Acts as a no-argument factory that resolves a SelfServicePresenter from Koin through the given
 * component callbacks.
 */
package app.support

import android.content.ComponentCallbacks
import contracts.SelfServicePresenter
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the presenter from Koin's root scope
class SelfServiceViewModelProvider(
    val callbacks: ComponentCallbacks,
    val provider: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> SelfServicePresenter {
    /**
     * Each call queries Koin again. A null qualifier selects the unqualified definition, and null
     * parameters pass nothing.
     */
    override operator fun invoke(): SelfServicePresenter =
        callbacks.getKoin().get(provider, parameters)
}
