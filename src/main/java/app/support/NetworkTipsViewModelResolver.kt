/*
 * Works as a zero-argument function for lazy. Each call asks the global Koin instance for a
 * NetworkTipsViewModel, with a null qualifier selecting the unnamed definition.
 */
package app.support

import android.content.ComponentCallbacks
import app.presenter2.NetworkTipsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class NetworkTipsViewModelResolver(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?) : Lambda<NetworkTipsViewModel>(0), Function0<NetworkTipsViewModel> {
  public override operator fun invoke(): NetworkTipsViewModel = callbacks.getKoin().get<NetworkTipsViewModel>(qualifier, parameters)
}
