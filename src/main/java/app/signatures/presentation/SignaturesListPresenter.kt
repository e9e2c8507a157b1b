package app.signatures.presentation

import android.app.Activity
import app.presenter.BasePresenter
import app.presenter2.SignaturesListContract
import app.presenter2.SignaturesView
import app.usecase.SignatureUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class SignaturesListPresenter(
    private val view: SignaturesView,
    private val signaturesUseCase: SignatureUseCase,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), SignaturesListContract {

    companion object {}

    override fun trackScreen(activity: Activity) {
        // The same fixed screen path is reported every time, whichever activity is passed in.
        firebaseAnalyticsService.setCurrentScreen(activity, "/minhas-assinaturas")
    }

    /**
     * The view gets showSignatures on success and showEmptySignatures on failure. Results are delivered on
     * the main thread, where the view is touched.
     */
    override fun loadAllSignatures() {
        // subscribe on the io scheduler, observe on the main thread
        disposables.add(signaturesUseCase.getSignatures()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showLoading() }
            .doFinally { view.hideLoading() }
            .subscribe({ signatures ->
                view.showSignatures(signatures)
            }, {
                // The error itself is not passed on. The view only learns that loading failed.
                view.showEmptySignatures()
            }))
    }

}
