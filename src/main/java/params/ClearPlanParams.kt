package params

import androidx.fragment.app.Fragment
import app.support.AuthenticationFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Onboarding screen for a first access: the sign-in form empty, in its first-access mode.
 */
class ClearPlanParams : SupportAppScreen() {
    override fun getFragment(): Fragment = AuthenticationFragment.newInstance("", true, false)
}
