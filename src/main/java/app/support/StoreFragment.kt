/*
 * Shows a store screen with recommendation banners, a header for the selected line and a picker
 * for choosing among several lines, and opens product, plan-change or external pages on clicks.
 * The presenter calls back through the StoreView methods. markInternetDone, markTvDone and
 * markPhoneDone set flags that showRecommendationBanner reads, so these marks must come before the
 * banners or the filtering cannot use them. On each resume the fragment sets the presenter's edit
 * mode and line state, then asks it to reload possession and selected lines. Views are looked up
 * by id each time they are used rather than held in fields.
 */
package app.support

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.RecommendationBannerAdapter
import app.dialog2.InvoiceErrorDialog
import app.domain.ChannelType
import app.presenter2.StoreView
import app.presenter2.LinesView
import app.resources.ViewIds
import app.util2.formatPhoneHyphen
import app.util2.spacesToHyphens
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.RecommendationBanner
import br.com.quaroro.netapp.data.model.RecommendationBannersData
import br.com.quaroro.netapp.data.model.ShowPopUpTvRemote
import br.com.quaroro.netapp.domain.model.SelectLines
import br.com.quaroro.netapp.domain.model.UserPossesionContact
import br.com.quaroro.netapp.domain.model.UserSelectLinesContact
import br.com.quaroro.netapp.presentation.view.activity.BillSummaryActivity
import br.com.quaroro.netapp.presentation.view.activity.ChangePlanMenuActivity
import br.com.quaroro.netapp.presentation.view.activity.ChangePlanWebViewActivity
import br.com.quaroro.netapp.presentation.view.activity.HomeActivity
import com.google.android.material.card.MaterialCardView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Fragment de loja de produtos e recomendações.
 */
class StoreFragment : BaseFragment(), StoreView {

    companion object;

    lateinit var adapter: RecommendationBannerAdapter
    /**
     * Koin resolves the presenter lazily on first access and passes this fragment as its
     * parameter, so the presenter gets the view it reports to.
     */
    val presenter: LinesView by inject { parametersOf(this) }
    /**
     * These three flags start false and only the mark callbacks change them, always to true.
     * Nothing in this class resets them, so a banner type hidden once stays hidden for the life of
     * the fragment.
     */
    var hasTv: Boolean = false
    var hasInternet: Boolean = false
    var hasPhone: Boolean = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here because setClickListeners calls requireView, which throws
        // before the view exists.
        setClickListeners()
    }

    fun setClickListeners() {
        // Tapping the boxaltera card always turns edit mode off.
        requireView().findViewById<MaterialCardView>(ViewIds.boxaltera).setOnClickListener {
            presenter.setEditMode(false)
        }

        requireView().findViewById<Button>(ViewIds.store_btn_access_products).setOnClickListener {
            // Without a connection the button shows the generic error dialog and does not
            // navigate.
            if (hasConnection()) {
                // The analytics label is the button's current text with spaces turned into
                // hyphens. If the view or the text is null, no event is logged, but navigation
                // still goes ahead.
                view?.findViewById<Button>(ViewIds.store_btn_access_products)?.text?.toString()
                    ?.spacesToHyphens()?.let { label ->
                        trackEvent(
                            category = "minha-loja-app:deck-de-vendas",
                            action = " clique:botao",
                            label = label
                        )
                    }

                // When the fragment is detached the context is null and no activity starts. The
                // second argument is always false.
                context?.let { context ->
                    startActivity(
                        ChangePlanMenuActivity.newIntent(
                            context,
                            presenter.isCnpj(),
                            false,
                            presenter.isMigration()
                        )
                    )
                }
            } else showGenericError()
        }
    }

    /**
     * Atualiza a linha selecionada no header do fragment.
     *
     * Esta função filtra a lista de linhas para encontrar a linha atualmente ativa (selecionada)
     * e atualiza a interface com as informações dessa linha, incluindo o número do telefone
     * e o tipo de plano.
     *
     * @param listLines Lista de todas as linhas disponíveis do usuário
     *
     * @see UserSelectLinesContact
     */
    fun updateSelectedLine(listLines: List<UserSelectLinesContact>) {
        // Only active lines count, and the header shows the first of them as "<phone> - <plan
        // type>". For example, planType "Pre-pago" is shown as "Pré-pago". A null msisdn is
        // interpolated as the text "null".
        val activeLines = listLines.filter { it.active }

        val selectedLine = activeLines[0]
        requireView().findViewById<TextView>(ViewIds.telefoneSelecionado).text =
            "${
                selectedLine.msisdn?.formatPhoneHyphen()
            } - ${formatPlanType("${selectedLine.planType}")}"
    }

    fun showGenericError() {
        // The host activity must be a HomeActivity for this cast to succeed. The accept button
        // only closes the dialog.
        activity?.let { activity ->
            InvoiceErrorDialog(activity as HomeActivity).also { dialog ->
                dialog.showError(
                    getString(R.string.generic_error_message)
                )
                dialog.setAcceptListener {
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Recarrega as informações do usuário através do presenter.
     *
     */
    fun reloadLines() {
        // Possession is requested before the selected lines.
        presenter.loadPossession()
        presenter.loadSelectedLines()
    }

    /**
     * Exibe os banners de recomendação na interface do usuário.
     */
    override fun showRecommendationBanner(data: RecommendationBannersData?) {
        // Null data leaves the current list and the loading state untouched.
        if (data == null) return

        val activeBanners = ArrayList<RecommendationBanner>()

        // A banner without mobileType is kept in these cases: an internet, fone or tv banner only
        // when the customer lacks that service according to the flags, and an informativo banner
        // always. Celular banners are dropped here. For example, with hasTv true and hasInternet
        // false, a tv banner is dropped and an internet banner is kept.
        data.data?.forEach { item ->

            if (item.active && item.mobileType.isNullOrEmpty()) {
                if (item.getType() != parseLineType("celular")) {
                    when {
                        !hasInternet && item.getType() == parseLineType("internet") -> {
                            activeBanners.add(item)
                        }
                        !hasPhone && item.getType() == parseLineType("fone") -> {
                            activeBanners.add(item)
                        }
                        !hasTv && item.getType() == parseLineType("tv") -> {
                            activeBanners.add(item)
                        }
                        item.getType() == parseLineType("informativo") -> {
                            activeBanners.add(item)
                        }
                    }
                }
            } else if (item.active && !item.mobileType.isNullOrEmpty()) {
                // A banner with a mobileType is kept only if it is celular and its mobileType
                // equals the resolved plan status. The status is computed again for each such
                // banner.
                val planId = resolvePlanStatus(
                    presenter.getPossessionContact(),
                    presenter.getSelectedLines()
                )
                if (item.mobileType == planId && item.getType() == parseLineType("celular")) {
                    activeBanners.add(item)
                }
            }
        }
        // The click handler routes by category. A null category or an id of 0 follows the
        // call-to-action path, tv or internet opens the bill summary, and any other category does
        // nothing.
        adapter = RecommendationBannerAdapter(activeBanners) { recommendation ->
            when {
                recommendation.category == null || recommendation.id == 0 -> {
                    // The name is lowercased with spaces turned into hyphens. This is a plain let,
                    // not ?.let, so a null name is still logged as "clique:null".
                    recommendation.name?.lowercase()?.replace(" ", "-").let {
                        trackEvent(
                            category = "minha-loja-app:deck-de-vendas",
                            action = "clique:$it",
                            label = "clique:$it"
                        )
                    }

                    val ctaUrl = recommendation.callToAction
                    // Order matters here. Messaging links are matched first, whatever openExternal
                    // says. After that, true opens an external viewer, false opens the in-app web
                    // view, and null also opens an external viewer.
                    when {
                        ctaUrl.contains("api.whatsapp") || ctaUrl.contains("wa.me") -> {
                            try {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ctaUrl)))
                            } catch (e: ActivityNotFoundException) {
                                // When no app can handle the messaging link, the store listing
                                // page opens instead. This second start has no catch of its own.
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" +
                                                "com.whatsapp")
                                    )
                                )
                            }
                        }
                        recommendation.openExternal == true -> {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ctaUrl)))
                        }
                        recommendation.openExternal == false -> {
                            startActivity(
                                ChangePlanWebViewActivity.createIntent(
                                    requireContext(),
                                    ctaUrl,
                                    false
                                )
                            )
                        }
                        else -> {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ctaUrl)))
                        }
                    }
                }
                recommendation.category == "tv" || recommendation.category == "internet" -> {
                    // If parseLineType returns null, no activity starts. The banner id is passed
                    // on as the product identifier.
                    parseLineType(recommendation.category!!)?.let {
                        BillSummaryActivity.build(
                            requireContext(),
                            it,
                            recommendation.id
                        )
                    }?.let {
                        startActivity(
                            it
                        )
                    }
                }
            }
        }

        // If the view is gone, the adapter is built but never attached.
        view?.findViewById<RecyclerView>(ViewIds.rv_recommendation_banners)?.adapter = adapter
        // This is a one-shot timer of one second whose ticks do nothing. After it finishes, the
        // loader is hidden, the content is shown and the adapter is refreshed. The timer is not
        // tied to the fragment lifecycle, but the view calls in hideLoading are null-safe.
        object : CountDownTimer(1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                hideLoading()
                adapter.notifyDataSetChanged()
            }
        }.start()
    }

    override fun markInternetDone() {
        hasInternet = true
    }

    override fun markTvDone() {
        hasTv = true
    }

    override fun markPhoneDone() {
        hasPhone = true
    }

    /**
     * Delegates to ChannelType.fromValue. The banner filter compares these results, so a string
     * that maps to null matches only other banners whose type is also null.
     */
    fun parseLineType(type: String): ChannelType? = ChannelType.fromValue(type)

    /**
     * Infla o layout do fragment.
     *
     * @param inflater LayoutInflater para inflar o layout
     * @param container ViewGroup pai
     * @param savedInstanceState Estado salvo da instância
     * @return View inflada do fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the view itself.
        return inflater.inflate(R.layout.fragment_store, container, false)
    }

    /**
     * Some com os elementos de loading da interface do usuário.
     *
     */
    override fun hideLoading() {
        // hideLoading and showLoading always set the loader and the content to opposite
        // visibilities.
        view?.findViewById<ProgressBar>(ViewIds.store_pi_loader)?.visibility = View.GONE
        view?.findViewById<ConstraintLayout>(ViewIds.store_cl_parent)?.visibility = View.VISIBLE
    }

    /**
     * Exibe os elementos de loading da interface do usuário.
     *
     */
    fun showLoading() {
        view?.findViewById<ProgressBar>(ViewIds.store_pi_loader)?.visibility = View.VISIBLE
        view?.findViewById<ConstraintLayout>(ViewIds.store_cl_parent)?.visibility = View.GONE
    }

    /**
     * Registra um evento de analytics através do presenter.
     *
     * @param action Ação do evento
     * @param category Categoria do evento
     * @param label Label do evento
     */
    fun trackEvent(action: String, category: String, label: String) {
        // trackEvent takes action first but passes category first to the presenter. Callers use
        // named arguments, so the order does not depend on position.
        presenter.logEvent(category, action, label)
    }

    /**
     * Exibe o pop-up do controle remoto da TV quando houver dados disponíveis.
     *
     * @param showPopUpTv Dados do pop-up do controle remoto da TV
     */
    override fun showPopUpTvRemote(showPopUpTv: ShowPopUpTvRemote) {
        // The popup opens only when its data list is not empty, and it is added with an empty tag.
        if (showPopUpTv.data.isNotEmpty()) {
            PopupTvFragment.newInstance(showPopUpTv)
                .show(childFragmentManager, "")
        }
    }

    /**
     * Exibe a lista de linhas de usuário disponíveis para seleção.
     */
    override fun showUserLines(listLines: List<UserSelectLinesContact>, loader: Boolean) {
        // The header and the picker are used only when there is more than one line. With zero or
        // one line the boxaltera card is hidden and the empty-state path runs. When loader is
        // true, the header is updated but no dialog opens.
        if (listLines.size > 1) {
            SelectLines(listLines).also {
                updateSelectedLine(listLines)
                if (!loader)
                // The picker reports a null action for a confirmed choice, which saves the lines
                // in the presenter and shows the line card. "cancelou" falls back to
                // showAlteraCard. Any other action shows the loader and updates the header but
                // does not save the selection.
                SelectLinesDialog(it) { userLines, action ->
                    when {
                        action == null -> {
                            requireView().findViewById<MaterialCardView>(ViewIds.boxaltera).visibility = View.VISIBLE
                            presenter.setSelectedLines(userLines)
                            updateSelectedLine(userLines)
                            presenter.setLinesEnabled(true)
                            presenter.showLineCard()
                        }
                        action == "cancelou" -> {
                            showAlteraCard()
                        }
                        else -> {
                            showLoading()
                            requireView().findViewById<MaterialCardView>(ViewIds.boxaltera).visibility = View.VISIBLE
                            presenter.setLinesEnabled(true)
                            updateSelectedLine(userLines)
                        }
                    }
                }.show(activity?.supportFragmentManager ?: return, "")
            }
        } else {
            requireView().findViewById<MaterialCardView>(ViewIds.boxaltera).visibility = View.GONE
            showEmptyState()
        }
    }

    /**
     * Trata o caso em que o usuário não tem mais de uma linha.
     *
     */
    override fun showEmptyState() {
        // The selection is cleared before possession is refreshed.
        presenter.clearSelection()
        presenter.refreshPossession()
    }

    /**
     * Exibe o card de alteração de linha na interface do usuário.
     *
     */
    fun showAlteraCard() {
        // The loader is always hidden here. The card and the line enabling happen only when
        // canSelectLine returns false.
        requireView().findViewById<ProgressBar>(ViewIds.store_pi_loader).visibility = View.GONE
        if (!presenter.canSelectLine()) {
            requireView().findViewById<MaterialCardView>(ViewIds.boxaltera).let {
                it.visibility = View.VISIBLE
                presenter.showLineCard()
            }

            requireView().findViewById<MaterialCardView>(ViewIds.boxaltera).visibility =
                View.VISIBLE
            presenter.setLinesEnabled(true)
        }
    }
    /**
     * Resolve o status do plano do usuário baseado nas informações de posse e seleção de linhas.
     */
    fun resolvePlanStatus(possesionContact: UserPossesionContact?, selectedLines: List<UserSelectLinesContact>?): String {
        // linesEmpty is true only for a non-null empty list. A null list takes the else branch,
        // which gives a null planType, so only the client status decides the result.
        val linesEmpty = selectedLines?.isEmpty() == true
        val clientStatus = possesionContact?.clientStatus
        val planType = if (linesEmpty) {
            possesionContact?.planType
        } else {
            // This reads the type of the first active line, not its planType.
            selectedLines?.first { it.active }?.type
        }
        // For example, NOTCLIENT or SUSPENDED gives "NOTCLIENT" whatever the plan. ISCLIENT
        // together with one of the three listed plan names returns that name. Anything unmatched
        // returns "", and no kept mobile banner can match that, because those banners have a
        // non-empty mobileType.
        return when {
            clientStatus == "NOTCLIENT" || clientStatus == "SUSPENDED" -> "NOTCLIENT"
            clientStatus == "ISCLIENT" && planType == "CLARO_CARTAO" -> "CLARO_CARTAO"
            clientStatus == "ISCLIENT" && planType == "CLARO_CONTROLE" -> "CLARO_CONTROLE"
            clientStatus == "ISCLIENT" && planType == "CLARO_CONTA" -> "CLARO_CONTA"
            clientStatus == "offline_bff" -> "OFFLINE_BFF"
            else -> ""
        }
    }

    /**
     * Formata o tipo de plano para exibição na interface do usuário.
     *
     */
    fun formatPlanType(planType: String): String = when (planType) {
        "Pos-pago" -> "P\u00f3s-pago"
        "Pre-pago" -> "Pr\u00e9-pago"
        else -> planType
    }

    /**
     * Chamada quando o fragment está sendo retomado.
     *
     */
    override fun onResume() {
        super.onResume()
        // A possession status of NOTCLIENT enables lines before the edit-mode check.
        if (presenter.getPossessionContact()?.clientStatus == "NOTCLIENT") {
            presenter.setLinesEnabled(true)
        }

        // Edit mode follows canSelectLine. When it returns false, editing is off. When it returns
        // true, the card is shown, editing turns on and the line card is requested.
        if (!presenter.canSelectLine()) {
            presenter.setEditMode(false)
        } else {
            requireView().findViewById<MaterialCardView>(ViewIds.boxaltera).visibility = View.VISIBLE
            presenter.setEditMode(true)
            presenter.showLineCard()
        }
        // Possession and lines are reloaded on every resume.
        reloadLines()
    }
}
