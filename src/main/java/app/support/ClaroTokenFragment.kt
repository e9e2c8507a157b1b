/*
 * Shows a token with a countdown progress bar and asks the injected presenter for a fresh token
 * whenever the time runs out. The presenter is created with this fragment as its view and is
 * started from onViewCreated. The view callbacks startCountdown and showErrorScreen either fill in
 * the token and timer or swap in the error screen. The help and error screens replace this
 * fragment in claro_token_container on the back stack, so coming back recreates the view and
 * starts the presenter again. The single timer field is cancelled when leaving for help and in
 * onDestroy, and clicks and screen views are logged to analytics with fixed labels.
 */
package app.support

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.TokenComponentLoadingBinding
import app.presenter2.TokenCountdownView
import app.presenter2.SignInView
import app.util2.isVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.R.id as ResourceIds
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ClaroTokenFragment : BaseBindingFragment<TokenComponentLoadingBinding>(
    TokenComponentLoadingBinding::inflate
), TokenCountdownView {

    private val presenter: SignInView by inject { parametersOf(this) }
    /**
     * Holds the timer built by the latest startCountdown call; onHelpClick and onDestroy are where
     * it gets cancelled.
     */
    private lateinit var countDownTimer: CountDownTimer

    private fun trackScreen() {
        activity?.let {
            getAnalytics()?.setCurrentScreen(it, SCREEN_NAME)
        }
    }

    /**
     * Category and action default to the constants, so each caller passes only a label.
     */
    private fun trackClick(category: String = MINHA_CLARO_AUTO, action: String = CLIQUE, label: String) {
        logEvent(category, action, label)
    }

    private fun logEvent(category: String, action: String, label: String) {
        // Forwards the values with action first, then category, then label; nothing is logged when
        // getAnalytics returns null.
        getAnalytics()?.logEventGA4(action, category, label)
    }

    /**
     * seconds is both the bar's maximum and, times 1000, the timer length, while timeElapsed is
     * where the progress starts; for example, seconds 30 and timeElapsed 25 give a 30000 ms timer
     * whose bar starts at 25 of 30.
     */
    override fun startCountdown(token: String, seconds: Long, timeElapsed: Int) {
        return with(binding) {
            tokenComponentProgressbar.max = seconds.toInt()
            textViewTokenNumberRandom.text = token
            countDownTimer = createCountdownTimer(seconds * 1000, timeElapsed)
            countDownTimer.start()
        }
    }

    override fun showErrorScreen() {
        // Every step is null-safe, so nothing happens when the fragment has no activity.
        with(activity?.supportFragmentManager?.beginTransaction()) {
            this?.addToBackStack(null)
            this?.replace(ResourceIds.claro_token_container, ClaroTokenErrorFragment.newInstance())
            this?.commit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View {
        // The base call comes before every use of binding in this method.
        super.onCreateView(inflater, container, savedInstance)
        applyStatusBarColor()
        bindListeners()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the help or error screen.
        trackScreen()
    }

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        // Runs each time the view is created, so returning from the back stack asks for a new
        // token.
        presenter.start()
    }

    private fun bindListeners() {
        with(binding) {
            tokenComponentTransparentToolbar.setNavigationOnClickListener { onToolbarBackClick() }
            tokenComponentToolbarTextBack.setOnClickListener { onToolbarNavigationClick() }
            tokenComponentLoadingBack.setOnClickListener { onBackClick() }
            tokenComponentHelp.setOnClickListener { onHelpClick() }
        }
    }

    private fun applyStatusBarColor() {
        activity?.let { activity ->
            activity.window?.let {
                // Changes the host activity's window, and nothing here restores the previous
                // colour.
                it.statusBarColor = ContextCompat.getColor(
                    activity,
                    R.color.color_brand_primary_medium
                )
            }
        }
    }

    /**
     * The toolbar navigation and the text back button log the same label, and both go through the
     * dispatcher so any registered back callbacks still run.
     */
    private fun onToolbarBackClick() {
        trackClick(label = LABEL_VOLTAR_TOOLBAR)
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onToolbarNavigationClick() {
        trackClick(label = LABEL_VOLTAR_TOOLBAR)
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onBackClick() {
        trackClick(label = LABEL_VOLTAR)
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onHelpClick() {
        trackClick(label = LABEL_DUVIDA)

        with(activity?.supportFragmentManager?.beginTransaction()) {
            this?.addToBackStack(null)
            this?.setCustomAnimations(
                R.anim.enter_horizontal,
                R.anim.exit_horizontal,
                R.anim.enter_horizontal_inverse,
                R.anim.exit_horizontal_inverse
            )
            this?.replace(ResourceIds.claro_token_container, TokenHelpFragment.create())
            // countDownTimer is lateinit, so it is only cancelled once startCountdown has run.
            // Leaving for help stops the ticking.
            if (::countDownTimer.isInitialized) countDownTimer.cancel()
            this?.commit()
        }
    }

    private fun createCountdownTimer(time: Long, timeElapsed: Int): CountDownTimer {
        return object : CountDownTimer(time, 1000) {
            /**
             * Counts up from the seconds already elapsed, one per visible tick, and ignores
             * millisUntilFinished.
             */
            var elapsedTime = timeElapsed

            // Advances the progress only while the token is on screen and reloads it once the time is up
            override fun onTick(millisUntilFinished: Long) {
                if (binding.textViewTokenNumberRandom.isVisible()) {
                    elapsedTime++
                    binding.tokenComponentProgressbar.setProgress(elapsedTime, true)
                    // time is in milliseconds, so this compares against seconds; with 30000 and a
                    // start of 25, five visible ticks reach 30, and because the first tick fires
                    // right at start, that is after about four seconds.
                    if (elapsedTime >= time / 1000) {
                        // Cancelling first keeps onFinish from also calling presenter.start.
                        cancel()
                        presenter.start()
                    }
                }
            }

            /**
             * Reloads the token if onTick did not already do so before the time ran out.
             */
            override fun onFinish() {
                presenter.start()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks that would otherwise touch the binding and call the presenter after the
        // fragment is destroyed.
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
    }

    companion object {
        const val LABEL_DUVIDA = "claro_token:duvida"
        const val LABEL_VOLTAR = "claro_token:voltar"
        const val LABEL_VOLTAR_TOOLBAR = "claro_token:voltar_toolbar"
        const val MINHA_CLARO_AUTO = "minha_claro_auto:claro_token"
        const val CLIQUE = "clique"
        const val SCREEN_NAME = "/claro-token"

        /**
         * Takes no arguments, and token data reaches the fragment only through startCountdown.
         */
        fun newInstance(): ClaroTokenFragment = ClaroTokenFragment()
    }
}
