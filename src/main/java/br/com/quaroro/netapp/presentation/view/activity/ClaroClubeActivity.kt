/*
 * Shows the rewards club screen, with a points balance, a partner list and buttons that forward to
 * an injected presenter, which answers through the ClaroClubListView callbacks. onCreate binds the
 * listeners and attaches the list, then asks the presenter for an empty state and for partner
 * data. onResume attaches the activity to the presenter again each time. Tapping a partner row
 * goes back to the presenter through presentPartners. Two callbacks open an error dialog whose
 * accept button dismisses it, and one starts WebViewActivity on the club page.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ClubPartnersAdapter
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ClaroClubPartners
import app.presenter2.ClaroClubListView
import app.presenter2.ClaroClubView
import app.dialog2.InvoiceErrorDialog
import kotlinx.android.synthetic.main.activity_claro_clube.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.util2.formatIntegerGrouped

class ClaroClubeActivity : BaseActivity(), ClaroClubListView {
        /**
         * Row clicks from the adapter are routed through presentPartners to the presenter.
         */
        private val partnersAdapter = ClubPartnersAdapter { claroClubPartners: ClaroClubPartners ->
            presentPartners(claroClubPartners)
        }

        val presenter: ClaroClubView by inject { parametersOf(this) }

        /**
         * Shows the regulation error text in a dialog that has no action besides dismissing.
         */
        override fun showClaroClubListLoading() {
            val dialog = InvoiceErrorDialog(this)
            dialog.setAcceptListener { dialog.dismiss() }
            dialog.showError(getString(R.string.regulation_error))
        }

        override fun hideClaroClubList() {
            // Opens the club page in WebViewActivity, with an app origin query parameter.
            val intent = WebViewActivity.newIntent(
                context = this,
                url = "https://rewards.example/clube?origin=app"
            )
            startActivity(intent)
        }

        override fun showClaroClubList() {
            val dialog = InvoiceErrorDialog(this)
            val text = getString(R.string.generic_error_message)
            dialog.showError(text)
            dialog.setAcceptListener { dialog.dismiss() }
        }

        fun presentPartners(claroClubPartners: ClaroClubPartners) {
            presenter.showClaroClubPartner(claroClubPartners)
        }

        override fun showClaroClubCount(balanceCount: Int) {
            // formatIntegerGrouped turns the raw balance into the label text.
            claro_clube_balance_value.text = formatIntegerGrouped(balanceCount)
        }

        fun bindClickListeners() {
            claro_clube_redeem_points.setOnClickListener {
                // Each button makes two presenter calls, always in this order.
                presenter.refreshClaroClub()
                presenter.showClaroClubError()
            }
            claro_clube_more_benefits.setOnClickListener {
                presenter.showClaroClubLoading()
                presenter.clearClaroClub()
            }
            claro_clube_regulation_button.setOnClickListener { presenter.hideClaroClubLoading() }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_claro_clube)
            transparent_toolbar?.setNavigationIcon(R.drawable.ic_close)
            transparent_toolbar.setNavigationOnClickListener { finish() }
            bindClickListeners()
            setupPartnersList()
            // This runs after setupPartnersList, so the recycler already has its adapter when
            // partner callbacks arrive.
            presenter.showClaroClubEmpty()
            presenter.openClaroClubPartner()
        }

        override fun onResume() {
            super.onResume()
            // Runs on every resume, so the presenter gets this activity again after it returns to
            // the front.
            presenter.attachActivity(this)
        }

        fun setupPartnersList() {
            claro_club_recycler_partners.adapter = partnersAdapter
            claro_club_recycler_partners.layoutManager = LinearLayoutManager(this)
            // Turned off so the list scrolls together with the surrounding layout.
            claro_club_recycler_partners.isNestedScrollingEnabled = false
        }

        override fun showClaroClubPartners(partners: List<ClaroClubPartners?>) {
        // Null entries are dropped first, so an all-null list reaches the adapter as an empty
        // list.
        partnersAdapter.setPartners(partners.filterNotNull())
    }
    }
