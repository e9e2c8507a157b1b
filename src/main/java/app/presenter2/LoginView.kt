package app.presenter2

import br.com.quaroro.netapp.domain.model.ButtonType
import br.com.quaroro.netapp.domain.model.ButtonWithIcon
import br.com.quaroro.netapp.domain.model.LoginUser

/**
 * Only isTokenEnabled and getButtons return values; the rest are commands taking their inputs as
 * arguments.
 */
interface LoginView : ActivityView {

    fun isTokenEnabled(): Boolean

    fun onButtonClicked(type: ButtonType)

    fun loadButtons()

    fun getButtons(): List<ButtonWithIcon>

    fun openSignUp(enable: Boolean)

    fun onLoginSuccess(user: String, remember: Boolean)

    fun onLoginResult(loginUser: LoginUser, success: Boolean)

    fun onLoginAction(type: LoginType, success: Boolean)
}
