/*
 * Hosts the help flow as a full-screen activity whose fragments swap inside one container, and
 * closes it with a short fade. onCreate sets the layout and status bar, then calls navigateBack on
 * the Koin-provided BackView, which is given this activity as its ContractTermsView. Those view
 * callbacks toggle the loading overlay, fade the layout in, wire the swipe and tap gestures that
 * close the screen, and attach the start fragment. Each close path fades need_help_layout out over
 * 70 ms and finishes after the same delay, optionally returning boolean result extras. Back
 * presses walk the fragment back stack, and fragments can change the header through updateHeader.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.components.SlideConstraintLayout
import br.com.quaroro.netapp.presentation.view.components.SlideTextView
import app.util2.makeGone
import app.util2.makeVisible
import app.dialog2.SwipeDirection
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import app.presenter2.BackView
import app.presenter2.ContractTermsView
import app.resources.ViewIds
import app.support.NeedHelpByProductFragment
import app.support.NeedHelpByProductFragment2
import app.support.NeedHelpDualNetworkFragment
import app.support.NeedHelpFragment
import app.support.NeedHelpProductsFragment
import app.support.NeedHelpStartFragment
import app.support.NeedHelpUptimeInstructionsFragment
import app.support.NeedHelpVerificationFragment
import app.support.NeedHelpVideoFragment
import app.support.NetworkTipsFragment
import app.support.ProductSupportFragment
import app.support.ProductSupportStepFiveFragment
import app.support.ProductSupportStepTwoFragment
import app.support.RemoteControlInfoFragment
import app.support.ResetInstructionsFragment
import app.support.ResetModemStepOneFragment
import app.support.ResetModemStepThreeFragment
import app.support.ResetModemStepTwoFragment
import app.support.SelfDiagnosisForkFragment
import app.support.SelfDiagnosisLoadingFragment
import app.support.SupportWebViewFragment
import app.support.TurnOffDeviceSupportFragment
import app.support.TvShutdownSupportFragment
import java.util.Locale

class NeedHelpActivity : BaseFragmentActivity(), ContractTermsView {

    /**
     * Built on first use without synchronization, so it is meant to be read from the main thread;
     * the activity itself is passed as the Koin parameter when resolving the BackView.
     */
    val viewModel: BackView by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<BackView> { parametersOf(this) }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, NeedHelpActivity::class.java)
        }
    }

    /**
     * Looks the container up through ViewIds and returns its id, which BaseFragmentActivity uses
     * as the target for attached fragments.
     */
    override fun getContainerId(): Int {
        val frameLayout = findViewById<FrameLayout>(ViewIds.need_help_container)
        return frameLayout.id
    }

    override fun showDetails() {
        // A tap or a downward fling on the back arrow, or a downward fling anywhere on the full
        // background, closes the screen with the default no-op callback.
        findViewById<SlideTextView>(ViewIds.need_help_arrow_back).setOnClickListener {
            closeAnimated()
        }
        findViewById<SlideTextView>(ViewIds.need_help_arrow_back)?.setupFlingListener(
            SwipeDirection.DOWN
        ) {
            closeAnimated()
        }

        findViewById<SlideConstraintLayout>(ViewIds.need_help_background_full)?.setupFlingListener(
            SwipeDirection.DOWN
        ) {
            closeAnimated()
        }
    }

    override fun showTerms() {
        findViewById<LinearLayout>(ViewIds.need_help_loading).visibility = View.VISIBLE
    }

    override fun hideTerms() {
        // Does not touch the loading overlay; it only waits 400 ms on the current thread's looper
        // and then fades the layout in.
        Handler().postDelayed({ showLayoutFaded() }, 400)
    }

    override fun acceptTerms() {
        findViewById<LinearLayout>(ViewIds.need_help_loading).visibility = View.GONE
    }

    override fun showSignature() {
        // Replaces the container content without a back stack entry, so back from this fragment
        // sees an empty stack and closes the activity.
        attachFragment(NeedHelpStartFragment::class.java, addToBackStack = false, replace = true)
    }

    private fun showLayoutFaded() {
        // Only raises alpha over 70 ms; if the layout is already opaque nothing visible changes.
        findViewById<ConstraintLayout>(ViewIds.need_help_layout).animate()
            .alpha(1.0f)
            .setDuration(70)
    }

    /**
     * The fade and the delayed finish both last 70 ms, so the finish is requested as the fade
     * ends; onClosed runs after supportFinishAfterTransition has been called.
     */
    fun closeAnimated(onClosed: () -> Unit = {}) {
        findViewById<ConstraintLayout>(ViewIds.need_help_layout).animate()
            .alpha(0.0f)
            .setDuration(70)

        Handler().postDelayed({
            finishAfterClose(onClosed)
        }, 70)
    }

    fun closeWithVisitAction() {
        findViewById<ConstraintLayout>(ViewIds.need_help_layout).animate()
            .alpha(0.0f)
            .setDuration(70)

        Handler().postDelayed({
            finishWithVisitResult()
        }, 70)
    }

    fun closeWithOutageAction() {
        findViewById<ConstraintLayout>(ViewIds.need_help_layout).animate()
            .alpha(0.0f)
            .setDuration(70)

        Handler().postDelayed({
            finishWithOutageResult()
        }, 70)
    }

    private fun finishAfterClose(onClosed: () -> Unit) {
        supportFinishAfterTransition()
        onClosed()
    }

    /**
     * Both boolean extras are set to true and are read by the caller from the OK result.
     */
    private fun finishWithVisitResult() {
        val data = Intent().apply {
            putExtra("PARAM_OPENED_VISIT_ACTION", true)
            putExtra("PARAM_INCETIVE_EVALUATION", true)
        }

        setResult(Activity.RESULT_OK, data)
        supportFinishAfterTransition()
    }

    private fun finishWithOutageResult() {
        val data = Intent().apply {
            putExtra("PARAM_IN_OUTAGE_ACTION", true)
            putExtra("PARAM_INCETIVE_EVALUATION", true)
        }

        setResult(Activity.RESULT_OK, data)
        supportFinishAfterTransition()
    }

    /**
     * Any result from a child activity, whatever its code or data, replaces this activity's result
     * with only the evaluation flag; a later finishWithVisitResult or finishWithOutageResult sets
     * its own result instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result = Intent().apply { putExtra("PARAM_INCETIVE_EVALUATION", true) }
        setResult(Activity.RESULT_OK, result)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only the listed fragments pop the stack or close; the verification fragment always closes
     * even with entries on the stack; for any other fragment, or none, back does nothing because
     * super is not called.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.need_help_container)

        if (fragment is NeedHelpStartFragment
            || fragment is NeedHelpProductsFragment
            || fragment is NeedHelpByProductFragment2
            || fragment is NeedHelpByProductFragment
            || fragment is ResetModemStepOneFragment
            || fragment is ResetModemStepTwoFragment
            || fragment is ResetModemStepThreeFragment
            || fragment is TurnOffDeviceSupportFragment
            || fragment is ProductSupportStepTwoFragment
            || fragment is ProductSupportFragment
            || fragment is TvShutdownSupportFragment
            || fragment is ProductSupportStepFiveFragment
            || fragment is ResetInstructionsFragment
            || fragment is RemoteControlInfoFragment
            || fragment is SelfDiagnosisForkFragment
            || fragment is NetworkTipsFragment
            || fragment is NeedHelpDualNetworkFragment
            || fragment is NeedHelpFragment
            || fragment is SupportWebViewFragment
            || fragment is NeedHelpVideoFragment
            || fragment is SelfDiagnosisLoadingFragment
            || fragment is NeedHelpUptimeInstructionsFragment
        ) {
            val countFragmentOnStack = supportFragmentManager.backStackEntryCount

            // Zero entries means the visible fragment was attached without a back stack entry, as
            // the start fragment is, so there is nothing to pop and the screen closes.
            if (countFragmentOnStack > 0) {
                // Popping inclusively to the entry at count minus 2 removes two entries at once;
                // with 3 entries it pops entries at index 1 and 2, leaving one.
                if (fragment is SelfDiagnosisForkFragment) {
                    // Pops the fork screen together with the entry that opened it
                    supportFragmentManager.popBackStack(
                        supportFragmentManager.getBackStackEntryAt(countFragmentOnStack - 2).id,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                } else {
                    supportFragmentManager.popBackStack()
                }

            } else {
                closeAnimated()
            }

        } else if (fragment is NeedHelpVerificationFragment) {
            closeAnimated()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_need_help)

        setLightStatusBar2(this.window.decorView.rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)
        // Runs on every creation, including recreation after a configuration change.
        viewModel.navigateBack()
    }

    /**
     * Both parts empty or null hides the whole header; otherwise each non-empty part is set and
     * shown, and an empty part keeps its previous text. With title "Wi-Fi" and subtitle null, only
     * the title changes.
     */
    fun updateHeader(title: String?, subtitle: String?) {
        if (title.isNullOrEmpty() && subtitle.isNullOrEmpty()) {
            hideHeader()
        } else {
            showTitleHeader(title)
            showSessionHeader(subtitle)
        }
    }

    fun showSessionHeader(session: String?) {
        if (!session.isNullOrEmpty()) {
            // Locale.ROOT keeps the uppercasing independent of the device language.
            findViewById<TextView>(ViewIds.need_help_header_session)
                .text = session.toUpperCase(Locale.ROOT)

            findViewById<ConstraintLayout>(ViewIds.need_help_layout_header).makeVisible()
            findViewById<ConstraintLayout>(ViewIds.need_help_header_texts).makeVisible()
        }
    }

    fun showTitleHeader(title: String?) {
        if (!title.isNullOrEmpty()) {
            findViewById<TextView>(ViewIds.need_help_header_title)
                .text = title

            findViewById<ConstraintLayout>(ViewIds.need_help_layout_header).makeVisible()
            findViewById<ConstraintLayout>(ViewIds.need_help_header_texts).makeVisible()
        }
    }

    fun hideHeader() {
        // Only the outer header is hidden; the inner text container keeps its visibility, and both
        // show methods make both visible again.
        findViewById<ConstraintLayout>(ViewIds.need_help_layout_header).makeGone()
    }
}
