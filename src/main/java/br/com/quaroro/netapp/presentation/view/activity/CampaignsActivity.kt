/*
 * Shows one campaign that arrives in the launching Intent as a Serializable CampaignsData. The
 * activity hands that data to a presenter, which then drives the screen through view callbacks:
 * header, banner, buttons, a follow-up modal, and the loading and error states. Picasso loads the
 * banner over a placeholder and turns the loading indicator on and off around the request. Button
 * and modal clicks are reported back to the presenter, and the participate button, the error
 * dialog and closeScreen all finish the activity.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.CampaignsData
import br.com.quaroro.netapp.data.model.CampaignsModalData

import app.main.core.common.presentation.view.extension.hide
import app.main.core.common.presentation.view.extension.show
import app.main.core.common.presentation.feature.CampaignsPresenter
import app.main.core.common.presentation.feature.CampaignsView
import app.dialog2.InvoiceErrorDialog
import app.modal.ModalBuilder

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import kotlinx.android.synthetic.main.activity_campaigns.*

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class CampaignsActivity : BaseActivity(), CampaignsView {


    /**
     * Lazily built on first access, with this activity passed as the presenter's view.
     */
    val presenter: CampaignsPresenter by inject {
        parametersOf(this)
    }

    /**
     * Read only on first access, here in onCreate; the cast throws if the extra is absent or of
     * another type, so the screen must be opened through createIntent.
     */
    private val campaignsData: CampaignsData by lazy {
        (intent?.getSerializableExtra(CAMPAIGN_PARAM) as CampaignsData)
    }

    companion object Navigator {
        /**
         * The same key is used to write the extra in createIntent and to read it in campaignsData.
         */
        private const val CAMPAIGN_PARAM = "CAMPAIGN_PARAM"

        fun createIntent(context: Context, campaignsData: CampaignsData): Intent {
            return Intent(context, CampaignsActivity::class.java)
                .putExtra(CAMPAIGN_PARAM, campaignsData)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_campaigns)

        // This is where campaignsData is first read, so a bad extra fails here, before the toolbar
        // is built.
        presenter.loadCampaign(campaignsData)
        buildExitToolbar(R.drawable.ic_close_white)
    }


    override fun onResume() {
        super.onResume()
        // Called on every return to the foreground, including when the user comes back from the
        // banner web view.
        presenter.onScreenResumed(this)
    }

    override fun openBannerWebView(bannerUrl: String) {
        startActivity(CampaignWebViewActivity.createIntent(this, bannerUrl))
    }

    override fun showHeader(title: String, subtitle: String) {
        campaign_title.text = title
        campaign_subtitle.text = subtitle
    }



    override fun showBanner(bannerUrl: String) {
        // An empty URL leaves the layout's background in place and never touches the loading
        // indicator.
        if (bannerUrl.isEmpty()) return
        loadBanner(bannerUrl)

    }

    fun loadBanner(url: String) {
        // The indicator is shown before the request, and both Picasso callbacks hide it, so a
        // failed load does not leave it spinning.
        showLoading()
        Picasso.get().load(url).placeholder(R.drawable.background_campaing_degrade)
            .into(campaign_background_image_view, object : Callback {
                override fun onSuccess() {
                    hideLoading()
                }

                override fun onError(e: Exception) {
                    hideLoading()
                }
            })
    }

    override fun showModal(seeLater: CampaignsModalData) {
        // The presenter is told the modal is shown before the modal is built.
        presenter.onModalShown(this)
        ModalBuilder.Builder().run {
            setTitle(seeLater.title)
            setIcon(R.drawable.ic_information)
            setDescription(seeLater.description)
            setPositiveAction(seeLater.firstAction()?.title) {
                presenter.onFirstActionClicked()
                // A missing action or campaign is reported as an empty string, so the presenter
                // always receives two non-null values.
                presenter.onModalActionClicked(seeLater.firstAction()?.type ?: "", campaignsData.campaign ?: "")
            }
            setNegativeAction(seeLater.secondAction()?.title) {
                presenter.onSecondActionClicked()
                presenter.onModalActionClicked(seeLater.secondAction()?.type ?: "", campaignsData.campaign ?: "")
            }
            build(this@CampaignsActivity).show()
        }
    }

    override fun hideLoading() {
        campaign_loading?.hide()
    }

    override fun setupButtons() {
        // Participate reports the click and then closes the screen; later only reports it and
        // leaves the screen open.
        participate_button.setOnClickListener {
            presenter.onParticipateClicked()
            finish()
        }

        later_button.setOnClickListener {
            presenter.onLaterClicked()
        }
    }

    override fun showLoading() {
        campaign_loading?.show()
    }

    override fun showError() {
        // Accepting and dismissing both finish the activity, so the error dialog always ends this
        // screen.
        InvoiceErrorDialog(this).let { dialog ->
            dialog.showError(getString(R.string.generic_error_message))
            dialog.setAcceptListener {
                dialog.dismiss()
                finish()
            }

            dialog.setOnDismissListener {
                dialog.dismiss()
                finish()
            }
        }
    }

    override fun closeScreen() {
        finish()
    }

}
