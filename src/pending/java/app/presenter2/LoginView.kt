package app.presenter2

import br.com.quaroro.netapp.domain.model.ButtonType
import br.com.quaroro.netapp.domain.model.ButtonWithIcon
import br.com.quaroro.netapp.domain.model.LoginUser

/**
 * Only isLoginEnabled and getButtons return values; the rest are commands taking their inputs as
 * arguments.
 */
interface LoginView : ActivityView {

    fun isLoginEnabled(): Boolean

    fun onButtonClick(buttonType: ButtonType)

    fun start()

    fun validateLogin(login: String, remember: Boolean)

    fun getButtons(): List<ButtonWithIcon>

    fun login(loginUser: LoginUser, remember: Boolean)

    fun handleStep(step: LoginStep, enabled: Boolean)
}
