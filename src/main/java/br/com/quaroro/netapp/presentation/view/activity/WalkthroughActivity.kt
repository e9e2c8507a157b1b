/*
 * Acts as the view for an injected presenter, and the presenter's callbacks decide which screen,
 * sheet or step comes next. On create, the launch intent goes to the presenter. Its callbacks then
 * wire the buttons and build the permission flow (hideOnboardingError), run that flow
 * (hideOnboarding), or start a chain of bottom sheets. In that chain, each sheet's dismiss
 * listener opens the next: overlay, then auto-start or background, then the presenter's
 * showCallMenu. The shared stepByStepSettings must be built before anything executes or resumes
 * it.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import br.com.quaroro.netapp.R
import app.binding.ActivityWalkthroughBinding
import app.dialog2.AccountSelectorSheet
import app.dialog2.CustomAlternativeBottomSheet
import app.util2.setOnClickDelayListener
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.fenberex.dialmyapp.util.AutoStartHelper
import org.fenberex.dialmyapp.util.RequestSendPrivateInfoHelper
import org.fenberex.dialmyapp.util.XiaomiUtils
import app.permissions.flow.PermissionFlowFactory
import app.permissions.flow.PermissionStep
import app.presenter2.CallView
import app.presenter2.WalkthroughView

class WalkthroughActivity: BaseActivityViewBinding<ActivityWalkthroughBinding>(),
    WalkthroughView {

    /**
     * Resolved lazily on first access, with this activity passed as the injection parameter, so
     * the presenter can call back into this view.
     */
    private val presenter by inject<CallView> {
        parametersOf(this)
    }

    /**
     * Assigned only by setupStepByStepSettings. hideOnboarding and both result callbacks read it,
     * and would throw UninitializedPropertyAccessException if they ran before setup.
     */
    private lateinit var stepByStepSettings: PermissionStep

    override fun inflateBinding() = ActivityWalkthroughBinding.inflate(layoutInflater)

    override fun showOnboarding() {
        startActivity(GenericErrorMessageActivity.createIntent(this@WalkthroughActivity))
    }

    /**
     * Depends on hideOnboardingError having already built the flow through
     * setupStepByStepSettings.
     */
    override fun hideOnboarding() {
        presenter.showCallCenter()
        stepByStepSettings.execute()
    }

    override fun redirectOnboarding(title: String?) {
        startActivity(OnboardingActivity.createIntent(this, title, true))
    }

    override fun showOnboardingDone() {
        checkSendPrivateInfo()
    }

    override fun showOnboardingError() {
        // Does nothing when getAnalyticsService returns null, as with the event loggers below.
        getAnalyticsService()?.setCurrentScreen(this, "/inicio/bem-vindo-unificado/")
    }

    override fun hideOnboardingError() {
        // The sign-in button hands the presenter the connectivity state read at the moment of the
        // click, not at setup time.
        binding.walkthroughLetsSignIn.setOnClickDelayListener {
            logSignUpEvent()
            presenter.setCallEnabled(isConnected())
        }
        binding.walkthroughLetsStart.setOnClickDelayListener {
            presenter.showCallError()
            logStartEvent()
        }

        // Built after the listeners. The presenter's isCallVisible and isCallEnabled values are
        // read once here and frozen into the flow.
        setupStepByStepSettings()
    }

    override fun showOnboardingSkip() {
        supportFragmentManager.let { AccountSelectorSheet().show(it, "") }
    }

    override fun showOnboardingNext() {
        showXiaomiOverlayAlert()
    }

    override fun showOnboardingTitle(title: String) {
        startActivity(CredentialWebViewActivity.newIntent(this, title))
    }

    private fun logStartEvent() {
        getAnalyticsService()?.logEvent("minha-net-app:inicio", "clique:botao", "comecar")
    }

    private fun logSignUpEvent() {
        getAnalyticsService()?.logEvent("minha-net-app:inicio", "clique:botao", "fazer-cadastro")
    }

    /**
     * Only request code 1000 with RESULT_OK resumes the flow. A cancelled result leaves the flow
     * waiting.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                stepByStepSettings.resume()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is attached before the presenter receives the intent, so callbacks it makes
        // at once already find the views in place.
        setContentView(binding.root)
        presenter.startCallIntent(intent)
        setFullscreenLayout()
        makeStatusBarTransparent()
    }

    /**
     * Either request code resumes the flow whatever grantResults holds, so a denied permission
     * still moves the flow on. All other codes are ignored.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val requestCodeCheck: Boolean = requestCode == 1 || requestCode == 9
        if (requestCodeCheck) {
            stepByStepSettings.resume()
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs when the user returns from a settings screen opened by one of the alerts.
        presenter.hideCallInfo()
    }

    /**
     * The listeners are attached after show(), which works because taps come later. Accept and
     * deny both dismiss the sheet, and any dismissal leads to the background alert, so the chain
     * goes on whatever the user chooses.
     */
    fun showXiaomiAutoStartAlert() {
        val xiaomiAlertTitle = getString(R.string.walkthrough_xiaomi_auto_start_alert_title)
        val xiaomiAlertMessage = getString(R.string.walkthrough_xiaomi_auto_start_alert_message)

        val alternativeBottomSheet = CustomAlternativeBottomSheet(
            this@WalkthroughActivity,
            xiaomiAlertTitle,
            xiaomiAlertMessage
        )

        alternativeBottomSheet.show()
        alternativeBottomSheet.setDenyText(getString(R.string.walkthrough_xiaomi_alert_negative_button))
        alternativeBottomSheet.setAcceptText(getString(R.string.walkthrough_xiaomi_alert_positive_button))

        alternativeBottomSheet.setDenyClickListener {
            alternativeBottomSheet.dismiss()
        }

        alternativeBottomSheet.setAcceptClickListener {
            AutoStartHelper.simpleRequestAutoStart(this@WalkthroughActivity)
            alternativeBottomSheet.dismiss()
        }

        alternativeBottomSheet.setOnDismissListener {
            showXiaomiBackgroundAlert()
        }
    }

    fun showXiaomiBackgroundAlert() {
        // When newInstance returns null, no sheet is shown and showCallMenu is called directly.
        // The chain then ends the same way it does after the sheet.
        val xiaomiUtils = XiaomiUtils.newInstance(this@WalkthroughActivity) ?: run {
            presenter.showCallMenu()
            return
        }

        val xiaomiAlertTitle = getString(R.string.walkthrough_xiaomi_background_alert_title)
        val xiaomiAlertMessage = getString(R.string.walkthrough_xiaomi_background_alert_message)

        val alternativeBottomSheet =
            CustomAlternativeBottomSheet(
                this@WalkthroughActivity,
                xiaomiAlertTitle,
                xiaomiAlertMessage
            )

        alternativeBottomSheet.show()
        alternativeBottomSheet.setDenyText(getString(R.string.walkthrough_xiaomi_alert_negative_button))
        alternativeBottomSheet.setAcceptText(getString(R.string.walkthrough_xiaomi_alert_positive_button))

        alternativeBottomSheet.setDenyClickListener {
            alternativeBottomSheet.dismiss()
        }

        // The notification setting is requested only when
        // isAllowedDisplayRestrictionDetectedNotification reports it is not yet allowed.
        alternativeBottomSheet.setAcceptClickListener {
            xiaomiUtils.queryXiaomiOtherPermissions(this@WalkthroughActivity, false)
            if (!xiaomiUtils.isAllowedDisplayRestrictionDetectedNotification(this@WalkthroughActivity)) {
                xiaomiUtils.allowDisplayRestrictionDetectedNotification(this@WalkthroughActivity)
            }
            alternativeBottomSheet.dismiss()
        }

        // Fires for every dismissal, including deny and back, so showCallMenu always ends the
        // chain.
        alternativeBottomSheet.setOnDismissListener {
            presenter.showCallMenu()
        }
    }

    /**
     * Entry point of the sheet chain, reached through showOnboardingNext.
     */
    fun showXiaomiOverlayAlert() {
        val xiaomiAlertTitle = getString(R.string.walkthrough_xiaomi_overlay_alert_title)
        val xiaomiAlertMessage = getString(R.string.walkthrough_xiaomi_overlay_alert_message)

        val alternativeBottomSheet =
            CustomAlternativeBottomSheet(this@WalkthroughActivity, xiaomiAlertTitle, xiaomiAlertMessage)
        alternativeBottomSheet.show()

        alternativeBottomSheet.setDenyText(getString(R.string.walkthrough_xiaomi_alert_negative_button))
        alternativeBottomSheet.setAcceptText(getString(R.string.walkthrough_xiaomi_alert_positive_button))
        alternativeBottomSheet.setDenyClickListener { alternativeBottomSheet.dismiss() }
        alternativeBottomSheet.setAcceptClickListener {
            openOverlaySettings()
            alternativeBottomSheet.dismiss()
        }

        alternativeBottomSheet.setOnDismissListener {
            checkAutoStartAndShowAlert()
        }
    }

    /**
     * Every path ends at showCallInfo. Accept stores true and deny stores false. A dismissal that
     * uses neither button reaches showCallInfo without storing any value. When consent is already
     * approved, no sheet is shown.
     */
    fun checkSendPrivateInfo() {
        if (!RequestSendPrivateInfoHelper.isSendPrivateInfoApproved(this)) {
            val alertTitle = getString(R.string.walkthrough_ask_send_private_info_alert_title)
            val alertMessage = getString(R.string.walkthrough_ask_send_private_info_alert_message)

            val alternativeBottomSheet =
                CustomAlternativeBottomSheet(
                    this@WalkthroughActivity,
                    alertTitle,
                    alertMessage
                )

            alternativeBottomSheet.show()
            alternativeBottomSheet.setDenyText(getString(R.string.walkthrough_ask_send_private_info_alert_negative_button))
            alternativeBottomSheet.setAcceptText(getString(R.string.walkthrough_ask_send_private_info_alert_positive_button))

            alternativeBottomSheet.setAcceptClickListener {
                RequestSendPrivateInfoHelper.setSendPrivateInfoValue(this, true)
                alternativeBottomSheet.dismiss()
            }

            alternativeBottomSheet.setDenyClickListener {
                RequestSendPrivateInfoHelper.setSendPrivateInfoValue(this, false)
                alternativeBottomSheet.dismiss()
            }

            alternativeBottomSheet.setOnDismissListener {
                presenter.showCallInfo()
            }
        } else {
            presenter.showCallInfo()
        }
    }

    private fun openOverlaySettings() {
        try {
            // Opens this app's overlay permission settings
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            // The package URI narrows the settings screen to this app's own entry.
            intent.data = Uri.parse("package:$packageName")
            // If no activity can handle the intent, the exception is swallowed. The sheet is still
            // dismissed, so the chain continues.
            startActivity(intent)
        } catch (exception: Exception) {
            // Failures to open the settings screen are ignored
        }
    }

    fun checkAutoStartAndShowAlert() {
        // Auto-start detected: the auto-start sheet runs first and then leads to the background
        // sheet. Otherwise the chain goes straight to the background sheet.
        if (AutoStartHelper.isAutoStartDetected(this)) {
            showXiaomiAutoStartAlert()
        } else {
            showXiaomiBackgroundAlert()
        }
    }

    fun setupStepByStepSettings() {
        // The factory receives the activity, the two presenter flags and a completion callback.
        // runOnUiThread posts the callback's work to the main thread, or runs it at once if it is
        // already there.
        stepByStepSettings = PermissionFlowFactory.createFlow(
            this@WalkthroughActivity,
            presenter.isCallVisible(),
            presenter.isCallEnabled()
        ) {
            showCallLoadingOnUiThread()
        }
    }

    private fun showCallLoadingOnUiThread() {
        runOnUiThread {
            presenter.showCallLoading()
        }
    }

    companion object {
        /**
         * FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK. The
         * existing task is cleared, and this activity becomes its root.
         */
        fun newClearTaskIntent(context: Context): Intent =
            Intent(context, WalkthroughActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

        /**
         * Plain intent that leaves the caller's back stack in place.
         */
        fun newIntent(context: Context) = Intent(context, WalkthroughActivity::class.java)
    }
}
