/*
 * Shows the bank name, agency and account the user picked so they can be checked before debit
 * registration continues. The fragment implements ProductListView, and each override is used for
 * this screen's own job. showProductList moves forward to the confirmation fragment, and
 * clearProducts wires the continue and back controls. hideProductList fills in the bank fields,
 * while showProductDetail and showProductName send analytics. The bank and the change-account flag
 * come from the arguments set in newInstance and are passed on unchanged to the next fragment.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.presenter2.ProductListView
import app.presenter2.VerifyBankInfoPresenter
import app.util2.insertHyphenBeforeLast
import app.util2.selectTag
import app.util2.setHtmlFromResource
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Bank
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class VerifyBankInfoFragment : BaseFragment(), ProductListView {
    override fun showProductList() {
        val fragmentManager = activity?.supportFragmentManager
        fragmentManager?.beginTransaction()?.apply {
            // Adding to the back stack lets back navigation return to this verification screen,
            // with the package name as the entry name.
            addToBackStack(VerifyBankInfoFragment::class.java.`package`?.name)
            // The animations are set before replace so they apply to that operation, including its
            // pop on back.
            setCustomAnimations(R.anim.enter_horizontal, R.anim.exit_horizontal, R.anim.enter_horizontal_inverse, R.anim.exit_horizontal_inverse)
            // The same bank and flag are forwarded, so the confirmation step logs under the same
            // category and builds the matching protocol type.
            replace(R.id.debit_card_registration, RegisterDebitCardConfirmationFragment.newInstance(bank, isChangeAccount))
            commit()
        }
    }

    override fun clearProducts() {
        // view!! requires this to run only while the fragment's view exists.
        view!!.findViewById<Button>(R.id.verify_bank_info_button_continue)
            .setOnClickListener { onContinueClicked(it) }

        view!!.findViewById<Toolbar>(R.id.transparent_toolbar)?.apply {
            setNavigationOnClickListener {
                onBackClicked(it)
            }
        }
    }

    override fun showProductDetail(action: String, label: String) {
        // The category is chosen by selectTag from isChangeAccount, the same way the confirmation
        // fragment chooses it.
        getAnalytics()?.logEvent(
            selectTag(isChangeAccount, "sample-app:minha-fatura:alterar-conta-debito", "sample-app:minha-fatura:debito-automatico"),
            action,
            label
        )
    }

    override fun showProductName(screenViewName: String) {
        activity?.let {
            getAnalytics()?.setCurrentScreen(it, screenViewName)
        }
    }

    val bank: Bank by lazy {
        // Lazy, so the cast happens on first use; newInstance always stores a Bank under this key.
        arguments?.getSerializable("EXTRA_BANK") as Bank
    }

    val presenter: VerifyBankInfoPresenter by inject { parametersOf(this) }

    val isChangeAccount: Boolean by lazy {
        arguments?.getBoolean("CHANGE_ACCOUNT") as Boolean
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_verify_bank_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is started before the two alert texts are filled from their HTML string
        // resources.
        presenter.start()
        view.findViewById<TextView>(R.id.verify_bank_info_alert_message_part_1)?.apply {
            setHtmlFromResource(R.string.verify_bank_info_alert_bold_part_1)
        }
        view.findViewById<TextView>(R.id.verify_bank_info_alert_message_part_2)?.apply {
            setHtmlFromResource(R.string.verify_bank_info_alert_bold_part_2)
        }
    }

    override fun hideProductList() {
        view?.findViewById<TextView>(R.id.verify_bank_info_bank_name)?.apply {
            text = bank.nome
        }
        view?.findViewById<TextView>(R.id.verify_bank_info_agency_number)?.apply {
            text = bank.agencia
        }
        view?.findViewById<TextView>(R.id.verify_bank_info_acount_number)?.apply {
            // A null account leaves the field empty instead of calling insertHyphenBeforeLast.
            text = bank.conta?.insertHyphenBeforeLast()
        }
    }

    private fun onBackClicked(view: View) {
        // This delegates to the activity, so a toolbar tap behaves like the system back button and
        // pops this fragment when it is on the back stack.
        activity?.onBackPressed()
    }

    private fun onContinueClicked(view: View) {
        presenter.onContinueClicked()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume(isChangeAccount)
    }

    companion object {
        fun newInstance(bank: Any?, changeAccount: Boolean): VerifyBankInfoFragment {
            val args = Bundle().apply {
                // A non-Bank or null argument makes this cast throw.
                putSerializable("EXTRA_BANK", bank as Bank)
                putBoolean("CHANGE_ACCOUNT", changeAccount)
            }
            return VerifyBankInfoFragment().apply {
                arguments = args
            }
        }
    }
}
