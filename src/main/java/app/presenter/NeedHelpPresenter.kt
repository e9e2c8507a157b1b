/*
 * Fills a help-options screen from the remote-config fake-door entry, whose getter reads the
 * config again on every access.
 */
package app.presenter

import app.presenter2.NeedHelpOptionsContract
import app.presenter2.NeedHelpFakeDoorOptionsView
import app.usecase.RemoteConfigReader
import br.com.quaroro.netapp.data.model.NeedHelpFakeDoor

class NeedHelpPresenter(val view: NeedHelpFakeDoorOptionsView,
                        private val remoteConfigUseCase: RemoteConfigReader)
    : BasePresenter(), NeedHelpOptionsContract {

    val needHelpFakeDoor: NeedHelpFakeDoor get() = remoteConfigUseCase.getNeedHelpFakeDoor()

    override fun loadOptions() {
        with(view) {
            // Loading is shown just before the options and hidden after the listeners are set, all
            // within one synchronous call.
            needHelpFakeDoor.run {
                showLoading()
                showFakeDoorOptions(titlePage, options)
            }
            setupListeners()
            hideLoading()
        }
    }
}
