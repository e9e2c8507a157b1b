package app.presenter

import app.presenter2.SelfDiagnosisView
import app.presenter2.ServiceStatusView
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import br.com.quaroro.netapp.domain.model.SupportProduct
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SelfDiagnosisForkPresenter(
    private val view: SelfDiagnosisView,
    private val supportUseCase: SupportUseCase,
    private val supportInMemoryService: SupportInMemoryService
) : BasePresenter(), ServiceStatusView {

    override fun onContinueClicked() {
        view.openCheckEquipment()
    }

    override fun onCallTechnicianClicked() {
        view.openTechnicalVisitChargeInfo()
        supportInMemoryService.removeIsDirectSO()
    }

    override fun load() {
        view.showLoading()
        // The direct-SO flag is saved before the diagnosis starts and removed only in
        // onCallTechnicianClicked, so it stays set while the fork is shown.
        supportInMemoryService.saveIsDirectSO(true)
        disposables.add(
            supportUseCase.observeAutoDiagnostic()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen { error ->
                    error.delay(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                }
                .timeout(10, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .doFinally { view.hideLoading() }
                .subscribe({ autoDiagnostic ->
                       if (autoDiagnostic?.procedure == "SO")
                            // Only an exact "SO" procedure shows a result. A null diagnostic or
                            // any other procedure shows the fork buttons, as does the error
                            // callback.
                            view.openDiagnosisResult(SupportProduct.ResultSelfDiagnosis.SO)
                         else
                            view.setupButtons()
                    },
                    { view.setupButtons() }
                )
        )
    }

    companion object
}
