package app.presenter

import app.presenter2.SelfDiagnosisView
import app.presenter2.ServiceStatusView
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import br.com.quaroro.netapp.domain.model.SupportProduct
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SupportPresenter11(
    private val view: SelfDiagnosisView,
    private val supportUseCase: SupportUseCase,
    private val supportInMemoryService: SupportInMemoryService
) : BasePresenter(), ServiceStatusView {

    override fun onNotNow() {
        view.close()
    }

    override fun onDiagnosisDismissed() {
        view.dismiss()
        supportInMemoryService.removeIsDirectSO()
    }

    override fun startDiagnosis() {
        view.showLoading()
        // The direct-SO flag is saved before the diagnosis starts and removed only in
        // onDiagnosisDismissed, so it stays set while the dialog is open.
        supportInMemoryService.saveIsDirectSO(true)
        disposables.b(
            supportUseCase.observeAutoDiagnostic()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .w { error ->
                    error.j(2, TimeUnit.SECONDS, ck.a_2.a())
                }
                .B(10, TimeUnit.SECONDS, ck.a_2.a())
                .g { view.hideLoading() }
                .subscribe({ autoDiagnostic ->
                       if (autoDiagnostic?.procedure == "SO")
                            // Only an exact "SO" procedure shows a result. A null diagnostic or
                            // any other procedure shows the unavailable view, as does the error
                            // callback.
                            view.showDiagnosisResult(SupportProduct.ResultSelfDiagnosis.SO)
                         else
                            view.showDiagnosisUnavailable()
                    },
                    { view.showDiagnosisUnavailable() }
                )
        )
    }

    companion object
}
