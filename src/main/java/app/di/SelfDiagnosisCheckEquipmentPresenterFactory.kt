/*
 * Wraps the ProgressStepView supplied by the caller in a new SelfDiagnosisCheckEquipmentPresenter;
 * no dependencies come from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SelfDiagnosisCheckEquipmentPresenter
import app.presenter2.ProgressStepView

internal object SelfDiagnosisCheckEquipmentPresenterFactory : Function2<Scope, DefinitionParameters, SelfDiagnosisCheckEquipmentPresenter> {
    /**
     * The caller must pass the view as the first definition parameter.
     */
    override fun invoke(factory: Scope, params: DefinitionParameters): SelfDiagnosisCheckEquipmentPresenter =
        SelfDiagnosisCheckEquipmentPresenter(
            params.component1<ProgressStepView>()
        )
}
