/*
 * Shows one informational card whose title, description and icon are resource ids stored in the
 * fragment's arguments by newInstance, with the icon tinted in the brand colour. The fragment
 * passes itself as the Koin parameter when resolving its HomeCardContract and implements
 * AccountRepository, whose overrides below open pages, toggle the host's loading state, show error
 * dialogs and wire the card click. After the view exists, onViewCreated asks the contract to load
 * the card. A card click sends the stored position back through onCardClick. Several overrides
 * cast the host activity to HomeActivity.
 */
package app.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.dialog2.InvoiceErrorDialog
import app.presenter2.AccountRepository
import app.presenter2.HomeCardContract
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ContactInformation
import br.com.quaroro.netapp.presentation.view.activity.HomeActivity
import br.com.quaroro.netapp.presentation.view.activity.UpdatePersonalDataActivity
import br.com.quaroro.netapp.presentation.view.activity.WebViewActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class DidYouKnowFragment : BaseFragment(), AccountRepository {

    /**
     * Each value is read lazily on first access, so only after newInstance has set the arguments;
     * Bundle.getInt returns 0 for a key that is absent.
     */
    val titleRes: Int by lazy { arguments?.getInt(EXTRA_TITLE) as Int }
    val descriptionRes: Int by lazy { arguments?.getInt(EXTRA_DESCRIPTION) as Int }
    val iconRes: Int by lazy { arguments?.getInt(EXTRA_ICON) as Int }
    val positionRes: Int by lazy { arguments?.getInt(EXTRA_POSITION) as Int }
    val viewModel: HomeCardContract by inject { parametersOf(this) }

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION"
        private const val EXTRA_ICON = "EXTRA_ICON"
        private const val EXTRA_POSITION = "EXTRA_POSITION"

        /**
         * The first three arguments must be Int resource ids; any other value fails the cast with
         * ClassCastException while the bundle is built.
         */
        fun newInstance(
            titleRes: Any?,
            descriptionRes: Any?,
            iconRes: Any?,
            position: Int
        ): DidYouKnowFragment {
            val bundle = Bundle().apply {
                putInt(EXTRA_TITLE, titleRes as Int)
                putInt(EXTRA_DESCRIPTION, descriptionRes as Int)
                putInt(EXTRA_ICON, iconRes as Int)
                putInt(EXTRA_POSITION, position)
            }
            return DidYouKnowFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // loadCard runs after super, once the view exists, so setupCardClick can find the card
        // through view.
        viewModel.loadCard()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(
            R.layout.fragment_did_you_know,
            container,
            false
        )
        val title = view.findViewById<TextView>(R.id.did_you_know_title)
        val description = view.findViewById<TextView>(R.id.did_you_know_description)
        val icon = view.findViewById<ImageView>(R.id.did_you_know_icon)

        // The ids come from the arguments, so a 0 id read for a missing key fails at getString.
        title.text = this.getString(titleRes)
        description.text = this.getString(descriptionRes)
        icon.setImageResource(iconRes)
        // The tint is applied only while attached to an activity, because ContextCompat needs a
        // context to resolve the colour.
        activity?.let {
            icon.setColorFilter(
                ContextCompat.getColor(
                    it,
                    R.color.color_brand_primary_medium
                )
            )
        }

        return view
    }

    override fun onAddressChangeClick() {
        // The address-change page opens in WebViewActivity only when hasConnection reports a
        // connection; otherwise the user sees the generic error dialog.
        if (hasConnection()) {
            startActivity(
                WebViewActivity.newIntent(
                    requireContext(),
                    "https://portal.example/atendimento/mudanca-de-endereco?utm_source=app_webview&utm_medium=app_webview&utm_campaign=mudanca_de_endereco"
                )
            )
        } else {
            showGenericError()
        }
    }

    override fun openCovidPage() {
        activity?.let {
            // Builds an ACTION_VIEW intent from the URL in a string resource and hands it to
            // HomeActivity.startActivitySafely.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(this.getString(R.string.overview_covid_url)))
            (it as HomeActivity).startActivitySafely(intent)
        }
    }

    override fun openPersonalData(contactInformation: ContactInformation) {
        activity?.let { activity ->
            activity.startActivity(UpdatePersonalDataActivity.createIntent(activity, contactInformation))
        }
    }

    override fun setNavigationVisible(isVisible: Boolean) {
        // isVisible is passed to the host's setLoading.
        activity?.let {
            (it as HomeActivity).setLoading(isVisible)
        }
    }

    override fun showEmailPhoneError() {
        activity?.let {
            // The dialog is built on the activity and closes itself when accepted.
            InvoiceErrorDialog(it).apply {
                showError(getString(R.string.minha_net_change_email_and_phone_error))
                setAcceptListener { dismiss() }
            }
        }
    }

    override fun setupCardClick() {
        // When view is null, before onCreateView returns or after the view is destroyed, no
        // listener is set. A fragment created with position 2 calls onCardClick(2).
        view?.findViewById<CardView>(R.id.did_you_know_card)?.setOnClickListener {
            viewModel.onCardClick(positionRes)
        }
    }

    override fun reloadContent() {
        // Reloading is delegated entirely to the contract's refresh.
        viewModel.refresh()
    }

    fun showGenericError() {
        activity?.let {
            InvoiceErrorDialog(it as HomeActivity).apply {
                showError(getString(R.string.generic_error_message))
                setAcceptListener { dismiss() }
            }
        }
    }
}
