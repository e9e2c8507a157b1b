/*
 * Passed to lazy as a zero-argument function. Each invoke fetches a DiagnosticView from the global
 * Koin instance with the given qualifier and parameters.
 */
package app.support

import android.content.ComponentCallbacks
import app.presenter2.DiagnosticView
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ResetModemViewModelResolver(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?) : Lambda<DiagnosticView>(0), Function0<DiagnosticView> {
  public override operator fun invoke(): DiagnosticView = callbacks.getKoin().get<DiagnosticView>(qualifier, parameters)
}
