/*
 * Lays out the support settings detail view and moves on using the support reason held in memory,
 * wrapping each action between showLoading and hideProgress.
 */
package app.presenter

import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import app.manager.SystemServices
import app.presenter2.ActivationCodeView
import app.presenter2.SettingsDetailView
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase

class SupportReasonPresenter(
    override val view: ActivationCodeView,
    val supportInMemoryService: SupportInMemoryService,
    override val supportUseCase: SupportUseCase,
    override val connectivityHelper: SystemServices,
    override val remoteConfigUseCase: RemoteConfigReader
) : BaseSupportPresenter(), SettingsDetailView {

    override fun setSettingsEnabled(isEnabled: Boolean) {
        view.showLoading()
        view.setupLayout(isEnabled)
        view.setupListeners()
        view.hideProgress()
    }

    /**
     * The activation code shown is the tracking URL from remote config.
     */
    override fun showSettingsError() {
        view.showLoading()
        view.showActivationCode(remoteConfigUseCase.trackingUrl)
        view.hideProgress()
    }

    /**
     * With a stored reason the inherited navigateByNextStep decides where to go; with none the
     * view navigates back, and progress is hidden in both cases.
     */
    override fun hideSettingsError() {
        view.showLoading()
        supportInMemoryService.getReasonSelected()?.let { data ->
            navigateByNextStep(data)
        } ?: view.navigateBack()
        view.hideProgress()
    }

    override fun getSettingsValue(): String {
        // Returns an empty string when no reason is stored or the stored reason is null.
        return supportInMemoryService.getReasonSelected()?.reason ?: ""
    }
}
