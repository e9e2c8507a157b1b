package app.di

import app.presenter.SelfDiagnosisPresenter2
import app.presenter2.ProgressStepView

internal object SingleHandleFactoryE1 : Function2<bo.a_2, yn.a_2, SelfDiagnosisPresenter2> {
    /**
     * Only the ProgressStepView from params is needed; factory is never called.
     */
    override fun invoke(factory: bo.a_2, params: yn.a_2): SelfDiagnosisPresenter2 =
        SelfDiagnosisPresenter2(
            params.a<ProgressStepView>()
        )
}
