/*
 * Shows a screen for a support product with a close button, using a view binding from
 * BindingFragment and a Koin-supplied presenter created with this fragment as its view.
 * onViewCreated starts the presenter. The close button first logs an analytics event and then asks
 * the presenter to dismiss. Each resume records the screen view. showNeedHelp casts the host
 * activity to NeedHelpActivity, so the fragment must be hosted there. newInstance passes the
 * product both to the constructor and in the arguments.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.domain.HelpProductType
import app.presenter2.ConnectionView
import app.presenter2.TechnicianSupportView
import app.binding.FragmentSelfDiagnosisRejectVisitBinding
import br.com.quaroro.netapp.presentation.view.activity.NeedHelpActivity
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

/**
 * Because the only parameter has a default, Kotlin also generates a no-argument constructor for
 * the platform to use.
 */
class TechnicianSupportFragment(productToSupport: HelpProductType? = null) :
	BindingFragment<FragmentSelfDiagnosisRejectVisitBinding>(FragmentSelfDiagnosisRejectVisitBinding::inflate, productToSupport),
	TechnicianSupportView {

	val presenter: ConnectionView by lazy(LazyThreadSafetyMode.NONE) {
		getKoin().get<app.presenter2.ConnectionView> { parametersOf(this) }
	}

	/**
	 * Read lazily from the arguments on first access; it is null if no product was stored.
	 */
	override val product: HelpProductType? by lazy {
		arguments?.getSerializable(PRODUCT_TO_SUPPORT) as HelpProductType?
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		presenter.start()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
							  savedInstanceState: Bundle?): View {
		super.onCreateView(inflater, container, savedInstanceState)
		// The view returned is binding.root, not the value from super.
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun setupListeners() {
		binding.closeButton.setOnClickListener {
			trackLaterClick()
			presenter.dismiss()
		}
	}

	override fun showNeedHelp() {
		activity?.let {
			(it as NeedHelpActivity).showSignature()
		}
	}

	fun trackScreenView() {
		activity?.let {
			getAnalytics()?.setCurrentScreen(it, "/suporte/solicitar-suporte/enviar-tecnico/agora-nao/")
		}
	}

	fun trackLaterClick() {
		getAnalytics()?.logEvent("minha-net-app:suporte:solicitar-suporte","clique:botao:agora-nao", "fechar")
	}

	override fun onResume() {
		super.onResume()
		trackScreenView()
	}

	companion object {
		private const val PRODUCT_TO_SUPPORT = "PRODUCT_TO_SUPPORT"

		fun newInstance(productToSupport: HelpProductType?): TechnicianSupportFragment {
			val args = Bundle()
			args.putSerializable(PRODUCT_TO_SUPPORT, productToSupport)
			val fragment = TechnicianSupportFragment(productToSupport)
			fragment.arguments = args
			return fragment
		}
	}
}
