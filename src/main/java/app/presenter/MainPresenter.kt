package app.presenter

import android.net.Uri
import app.config.RemoteConfig
import app.manager.SessionManager
import app.presenter2.MainContract
import app.presenter2.MainView
import app.usecase.ForceUpdateUseCase
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase
import app.usecase.UserAccountUseCase
import app.usecase.UserContractUseCase
import br.com.quaroro.netapp.data.persistence.runtime.ContractNotificationInMemoryService
import br.com.quaroro.netapp.domain.model.ForceUpdateInfo
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Splash: fetches and activates the remote config, then checks for a forced update, while the
 * animation and the one-second timer run, and once all three are done routes to the update
 * dialog, Home (logged in) or the walkthrough.
 */
class MainPresenter(
    private val view: MainView,
    private val userContractUseCase: UserContractUseCase,
    private val forceUpdateUseCase: ForceUpdateUseCase,
    private val userAccountUseCase: UserAccountUseCase,
    private val remoteConfig: RemoteConfig,
    private val sessionManager: SessionManager,
    private val supportUseCase: SupportUseCase,
    private val contractNotificationInMemoryService: ContractNotificationInMemoryService,
    private val remoteConfigReader: RemoteConfigReader
) : BasePresenter(), MainContract {

    private var intentData: Uri? = null
    private var forceUpdateInfo: ForceUpdateInfo? = null
    private var updateChecked = false
    private var animationFinished = false
    private var timerFinished = false
    private var navigated = false

    override fun start(intentData: Uri?) {
        this.intentData = intentData
        disposables.add(
            Completable.fromAction { remoteConfig.fetchAndActivate() }
                .andThen(forceUpdateUseCase.fetchForceUpdateInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ info ->
                    forceUpdateInfo = info
                    onUpdateChecked()
                }, {
                    // A failed check does not hold the user on the splash.
                    forceUpdateInfo = null
                    onUpdateChecked()
                })
        )
        view.scheduleNavigation()
    }

    override fun onAnimationFinished() {
        animationFinished = true
        navigateWhenReady()
    }

    override fun onTimerFinished() {
        // The timer fires on its own thread; the routing runs on the main thread.
        AndroidSchedulers.mainThread().scheduleDirect {
            timerFinished = true
            navigateWhenReady()
        }
    }

    private fun onUpdateChecked() {
        updateChecked = true
        navigateWhenReady()
    }

    private fun navigateWhenReady() {
        if (navigated || !updateChecked || !animationFinished || !timerFinished) return
        navigated = true

        val update = forceUpdateInfo
        if (update != null && update.update) {
            view.showForceUpdate(update.link, update.title, update.message)
            return
        }

        val uri = intentData
        if (isLoggedIn()) {
            if (uri != null) view.openHomeWithUri(uri) else view.openHome()
        } else if (uri != null && isExternalLink(uri)) {
            view.openExternalLink(uri.toString())
        } else {
            view.openWalkthroughIntro()
        }
    }

    private fun isLoggedIn(): Boolean = sessionManager.hasAccessToken() && sessionManager.hasContract()

    private fun isExternalLink(uri: Uri): Boolean = uri.scheme == "http" || uri.scheme == "https"
}
