/*
 * Shows a plan menu whose sections depend on boolean intent extras, and sends each button to a
 * click handler in the companion object. onCreate binds the listeners and then sets visibility
 * once; nothing updates it later. The handlers receive the activity explicitly so they can reach
 * its private presenter for event logging and its isHome flag. That flag decides whether leaving
 * the menu restarts HomeActivity as a fresh task or just finishes back to the caller.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import app.presenter2.ChangePlanMenuContract
import app.presenter2.EmptyHomeView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ChangePlanMenuActivity : BaseActivity(), EmptyHomeView {

    private val presenter: ChangePlanMenuContract by inject { parametersOf(this) }

    /**
     * These lazy reads cast the extra to a non-null Boolean, so a missing extra throws on first
     * access. newIntent always writes all four.
     */
    private val isCnpjFlag: Boolean by lazy {
            intent?.getSerializableExtra("IS_CNPJ") as Boolean }

    private val isMigration: Boolean by lazy { intent?.getSerializableExtra("IS_MUDE") as Boolean }

    private val isStatusContract: Boolean by lazy { intent?.getSerializableExtra("IS_STATUS_CONTRACT") as Boolean }

    private val isHome: Boolean by lazy { intent?.getSerializableExtra("IS_HOME") as Boolean }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_plan_menu)
        setLightStatusBar2(window.decorView.rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)
        bindClickListeners()
        updateLayoutVisibility()

    }

    private fun bindClickListeners() {
        // switch_your_plan, purchase_a_new_product, track_you_order and ok_enter must exist in the
        // layout, since a null result from those lookups throws. closeTwo and btnHome are optional
        // because of the safe calls.
        findViewById<Button>(R.id.switch_your_plan).setOnClickListener { onSwitchPlanClick(this,it) }
        findViewById<Button>(R.id.purchase_a_new_product).setOnClickListener { onPurchaseClick(this,it) }
        findViewById<LinearLayout>(R.id.track_you_order).setOnClickListener { onTrackOrderClick(it) }
        findViewById<LinearLayout>(R.id.closeTwo)?.setOnClickListener { onCloseButtonClick(this,it) }
        findViewById<LinearLayout>(R.id.btnHome)?.setOnClickListener { onHomeButtonClick(this,it) }
        findViewById<Button>(R.id.ok_enter).setOnClickListener { onOkClick(this,it) }
    }

    private fun updateLayoutVisibility() {
        // A false IS_CNPJ extra shows the isCnpj section. A true one shows notCnpj and then takes
        // the contract-status branch below. Example: isCnpj = true, isStatusContract = true and
        // shouldShowBox1() returning false leaves notCnpj visible and box1 gone.
        if (!isCnpjFlag) {
            findViewById<LinearLayout>(R.id.isCnpj)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.notCnpj)?.visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.isCnpj)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.notCnpj)?.visibility = View.VISIBLE

            if (isStatusContract) {
                // box2 is not touched in this branch, so it keeps whatever visibility the layout
                // gives it.
                if (presenter.shouldShowBox1()) {
                    findViewById<LinearLayout>(R.id.box1)?.visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.box1)?.visibility = View.GONE
                }
            } else {
                // Without contract status, shows the notConnected notice and hides both boxes, the
                // information box and the oqueprocura text.
                findViewById<LinearLayout>(R.id.notConnected)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.box1)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.box2)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.sun_box_information)?.visibility = View.GONE
                findViewById<TextView>(R.id.oqueprocura)?.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * isStatusContract defaults to true and isHome to false. A caller passing only the first
         * two flags therefore gets the contract-status layout and a plain finish on close.
         */
        fun newIntent(
            context: Context,
            isCnpj: Boolean,
            isMigration: Boolean,
            isStatusContract: Boolean = true,
            isHome: Boolean = false
        ): Intent {
            return Intent(context, ChangePlanMenuActivity::class.java)
                .putExtra("IS_CNPJ", isCnpj)
                .putExtra("IS_MUDE", isMigration)
                .putExtra("IS_STATUS_CONTRACT", isStatusContract)
                .putExtra("IS_HOME", isHome)
        }

        /**
         * Each wrapper forwards to one handler below. The activity is passed in because companion
         * functions have no instance of their own.
         */
        private fun onSwitchPlanClick(activity: ChangePlanMenuActivity,view: View) {
            openChangePlanWebView(activity,view)
        }

        private fun onPurchaseClick(activity: ChangePlanMenuActivity,view: View) {
            openProductSelection(activity,view)
        }

        private fun onTrackOrderClick(view: View) {
            handleTrackOrder(view)
        }

        private fun onCloseButtonClick(activity: ChangePlanMenuActivity,view: View) {
            onCloseClicked(activity,view)
        }

        private fun onHomeButtonClick(activity: ChangePlanMenuActivity,view: View) {
            onHomeClicked(activity,view)
        }

        private fun onOkClick(activity: ChangePlanMenuActivity,view: View) {
            onDependencyOkClicked(activity,view)
        }

        private fun openChangePlanWebView(activity: ChangePlanMenuActivity,view: View) {
            // Logs the click before navigating. The URL below is fixed, with all its query
            // parameters written into the string.
            activity.presenter.logEvent("sample-app:bem-vindo", "clique:botao", "trocar-meu-plano")
            val url =
                "https://residential.example/mude-seu-plano/monte-sua-combinacao?origin=app&affiliateId=AFFILIATE_ID&utm_source=app&utm_medium=home&utm_campaign=mude-seu-plano"
            activity.startActivity(ChangePlanWebViewActivity.createIntent(activity, url, false))
        }

        private fun openProductSelection(activity: ChangePlanMenuActivity,view: View) {
            activity.presenter.logEvent("sample-app:bem-vindo", "clique:botao", "adquirir-novo-produto")
            // Starts product selection on top of this menu, which stays on the back stack.
            val intent = Intent(activity, SelectProductPlanActivity::class.java)
            activity.startActivity(intent)
        }

        private fun handleTrackOrder(view: View) {

        }

        private fun onCloseClicked(activity: ChangePlanMenuActivity,view: View) {
            // With isHome set, CLEAR_TASK together with NEW_TASK empties the task and starts
            // HomeActivity as its new root, so back no longer returns here. Otherwise finish
            // returns to whichever screen launched the menu.
            if (activity.isHome) {
                val intent = Intent(activity, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            } else {
                activity.finish()
            }
        }

        private fun onHomeClicked(activity: ChangePlanMenuActivity,view: View) {
            // Same branch as onCloseClicked, for the btnHome view.
            if (activity.isHome) {
                val intent = Intent(activity, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            } else {
                activity.finish()
            }
        }

        private fun onDependencyOkClicked(activity: ChangePlanMenuActivity,view: View) {
            // Logs the confirmation first, then leaves the menu by the same isHome rule as the
            // close and home buttons.
            activity.presenter.logEvent("sample-app:depencia-contrato", "clique:botao", "ok-entendi")
            if (activity.isHome) {
                val intent = Intent(activity, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            } else {
                activity.finish()
            }
        }
    }
}
