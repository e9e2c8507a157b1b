package app.presenter

import app.presenter2.ModemListView
import app.presenter2.ModemListView3
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Modem

class ModemListPresenter(
        private val view: ModemListView,
        private val supportUseCase: SupportUseCase,
        private val remoteConfigUseCase: RemoteConfigReader
) : BasePresenter(), ModemListView3 {

    override fun onRetry() {
        view.hideErrorState()
        // The loader is shown with an empty message.
        view.showLoading("")
    }

    override fun onModemsLoaded(modems: List<Modem>?) {
        view.hideLoading()
        view.showTitle(remoteConfigUseCase.csatInfoTertiary)
        // A null or empty list shows the empty state and then starts a fresh load through
        // supportUseCase.
        if (modems == null || modems.isEmpty()) {
            view.showEmptyState()
            loadModems()
        } else {
            view.showModemsList(modems)
            view.showContent()
        }
    }

    override fun loadModems() {
        supportUseCase.getModems().subscribe({ modems ->
            view.showModemsList(modems)
            view.showContent()
        }, {
            // Content is shown before the outage error on failure, as it is on success.
            view.showContent()
            view.showOutageError(R.string.need_help_default_outage_title, R.string.need_help_default_outage_sub_title)
        })
    }

}
