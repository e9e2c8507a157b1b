/*
 * Inflates a settings screen and serves as the view for an injected presenter. Once the view
 * exists, it calls showRatingLoading on the presenter. The presenter then calls back to wire
 * listeners, hide the biometry row or set both switches. Switch toggles go back to the presenter
 * as the new checked value. Every callback uses synthetic view references, so it only works while
 * the view is alive.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.presenter2.PaymentOptionView
import app.presenter2.RatingView
import app.util2.makeGone
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.SettingsActivity
import kotlinx.android.synthetic.main.fragment_settings_options.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SettingsOptionsFragment : BaseFragment(),
    PaymentOptionView {

    /**
     * Koin resolves this lazily, passing the fragment itself as the parameter, so the first access
     * is in onViewCreated.
     */
    val presenter: RatingView by inject { parametersOf(this) }

    companion object {
        fun newInstance(): SettingsOptionsFragment = SettingsOptionsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_settings_options, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.showRatingLoading()
    }

    /**
     * This installs the listeners: the toolbar's back arrow and each switch's checked value are
     * forwarded.
     */
    override fun hidePaymentOptions() {
        settings_detail_toolbar_inner.setNavigationOnClickListener {
            // The host must be SettingsActivity, or this cast throws.
            activity?.let { (it as SettingsActivity).onBackPressed() }
        }
        settings_notification_switch.setOnCheckedChangeListener { compoundButton, b -> presenter.setRatingVisible(b) }
        settings_biometry_switch.setOnCheckedChangeListener { compoundButton, b -> presenter.setRatingEnabled(b) }
    }

    override fun showPaymentOptions() {
        settings_biometry_layout.makeGone()
    }

    /**
     * Once the listeners are installed, a programmatic change to isChecked fires them. The
     * presenter then receives these values back.
     */
    override fun setPaymentOptions(biometry: Boolean, notification: Boolean) {
        this.setBiometryChecked(biometry)
        this.setNotificationChecked(notification)
    }

    fun setBiometryChecked(checked: Boolean) {
        settings_biometry_switch.isChecked = checked
    }

    fun setNotificationChecked(checked: Boolean) {
        settings_notification_switch.isChecked = checked
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
