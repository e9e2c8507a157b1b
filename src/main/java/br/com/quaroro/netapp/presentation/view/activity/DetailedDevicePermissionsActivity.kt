/*
 * Shows device-permission guidance in one of two modes, chosen by the IS_FROM_ONBOARDING extra.
 * onCreate passes that flag to the injected presenter, whose callbacks switch the layout.
 * showPermissionsTitle gives the regular screen with a toolbar title and subtitle.
 * setupOnboardingLayout gives the onboarding screen with its own title and a confirm button. In
 * onboarding mode the back button is ignored, so the confirm button, which notifies the presenter
 * and returns RESULT_OK, is the way out.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.quaroro.netapp.R
import app.presenter2.DetailedDevicePermissionsView
import app.presenter2.PasswordView
import app.util2.makeGone
import app.util2.makeVisible
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class DetailedDevicePermissionsActivity : BaseActivity(), DetailedDevicePermissionsView {

    companion object {
        /**
         * Omitting isFromOnboarding gives the regular mode. The RESULT_OK set later only reaches a
         * caller that started this activity for a result.
         */
        fun createIntent(context: Context, isFromOnboarding: Boolean = false): Intent {
            return Intent(context, DetailedDevicePermissionsActivity::class.java)
                .putExtra("IS_FROM_ONBOARDING", isFromOnboarding)
        }
    }

    private val presenter: PasswordView by inject { parametersOf(this) }
    /**
     * If the extras are missing, the flag is false and the regular mode is used.
     */
    private val fromOnboarding by lazy { intent.extras?.getBoolean("IS_FROM_ONBOARDING") ?: false }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detailed_device_permissions)
        presenter.start(fromOnboarding)
    }

    override fun showPermissionsTitle() {
        with(this) {
            (findCachedView2(R.id.toolbar_title) as TextView?)?.apply {
                text = getString(R.string.device_permissions_title)
                makeVisible()
            }
            (findCachedView2(R.id.detailed_device_permissions_onboarding_title) as TextView?)?.makeGone()
            (findCachedView2(R.id.device_permissions_sub_title) as TextView?)?.makeVisible()
            (findCachedView2(R.id.device_permissions_onboarding_button) as Button?)?.makeGone()
        }
    }

    /**
     * Makes the Xiaomi-specific permissions section visible; nothing in this activity hides it
     * again.
     */
    override fun hideXiaomiPermissions() {
        (findCachedView2(R.id.device_permissions_xiaomi_permissions) as ConstraintLayout?)?.makeVisible()
    }

    override fun setupToolbarNavigation() {
        (findCachedView2(R.id.transparent_toolbar) as Toolbar?)?.setNavigationOnClickListener {
            finish()
        }
    }

    override fun setupOnboardingLayout() {
        with(this) {
            (findCachedView2(R.id.toolbar_title) as TextView?)?.makeGone()
            (findCachedView2(R.id.transparent_toolbar) as Toolbar?)?.navigationIcon = null
            (findCachedView2(R.id.detailed_device_permissions_onboarding_title) as TextView?)?.makeVisible()
            (findCachedView2(R.id.device_permissions_sub_title) as TextView?)?.makeGone()
            (findCachedView2(R.id.device_permissions_onboarding_button) as Button?)?.makeVisible()
            (findCachedView2(R.id.device_permissions_onboarding_button) as Button?)?.setOnClickListener {
                presenter.onConfirmClick()
                // The result is set before finish so that the caller receives it.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // When opened from onboarding, back presses are dropped, leaving the confirm button as the
        // only exit.
        if (!fromOnboarding) {
            super.onBackPressed()
        }
    }
}
