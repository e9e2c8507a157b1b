/*
 * Hosts a phone-change flow in one fragment container, with a presenter injected through Koin that
 * receives this activity as its view. The phone type and contact information arrive as intent
 * extras from newIntent and are handed to ChangePhoneFragment when setupFragment adds it. Back
 * presses go to the presenter, together with whether the container shows a ProtocolFragment and
 * the shared sameFlowPending flag. navigateBack and finishFlow are the two exits it can take.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ContactInformation
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading
import app.presenter2.ChangePhoneFlowContract
import app.presenter2.TabView
import app.support.ChangePhoneFragment
import app.support.ProtocolFragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ChangePhoneFlowActivity : BaseActivity(), TabView {

    private val presenter: ChangePhoneFlowContract by inject { parametersOf(this) }

    /**
     * Read once on first use. The cast throws if the extra is missing, so the activity must be
     * started with an intent built by newIntent.
     */
    private val phoneType: ChangePhoneFlowActivity.PhoneType by lazy { (intent?.getSerializableExtra(
        "EXTRA_PHONE_TYPE") as ChangePhoneFlowActivity.PhoneType) }

    private val contactInformation: ContactInformation by lazy {
        (intent?.getSerializableExtra("EXTRA_CONTACT_INFORMATION") as ContactInformation)
    }

    override fun navigateBack() {
        // Calls the base implementation directly, skipping the override below so the presenter is
        // not asked again.
        super.onBackPressed()
    }

    override fun onBackPressed() {
        presenter.handleBack(supportFragmentManager.findFragmentById(
            R.id.change_phone_flow_fragment) is ProtocolFragment, sameFlowPending)
    }

    override fun finishFlow() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_phone_flow)
        setLightStatusBar2(window.decorView.rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)
        // Skipped on recreation, where the fragment manager restores existing fragments from saved
        // state.
        if (savedInstanceState == null) {
            presenter.start()
        }
    }

    override fun setupFragment() {
        val fragment = ChangePhoneFragment.newInstance(phoneType, contactInformation)
        supportFragmentManager
            .beginTransaction()
            .add(R.id.change_phone_flow_fragment, fragment)
            .commit()
    }

    fun showLoadingDelayed(isVisible: Boolean) {
        // The flag changes at once, so a back press during the 400 ms before the indicator updates
        // already sees the new value. Because it lives in the companion object, every instance
        // shares it.
        sameFlowPending = isVisible
        // The loading indicator is updated after a short delay
        Handler().postDelayed({
            findViewById<MinhaNetLoading>(R.id.change_phone_loading)?.setVisibility(isVisible)
        }, 400)
    }

    companion object {
        var sameFlowPending = false

        fun newIntent(context: Context, phoneType: ChangePhoneFlowActivity.PhoneType, contactInformation: ContactInformation): Intent {
            val intent = Intent(context, ChangePhoneFlowActivity::class.java)
            intent.putExtra("EXTRA_PHONE_TYPE", phoneType)
            intent.putExtra("EXTRA_CONTACT_INFORMATION", contactInformation)
            return intent
        }
    }

    enum class PhoneType {
        HOME, CELLPHONE, BUSINESS, CONTACT_PHONE
    }
}
