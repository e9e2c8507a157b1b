/*
 * Hosts an expiration date chooser in a single fragment container. onCreate asks the injected
 * presenter for its PIN prompt, and the presenter reports back through the BillListView callbacks.
 * Those callbacks toggle a loading view, swap in the chooser fragment, or close the screen when no
 * dates are available.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading
import app.presenter2.BillListView
import app.presenter2.PinView
import app.support.ExpirationDateChooserFragment
import app.support.ProtocolFragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.resources.ViewIds

class ExpirationDateActivity : BaseActivity(), BillListView {

    private val presenter: PinView by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = window.decorView.rootView
        setLightStatusBar2(rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)
        setContentView(br.com.quaroro.netapp.R.layout.activity_expiration_date)

        presenter.showPinPrompt()
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(br.com.quaroro.netapp.R.id.expiration_date_fragment)

        // Once the container holds ProtocolFragment, the whole activity closes instead of stepping
        // back through the fragment history.
        if (fragment is ProtocolFragment) {
            finish()
        } else {
            navigateBack()
        }
    }

    /**
     * Public entry to the default back handling that skips the ProtocolFragment check above.
     */
    fun navigateBack() {
        super.onBackPressed()
    }

    override fun showBillList(availableDates: ArrayList<String>, currentExpirationDate: String) {
        // The replace is not added to the back stack, so pressing back from the chooser does not
        // return to what the container held before.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.expiration_date_fragment,
                ExpirationDateChooserFragment.newInstance(availableDates, currentExpirationDate)
            )
            .commit()
    }

    override fun showBillsLoading() =
        findViewById<MinhaNetLoading>(ViewIds.expiration_date_loading).setVisibility(true)

    override fun hideBills() = findViewById<MinhaNetLoading>(ViewIds.expiration_date_loading).setVisibility(false)

    override fun showBillsEmpty() {
        // The caller receives result code 3 with no data Intent.
        setResult(3)
        finish()
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, ExpirationDateActivity::class.java)
    }
}
