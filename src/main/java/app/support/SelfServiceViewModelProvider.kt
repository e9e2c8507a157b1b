package app.support

import android.content.ComponentCallbacks
import app.presenter2.SelfServiceActivityView
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the presenter from Koin's root scope
class SelfServiceViewModelProvider(
    val callbacks: ComponentCallbacks,
    val provider: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> SelfServiceActivityView {
    /**
     * Each invoke asks Koin again. A null provider selects the unqualified definition.
     */
    override operator fun invoke(): SelfServiceActivityView =
        callbacks.getKoin().get(provider, parameters)
}
