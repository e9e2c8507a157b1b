/*
 * Resolves a FirebaseAnalyticsService from the Koin container of the given component, so a
 * fragment can pass an instance of this class as the initializer of a lazy delegate.
 */
package app.support

import android.content.ComponentCallbacks

import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/* Called by Fragment.by lazy*/
class AnalyticsServiceProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier? = null, private val parameters: (() -> DefinitionParameters)? = null) :
    Function0<FirebaseAnalyticsService> {
    /**
     * The lookup runs again on each invocation.
     */
    override fun invoke(): FirebaseAnalyticsService = callbacks.getKoin()
        .get<FirebaseAnalyticsService>(qualifier, parameters)
}
