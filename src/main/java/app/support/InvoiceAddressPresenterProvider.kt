/*
 * Resolves the HeaderView presenter from the component's Koin container with the optional
 * qualifier and parameters, for use as a lazy delegate initializer.
 */
package app.support

import android.content.ComponentCallbacks

import app.presenter2.HeaderView

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/* Called by Fragment.by lazy*/
class InvoiceAddressPresenterProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier? = null, private val parameters: (() -> DefinitionParameters)? = null) :
        Function0<HeaderView> {
    /**
     * A new lookup happens on every invocation.
     */
    override fun invoke(): HeaderView = callbacks.getKoin()
            .get<HeaderView>(qualifier, parameters)
}
