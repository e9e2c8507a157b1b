/*
 * Shows the debit-card registration intro screen and acts as the BankSelectionView that an
 * OptionView drives; Koin resolves that OptionView with this fragment as its parameter. The accept
 * button asks the view model to show options. The view model then calls back into showBankList,
 * showEmptyState, setRefreshing, hideLoading and the analytics hooks. The CHANGE_ACCOUNT argument,
 * written only by newInstance, picks the analytics screen name, is passed on to the bank selector
 * and is handed to the view model on each resume.
 */
package app.support

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import app.dialog2.InvoiceErrorDialog
import app.presenter2.BankSelectionView
import app.presenter2.OptionView
import app.resources.ViewIds
import app.util2.applyTypefaceSpan
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Bank
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class DebitCardRegistrationFragment : BaseFragment(), BankSelectionView {

    /**
     * Resolved on first access without locking, so it must only be touched from the main thread;
     * passing this lets the injected object call back into the view methods below.
     */
    val viewModel: OptionView by lazy(LazyThreadSafetyMode.NONE) {
        get<OptionView> { parametersOf(this) }
    }

    /**
     * getBoolean returns false for a missing key, so the cast only throws when the fragment has no
     * arguments bundle at all.
     */
    val changeAccount: Boolean by lazy {
        arguments?.getBoolean("CHANGE_ACCOUNT") as Boolean
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_information_bank_verify, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Reads the argument up front so that a missing value fails here
        changeAccount

        requireView().findViewById<Button>(ViewIds.debit_card_registration_accept)
            .setOnClickListener { onAcceptClicked(it) }

        val description = getString(R.string.debit_card_registration_description)
        val typeface: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)
        // The two bold parts are spanned with the bold font on a SpannableStringBuilder, and
        // BufferType.SPANNABLE keeps those spans when the text is set.
        val spannable = SpannableStringBuilder(description)
            .applyTypefaceSpan(getString(R.string.debit_card_registration_description_bold_part_1), typeface)
            .applyTypefaceSpan(getString(R.string.debit_card_registration_description_bold_part_2), typeface)
        requireView().findViewById<TextView>(ViewIds.debit_card_registration_sub_title).setText(spannable, TextView.BufferType.SPANNABLE)

        requireView().findViewById<Toolbar>(ViewIds.transparent_toolbar)?.setNavigationOnClickListener {
            onBackClicked(it)
        }
    }

    /**
     * Replaces the debit_card_registration container with a bank selector that gets the fetched
     * banks and the same changeAccount flag; the back stack entry is named after this class's
     * package, so back returns here using the two inverse animations.
     */
    override fun showBankList(listOfBanks: List<Bank>) {
        activity
            ?.supportFragmentManager
            ?.beginTransaction()
            ?.apply {
                addToBackStack(DebitCardRegistrationFragment::class.java.`package`?.name)
            }
            ?.apply {
                setCustomAnimations(R.anim.enter_horizontal, R.anim.exit_horizontal, R.anim.enter_horizontal_inverse, R.anim.exit_horizontal_inverse)
            }
            ?.apply {
                replace(
                    R.id.debit_card_registration,
                    BankSelectorFragment.newInstance(listOfBanks, changeAccount)
                )
            }
            ?.commit()
    }

    /**
     * Nothing is shown if the fragment is detached; otherwise accepting the error dialog hides the
     * options and finishes the whole activity, not just this fragment.
     */
    override fun showEmptyState() {
        activity?.let { activity ->
            InvoiceErrorDialog(activity).also {
                it.showError(getString(R.string.register_debit_card_information_error))
            }.also {
                it.setAcceptListener {
                    viewModel.hideOptions()
                    activity.finish()
                }
            }
        }
    }

    /**
     * Shows no dialog; it only logs an analytics event under the screen name chosen by
     * changeAccount.
     */
    override fun showDialog(action: String, label: String) {
        getAnalytics()?.logEvent(
            screen(changeAccount),
            action,
            label
        )
    }

    /**
     * view is null after onDestroyView, so late calls from the view model are silently ignored.
     */
    override fun setRefreshing(refreshing: Boolean) {
        view?.findViewById<MinhaNetLoading>(ViewIds.debit_card_registration_loading)?.setVisibility(refreshing)
    }

    /**
     * Shows no error; it only records screenViewName as the current analytics screen for the host
     * activity.
     */
    override fun showBankError(screenViewName: String) {
        activity
            ?.apply {
                getAnalytics()?.setCurrentScreen(this, screenViewName)
            }
    }

    override fun hideLoading() {
        // Hides the loader after the given delay instead of at once, with the same null-view guard
        // as setRefreshing.
        view?.findViewById<MinhaNetLoading>(ViewIds.debit_card_registration_loading)?.hideAfterDelay(delay = 500)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the bank selector, so the view model gets
        // the flag again each time.
        viewModel.setOptionsEnabled(changeAccount)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onAcceptClicked(view: View) {
        viewModel.showOptions()
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }
    /**
     * Picks one of two fixed analytics screen names from the flag.
     */
    fun screen(changeAccount: Boolean) = if (changeAccount) "minha-net-app:minha-fatura:alterar-conta-debito"
    else "minha-net-app:minha-fatura:debito-automatico"

    companion object Factory {

        /**
         * This is the only place CHANGE_ACCOUNT is written; creating the fragment any other way
         * leaves arguments null, and changeAccount then throws in onViewCreated.
         */
        fun newInstance(changeAccount: Boolean): DebitCardRegistrationFragment {
            return DebitCardRegistrationFragment().apply {
                val arguments = Bundle()
                arguments.putBoolean("CHANGE_ACCOUNT", changeAccount)
                this.arguments = arguments
            }
        }
    }
}
