/*
 * Serves as the lazy initializer for SelfDiagnosisForkFragment. On each invoke it looks up a
 * ServiceStatusView in the global Koin instance, and a null qualifier selects the unnamed
 * definition.
 */
package app.support

import android.content.ComponentCallbacks
import app.presenter2.ServiceStatusView
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class SelfDiagnosisViewModelResolver(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?) : Lambda<ServiceStatusView>(0), Function0<ServiceStatusView> {
  public override operator fun invoke(): ServiceStatusView = callbacks.getKoin().get<ServiceStatusView>(qualifier, parameters)
}
