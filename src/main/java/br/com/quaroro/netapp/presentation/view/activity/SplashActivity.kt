/*
 * Launch screen that plays an animation and lets an injected presenter decide where to go next,
 * based on the launch intent's data. The presenter is started with that data in onCreate. Both the
 * one-second timer and the end of the animation are reported back to it. It answers through view
 * callbacks that open home (with or without a forwarded Uri), open the walkthrough, open an
 * external link or show a blocking update dialog, and it logs analytics events.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.animation.Animator
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.internal.di.AppApplication
import app.presenter2.MainContract
import app.presenter2.MainView
import kotlinx.android.synthetic.main.activity_splash.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.util.Timer
import java.util.TimerTask

class SplashActivity : BaseActivity(), MainView {

    val presenter: MainContract by inject { parametersOf(this) }

    companion object SplashIntentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        setFullscreenLayout()
        makeStatusBarTransparent()
        // intent.data is the launch Uri, or null for an ordinary launch without data.
        presenter.start(intent.data)
        setupAnimationListener()
    }

    /**
     * Stores the value on the application object, where it outlives this activity.
     */
    override fun setFeature(value: String) {
        (applicationContext as AppApplication).feature = value
    }

    override fun scheduleNavigation() {
        // The TimerTask runs on the Timer's own background thread after 1000 ms, so
        // onTimerFinished is not called on the main thread.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                presenter.onTimerFinished()
            }
        }, 1000L)
    }

    fun setupAnimationListener() {
        splash_animation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Only the end of the animation is reported to the presenter; repeat, cancel and
                // start events are ignored.
                presenter.onAnimationFinished()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    override fun openExternalLink(link: String) {
        // The walkthrough is started before the link, so the link's handler opens on top of it;
        // the splash then finishes.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        openWalkthrough()
        startActivitySafely3(intent)
        finish()
    }

    override fun openWalkthroughIntro() {
        startActivity(WalkthroughActivity.newClearTaskIntent(this))
    }

    override fun showForceUpdate(link: String, title: String, message: String) {
        // Cancelling the dialog, for example with back, finishes the splash. The dialog therefore
        // offers only the update link or leaving the screen.
        AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(getString(R.string.force_update_button_label), null)
                .setOnCancelListener { finish() }
                .create().apply {
                    // Replaces the positive button's listener so the dialog stays open after opening the link
                    setOnShowListener {
                        (it as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { openLink(link) }
                    }
                }.show()
    }

    override fun openHome() {
        startActivity(HomeActivity.createIntent(this))
    }

    override fun openHomeWithUri(intentData: Uri) {
        // The Uri is cleared from this activity's intent and set on the home intent instead, so
        // only home receives it.
        intent.data = null
        finish()
        val intent = HomeActivity.createIntent(this)
        intent.data = intentData
        startActivity(intent)
    }

    override fun logEvent(category: String, action: String, label: String) {
        getAnalyticsServiceSafe()?.logEvent(category, action, label)
    }

    override fun logDialMyApp(action: String) {
        // Category and label are fixed strings; only the action varies between calls.
        getAnalyticsServiceSafe()?.logEvent("minha-net-app:dial-my-app", action, "não-logado")
    }

    fun openWalkthrough() {
        startActivity(WalkthroughActivity.newIntent(this))
    }

    fun startActivitySafely3(intent: Intent) {
        // Any exception from startActivity, such as no app being able to handle the intent, opens
        // the generic error screen instead.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            showGenericError4()
        }
    }

    fun showGenericError4() {
        startActivity(GenericErrorMessageActivity.createIntent(this, getString(R.string.generic_error_message_unable_to_access_information)))
    }

    fun openLink(link: String) {
        startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
