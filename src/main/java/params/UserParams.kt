package params

import androidx.fragment.app.Fragment
import app.support.AuthenticationFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Onboarding screen for a known user: the sign-in form filled with the user's document.
 */
class UserParams(private val user: String, private val firstAccess: Boolean) : SupportAppScreen() {
    override fun getFragment(): Fragment = AuthenticationFragment.newInstance(user, firstAccess, false)
}
