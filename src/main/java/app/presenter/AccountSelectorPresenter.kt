/*
 * Builds the returning-user welcome. start reads the stored credential, capitalizes the first word
 * of the name for the continue button text, and runs the document through formatCpfOrCnpj and
 * maskLeadingDigits unless it is classed as USERNAME_EMAIL. The continue action passes the stored
 * formatted document, unmasked, to onboarding, while the change-account action passes none. The
 * credential is read again on every call.
 */
package app.presenter

import android.content.res.Resources
import app.presenter2.AccountSelectorContract
import app.presenter2.AccountSelectorView
import app.usecase.UserCredentialUseCase
import app.util2.firstWordCapitalized
import app.util2.formatCpfOrCnpj
import app.util2.maskLeadingDigits
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.LoginUserHelper
import br.com.quaroro.netapp.domain.model.TypeOfUser

internal class AccountSelectorPresenter(
    private val view: AccountSelectorView,
    private val userCredentialUseCase: UserCredentialUseCase,
    private val resources: Resources
) : BasePresenter(), AccountSelectorContract {

    override fun start() = showAccountName()

    fun showAccountName() {

        val credential = userCredentialUseCase.getUserCredential()
        val name = credential?.name
            ?.firstWordCapitalized()
        var document = credential?.formattedDocument
            .orEmpty()

        val typeOfUser = LoginUserHelper.typeOfUser(document)
        if (typeOfUser != TypeOfUser.USERNAME_EMAIL) {
            document = document.formatCpfOrCnpj().maskLeadingDigits()
        }

        // A missing name becomes an empty string, so the resource is still filled.
        val buttonName = resources.getString(R.string.account_selector_continue, name.orEmpty())

        view.showWelcome(buttonName, document)
    }

    override fun onChangeAccountClick() {
        // Opens the empty sign-in form, as the walkthrough does for a new user.
        view.openOnboarding(null, true)
    }

    fun showErrorMessage() {
        view.showError(visible = true)
    }

    override fun onContinueClick() {
        val document = userCredentialUseCase.getUserCredential()?.formattedDocument
        view.openOnboarding(document, false)
    }

}
