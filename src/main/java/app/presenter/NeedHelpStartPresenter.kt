/*
 * Runs the start screen of the support request flow. showCompletion logs the start click and
 * clears the sign. hideCompletion hides the previous result, and only when a user credential
 * exists does it greet the customer by capitalized first name and then set up the contract
 * selector. The greeting's description depends on the UTM origin kept by the analytics service.
 * That origin is matched against fixed channel codes to pick a phrase and to choose between the
 * default and regular remote-config descriptions.
 */
package app.presenter

import android.app.Activity
import app.manager.SystemServices
import app.mapper.HelpMessageFormatter
import app.presenter2.CompletionView
import app.presenter2.ContractSignView
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase
import app.usecase.UserAccountUseCase
import app.usecase.UserContractUseCase
import app.usecase.UserCredentialUseCase
import app.util2.firstWordCapitalized
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.model.NeedHelpSupportMessage
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService

class NeedHelpStartPresenter(override val view: ContractSignView,
                         override val connectivityHelper: SystemServices,
                         override val supportUseCase: SupportUseCase,
                         private val supportInMemoryService: SupportInMemoryService,
                         private val userCredentialUseCase: UserCredentialUseCase,
                         private val firebaseAnalyticsService: FirebaseAnalyticsService,
                         private val needHelpSupportMessageMapper: HelpMessageFormatter,
                         override val remoteConfigUseCase: RemoteConfigReader,
                         private val contractUseCase: UserContractUseCase,
                         private val userUseCase: UserAccountUseCase) : BaseSupportPresenter(),CompletionView {

    companion object {
        private const val NEED_HELP_GA_SCREEN = "/suporte/solicitar-suporte/inicio/"
        private const val NEED_HELP_GA_CATEGORY = "minha-net-app:suporte:solicitar-suporte"
        private const val NEED_HELP_GA_LABEL = "vamos-la"
    }

    /**
     * Logs NEED_HELP_GA_SCREEN as the current screen for the given activity.
     */
    override fun setScreenName(activity: Activity) = firebaseAnalyticsService.setCurrentScreen(activity, NEED_HELP_GA_SCREEN)

    override fun showCompletion() {
        sendStartEvent()
        view.clearSign()
    }

    override fun hideCompletion() {
        this.view.hideSignResult()

        // With no credential, nothing after hideSignResult runs, so no message, contract button or
        // hideLoading call happens.
        userCredentialUseCase.getUserCredential()?.let {
            val firstName = it.name.firstWordCapitalized()
            showNeedHelpMessage(firstName)
            view.showSignLoading()
            showContractButton()
            view.hideLoading()
        }
    }

    private fun sendStartEvent() {
        view.trackEvent(NEED_HELP_GA_CATEGORY, "clique:botao:step-1", NEED_HELP_GA_LABEL)
    }

    private fun showContractButton() {
        // The dropdown is enabled only with two or more contracts; zero or one contract disables
        // it.
        val enableDropdown = contractUseCase.getContracts().size > 1
        userUseCase.getContract()?.let {
            view.showContractSign(it, enableDropdown)
        }
    }

    fun showNeedHelpMessage(customerName: String) {

        // Remote-config text is used first, and the bundled string resource only when that returns
        // null.
        val defaultNeedHelp = supportUseCase.getRemoteConfigText()
                ?: connectivityHelper.getString(R.string.minha_net_support_need_help)

        val needHelp = remoteConfigUseCase.getNeedHelpMessage()
        val message = needHelpSupportMessageMapper.formatTitle(customerName, needHelp)
        // The string template turns a null origin into the literal text "null", which
        // buildDescription handles like "other" and "widget".
        val channelLabel = buildDescription("${firebaseAnalyticsService.parametersUtm?.origin}", needHelp)

        view.showSignResult(message, channelLabel, needHelp.title_button, defaultNeedHelp)
    }

    fun buildDescription(channel: String, needHelp: NeedHelpSupportMessage): String {
        // "other", "null" and "widget" use descriptionDefault, and every other value uses
        // description. For example, "ura" gets the Central de Atendimento phrase with description,
        // while "widget" gets an empty phrase with descriptionDefault.
        return when (channel) {
            "other", "null", "widget" -> needHelpSupportMessageMapper.formatChannelMessage(getChannelLabel(channel), needHelp.descriptionDefault)
            else -> needHelpSupportMessageMapper.formatChannelMessage(getChannelLabel(channel), needHelp.description)
        }
    }

    /**
     * Any code outside the four listed ones, including "other", "null" and "widget", maps to an
     * empty string.
     */
    fun getChannelLabel(channelFrom: String) = when (channelFrom) {
        "mcm" -> "do nosso canal do App Exemplo Celular"
        "ura" -> "da nossa Central de Atendimento"
        "mcr" -> "de outro canal do App Exemplo Casa"
        "wpp" -> "do nosso canal no Whatsapp"
        else -> ""
    }
}
