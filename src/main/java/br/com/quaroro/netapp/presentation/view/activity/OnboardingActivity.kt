/*
 * Hosts a fragment container whose screens are pushed by a Cicerone navigator, with an injected
 * presenter that receives this activity as its view and calls back into the show and clear
 * methods. onCreate sets the binding root and initializes the presenter, then sends it the user
 * and first-access extras, but only on first creation; onDestroy ends the presenter. Forward
 * commands from showPlanName and clearPlan go straight to the navigator. The injected
 * NavigatorHolder holds that navigator only between onResumeFragments and onPause.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import app.presenter2.InitializableView
import app.presenter2.PlanSelectionView
import app.binding.HomeInvoiceBinding
import app.binding.OnboardingBinding
import androidx.core.view.isVisible
import app.support.AuthenticationFragment
import app.util2.showDialog
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import params.ClearPlanParams
import params.UserParams
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward

class OnboardingActivity : BaseActivityViewBinding<OnboardingBinding>(), PlanSelectionView {

    private val analyticsViewModel: NavigatorHolder by inject()

    /**
     * The navigator places fragments in R.id.onboarding_container and is built with this activity
     * when the instance is constructed.
     */
    private val navigator: Navigator = SupportAppNavigator(this, R.id.onboarding_container)

    /**
     * A missing intent or a missing or null extra both give an empty string, so the presenter
     * never receives null here.
     */
    private val user by lazy { intent?.getStringExtra(EXTRA_USER) ?: "" }

    /**
     * Comparing with true turns a null intent into false.
     */
    private val firstAccess by lazy { intent?.getBooleanExtra(EXTRA_FIRST_ACCESS, false) == true }

    /**
     * parametersOf(this) passes this activity to the presenter's factory, which is how the
     * presenter reaches the view methods below.
     */
    private val presenter: InitializableView by inject { parametersOf(this) }

    override fun showPlans() {
        HomeInvoiceBinding.inflate(layoutInflater).toolbar.let(::setSupportActionBar)
    }

    override fun showPlanName(user: String) {
        // The Forward command carries UserParams built from the user and false, and the navigator
        // applies it at once.
        navigator.applyCommands(arrayOf<Command>(Forward(UserParams(user, false))))
    }

    override fun showPlanPrice(planPriceColor: Int) {
        // The argument is a color resource id, which ContextCompat resolves to a color value.
        window.statusBarColor = ContextCompat.getColor(this, planPriceColor)
    }

    override fun clearPlan() {
        navigator.applyCommands(arrayOf<Command>(Forward(ClearPlanParams())))
    }

    override fun inflateBinding(): OnboardingBinding {
        return OnboardingBinding.inflate(layoutInflater)
    }

    fun selectItem(position: Int) {
        presenter.setInitProgress(position)
    }

    // SmsCodeValidationFragment sends its code with this type.
    enum class ValidationType { SMS }

    fun showLoading(visible: Boolean) {
        binding.onboardingLoading.setVisibility(visible)
    }

    fun showErrorMessage(message: String) {
        showDialog(message)
    }

    fun trackFinishEvent() {
        // No event is logged when getAnalyticsServiceSafe() returns null.
        getAnalyticsServiceSafe()?.logEvent("sample-app:onboarding",
                "clique:botao", "tela-finalizada")
    }

    override fun onBackPressed() {
        // While the loading indicator is visible, a back press is ignored entirely.
        if (binding.onboardingLoading.isVisible) return
        // Only an AuthenticationFragment in the container logs the finish event; every branch still goes
        // back.
        when (supportFragmentManager.findFragmentById(R.id.onboarding_container)) {
            is AuthenticationFragment -> {
                trackFinishEvent()
                super.onBackPressed()
            }
            else -> super.onBackPressed()
        }
    }

    companion object {
        private const val EXTRA_USER = "EXTRA_USER"
        private const val EXTRA_FIRST_ACCESS = "EXTRA_FIRST_ACCESS"
        /**
         * A null user is stored as a null extra, which the user property then reads back as an
         * empty string.
         */
        fun createIntent(context: Context, user: String?, firstAccess: Boolean): Intent {
            return Intent(context, OnboardingActivity::class.java)
                .putExtra(EXTRA_USER, user)
                .putExtra(EXTRA_FIRST_ACCESS, firstAccess)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        presenter.initialize()
        // A saved state is present only after recreation, so the initial message is not sent again
        // after, for example, a rotation.
        savedInstanceState ?: presenter.showInitMessage(user, firstAccess)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.finishInitialization()
    }

    override fun onPause() {
        // Detaching here matches the attach in onResumeFragments, so the holder never keeps this
        // navigator while the activity is paused.
        analyticsViewModel.removeNavigator()
        super.onPause()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // The navigator is attached only after super has resumed the fragments.
        analyticsViewModel.setNavigator(navigator)
    }
}
