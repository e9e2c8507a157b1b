/*
 * Shows a list of subscriptions passed in through fragment arguments and turns taps on each item
 * into an analytics event followed by an action. A caller builds the fragment with newInstance.
 * The fragment reads the list lazily and hands it to a presenter resolved from Koin. The presenter
 * talks back through the SubscriptionsView methods. Item clicks arrive through the
 * SignatureActionListener methods, which share one event category and differ only in the label
 * suffix and the action they run.
 */
package app.subscriptions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog3.SignatureActionListener
import app.presenter2.SignatureListView
import app.presenter2.SubscriptionsView
import app.resources.ViewIds
import app.support.BaseFragment
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Signature
import java.util.Locale
import signatures.actions.AccessSignatureAction
import signatures.actions.ActivateSignatureAction
import signatures.actions.LearnMoreSignatureAction
import signatures.adapter.SignaturesAdapter
import signatures.list.SignaturesListBuilder
import app.util2.keepAlphanumeric
import app.util2.removeDiacritics
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

/**
 * A fragment representing a list of Items.
 */
class SubscriptionsFragment : BaseFragment(), SubscriptionsView, SignatureActionListener {

    companion object {
        private const val SIGNATURES_PARAM = "SIGNATURES_DETAILS"

        /**
         * The list is copied into an ArrayList because putSerializable needs a Serializable value,
         * and the List interface is not typed as one.
         */
        fun newInstance(signatures: List<Signature>) = SubscriptionsFragment().apply {
            val args = Bundle()
            args.putSerializable(SIGNATURES_PARAM, ArrayList(signatures))
            setArguments(args)
        }

        /**
         * The name is passed through removeDiacritics and keepAlphanumeric, then lowercased with
         * Locale.ROOT. The suffix is ":acessar" when activated and streaming, ":saber-mais" when
         * activated but not streaming, and ":ativar" otherwise.
         */
        fun actionFor(signature: Signature) = signature.name.removeDiacritics().keepAlphanumeric()
            .lowercase(Locale.ROOT).let {
                when {
                    signature.isActivated && signature.isStreaming -> { "$it:acessar" }
                    signature.isActivated && !signature.isStreaming -> { "$it:saber-mais" }
                    else -> { "$it:ativar" }
                }
            }

        /**
         * Applies the same name normalization as actionFor, but the caller chooses the suffix. For
         * example, action "ativar" yields "<normalized name>:ativar".
         */
        fun buildLabel(signatureName: String, actionName: String) =
            signatureName.removeDiacritics().keepAlphanumeric().lowercase(Locale.ROOT) + ":$actionName"
    }

    /**
     * Resolved from Koin on first use, with this fragment as the injection parameter. NONE skips
     * lazy synchronization.
     */
    private val presenter: SignatureListView by lazy(LazyThreadSafetyMode.NONE) {
        get<SignatureListView> { parametersOf(this) }
    }

    private val adapter = SignaturesAdapter()
    /**
     * Precondition: the fragment must be created through newInstance. If the arguments are null,
     * the cast to a non-null List throws.
     */
    private val signatures by lazy {
        arguments?.getSerializable(SIGNATURES_PARAM) as List<Signature>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_my_subscriptions_list, container, false)

    /**
     * Attaches the layout manager and adapter and clears the current items. It depends on view, so
     * it must run between onCreateView and onDestroyView.
     */
    override fun showLoading() {
        setupRecyclerView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.showSignatures(signatures)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        // The !! throws if no view exists yet or the view has already been destroyed.
        view!!.findViewById<RecyclerView>(ViewIds.my_signatures_recyclerview).let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        adapter.setItems(emptyList())
    }

    override fun showSignatures(signatures: List<Signature>) {
        // Passes this fragment as the listener, so item clicks come back to the three handlers
        // below.
        adapter.setItems(SignaturesListBuilder.buildSignatureItems(signatures, this))
    }

    /**
     * Each handler logs the same category and action, uses a buildLabel label with its own suffix,
     * and then runs the matching signature action with requireContext().
     */
    override fun onSignatureSelected(signature: Signature) {
        presenter.logEvent("minha-net-app:minhas-assinaturas", "clique:botao", buildLabel(signature.name, "saber-mais"))
        LearnMoreSignatureAction(requireContext(), signature).execute()
    }

    override fun onSignatureDetailsRequested(signature: Signature) {
        presenter.logEvent("minha-net-app:minhas-assinaturas", "clique:botao", buildLabel(signature.name, "acessar"))
        AccessSignatureAction(requireContext(), signature).execute()
    }

    override fun onSignatureChanged(signature: Signature) {
        presenter.logEvent("minha-net-app:minhas-assinaturas", "clique:botao", buildLabel(signature.name, "ativar"))
        ActivateSignatureAction(requireContext(), signature, false).execute()
    }
}
