package app.destination

import androidx.fragment.app.Fragment
import app.support.BiometricPermissionFragment
import br.com.quaroro.netapp.domain.model.FingerPrintScreenInfo
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * The biometric-login offer shown after sign-in, for the given entry point.
 */
class FingerPrintScreenCommand(private val fingerPrintScreenInfo: FingerPrintScreenInfo) : SupportAppScreen() {
    override fun getFragment(): Fragment = BiometricPermissionFragment.newInstance(fingerPrintScreenInfo)
}
