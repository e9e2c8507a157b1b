package app.login

import androidx.fragment.app.Fragment
import app.support.AuthenticationFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Sign-in screen opened from the pre-login menu: the authentication form for the given user.
 */
class LoginFlow(
    private val user: String,
    private val isFirstAccess: Boolean,
    private val isClaroToken: Boolean
) : SupportAppScreen() {
    override fun getFragment(): Fragment = AuthenticationFragment.newInstance(user, isFirstAccess, isClaroToken)
}
