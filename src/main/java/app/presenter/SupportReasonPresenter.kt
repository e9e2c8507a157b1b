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
    override val resourceManager: SystemServices,
    override val remoteConfigUseCase: RemoteConfigReader
) : BaseSupportPresenter(), SettingsDetailView {

    /**
     * Loading wraps the update: shown first, hidden last, after the enabled state and error are
     * set.
     */
    override fun setSettingsEnabled(isEnabled: Boolean) {
        view.showActivationLoading()
        view.setActivationEnabled(isEnabled)
        view.showActivationError()
        view.hideActivationLoading()
    }

    override fun showSettingsError() {
        view.showActivationLoading()
        view.showActivationCode(remoteConfigUseCase.trackingUrl)
        view.hideActivationLoading()
    }

    override fun hideSettingsError() {
        view.showActivationLoading()
        // With no reason selected, the empty-reason state is shown instead of navigating; loading
        // is hidden in both cases.
        supportInMemoryService.getReasonSelected()?.let { data ->
            navigateByNextStep(data)
        } ?: view.showReasonEmpty()
        view.hideActivationLoading()
    }

    override fun getSettingsValue(): String {
        // Returns an empty string when no reason is selected.
        return supportInMemoryService.getReasonSelected()?.reason ?: ""
    }
}
