/*
 * Sets up the device-permissions screen from the permission state and the phone maker, and clears
 * the stored user on confirm.
 */
package app.presenter

import android.os.Build
import app.presenter2.DetailedDevicePermissionsView
import app.presenter2.PasswordView
import app.usecase.UserAccountUseCase

class UserPresenter(
    private val view: DetailedDevicePermissionsView,
    private val userUseCase: UserAccountUseCase
) : BasePresenter(), PasswordView {

    override fun start(isGranted: Boolean) {
        view.setupToolbarNavigation()
        // The toolbar is set first either way; a granted permission shows onboarding, otherwise
        // the permissions title.
        if (isGranted) {
            view.setupOnboardingLayout()
        } else {
            view.showPermissionsTitle()
        }
        // These manufacturers get an additional hint
        if (Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)
            || Build.MANUFACTURER.equals("huawei", ignoreCase = true)
            || Build.MANUFACTURER.equals("honor", ignoreCase = true)
        ) {
            // Matching ignores case, so "HUAWEI" or "Honor" also match.
            view.hideXiaomiPermissions()
        }
    }

    override fun onConfirmClick() {
        userUseCase.clearUser()
    }

    companion object
}
