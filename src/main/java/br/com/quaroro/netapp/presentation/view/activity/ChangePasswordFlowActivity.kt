/*
 * Hosts the change-password flow in one container, with navigation applied through a Cicerone
 * NavigatorHolder and decisions left to an injected presenter. The presenter calls back through
 * goBack, changeStatusBarColor and showChangePasswordScreen. The navigator is attached in
 * onResumeFragments and removed in onPause, so router commands reach it only while the activity is
 * resumed.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.BillView
import app.presenter2.ChartView
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import app.support.ChangePasswordAlertFragment

class ChangePasswordFlowActivity : BaseActivity(), ChartView {

    private val flowController: NavigatorHolder by inject()
    private val navigator: Navigator = SupportAppNavigator(this, R.id.change_password_fragment)
    private val presenter: BillView by inject { parametersOf(this) }

    companion object {
        fun createIntent(context: Context) = Intent(context, ChangePasswordFlowActivity::class.java)

        /**
         * Because it sits in the companion, every instance shares this flag and it outlives
         * activity recreation; each back press passes it to the presenter.
         */
        var allowBack = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password_flow)

        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)

        // Skipped after recreation, when the fragment manager restores the existing fragments and
        // the presenter's start step is not run again.
        if (savedInstanceState == null) {
            presenter.start()
        }
    }

    /**
     * Calls super directly to skip the override below, which would otherwise send the call back to
     * the presenter.
     */
    override fun goBack() = super.onBackPressed()

    override fun changeStatusBarColor(i: Int) {
        window.statusBarColor = ContextCompat.getColor(this, i)
    }

    override fun showChangePasswordScreen() {
        // Adds rather than replaces, so the alert fragment sits on top of whatever the container
        // already holds.
        supportFragmentManager.beginTransaction()
            .add(R.id.change_password_fragment, ChangePasswordAlertFragment())
            .commit()
    }

    override fun onBackPressed() {
        presenter.handleBackPressed(allowBack)
    }

    fun notifyStep(progress: Int) = presenter.updateStep(progress)

    override fun onResumeFragments() {
        super.onResumeFragments()
        flowController.setNavigator(navigator)
    }

    override fun onPause() {
        flowController.removeNavigator()
        super.onPause()
    }

}
