/*
 * Copies remote config values into the view's form fields, one value per override, and keeps no
 * state of its own.
 */
package app.presenter

import app.presenter2.FormFieldView
import app.presenter2.WelcomeView
import app.usecase.RemoteConfigReader
import br.com.quaroro.netapp.data.model.ResearchDataMenuMais

class ServiceChannelPresenter(
    private val view: FormFieldView,
    private val remoteConfigUseCase: RemoteConfigReader
) : BasePresenter(), WelcomeView {

    /**
     * Not cached: each access calls getMenuMaisResearchConfig again.
     */
    val researchData: ResearchDataMenuMais
            get() = remoteConfigUseCase.getMenuMaisResearchConfig()

    override fun showWelcome() {
        val url = remoteConfigUseCase.faqUrl
        view.showFieldValue(url)
    }

    override fun showWelcomeBanner() {
        val version = remoteConfigUseCase.regionText
        view.showFieldHint(version)
    }

    override fun showWelcomeLoading() {
        // Fields are hidden and cleared before the optional accessibility warning, so the warning
        // lands on an emptied form.
        view.run {
            hideFields()
            clearFields()
        }
        researchData.run {
            if (showInAppMessageAcessibility) view.showFieldWarning("mostrar_pesquisa_accessibility")
        }
    }

    override fun showWelcomeMessage() {
        val version = remoteConfigUseCase.chat
        view.showFieldLabel(version)
    }

    override fun hideWelcome() {
        val version = remoteConfigUseCase.faq
        view.showFieldError(version)
    }

}
