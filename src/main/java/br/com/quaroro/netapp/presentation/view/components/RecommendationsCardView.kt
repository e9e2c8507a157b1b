/*
 * Shows a list of recommendation cards and turns a tap on one into analytics events plus
 * navigation. Callers set listData and then call setupRecyclerView, which builds an
 * AccordionAdapter over a copy of the list, so later edits to listData are not shown until
 * setupRecyclerView runs again. A tap reaches onClick through the adapter callback. onClick picks
 * a branch by matching fixed phrases inside the child title, logs one event to each of two
 * analytics streams, and starts a browser intent or an app activity with extras from the child.
 */
package br.com.quaroro.netapp.presentation.view.components

import app.adapter.AccordionAdapter
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.domain.model.AccordionParentData
import br.com.quaroro.netapp.presentation.view.activity.ChangePlanWebViewActivity
import br.com.quaroro.netapp.presentation.view.activity.OpticalFiberAvaliableActivity
import br.com.quaroro.netapp.presentation.view.activity.TechnicalVisitChargeSwapActivity
import br.com.quaroro.netapp.presentation.view.activity.TechnicalVisitChargeSwapTvActivity
import org.koin.core.KoinComponent
import org.koin.core.inject
import app.resources.ViewIds

class RecommendationsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    companion object {
        /**
         * The FIREBASE_ constants are passed to logEvent and the GA4_ ones to logEventGA4; the two
         * category strings differ only in separator characters.
         */
        private const val FIREBASE_CATEGORY = "minha-claro-res-app:home"
        private const val FIREBASE_EVENT_ACTION = "clique:link"
        private const val FIREBASE_RECOMMENDATION_COVERAGE_DE_WI_FI_IS_SAFE = "recomendacoes:cobertura_wi_fi:safe"
        private const val FIREBASE_RECOMMENDATION_COVERAGE_DE_WI_FI_IS_NOT_SAFE = "recomendacoes:cobertura_wi_fi:unsafe"
        private const val FIREBASE_RECOMMENDATION_TROQUE_SEU_MODEM = "recomendacoes:swap-simples:agendar-troca"
        private const val FIREBASE_RECOMMENDATION_OPTICAL_FIBER_AVALIABLE = "recomendacoes:fibra_otica_disponivel"
        private const val FIREBASE_RECOMMENDATION_VOCE_GANHOU_MAIS_VELOCIDADE = "recomendacoes:voce_ganhou_mais_velocidade"
        private const val FIREBASE_RECOMMENDATION_TROQUE_SEU_EQUIPAMENTO_DE_TV = "recomendacoes:troque_seu_equipamento_de_tv"

        private const val GA4_CATEGORY = "minha_claro_res_app:home"
        private const val GA4_RECOMMENDATION_TROQUE_SEU_EQUIPAMENTO_DE_TV = "recomendacoes:troque_seu_equipamento_de_tv"
        private const val GA4_RECOMMENDATION_TROQUE_SEU_MODEM = "recomendacoes:troque_seu_modem"
        private const val GA4_RECOMMENDATION_VOCE_GANHOU_MAIS_VELOCIDADE = "recomendacoes:voce_ganhou_mais_velocidade"
        private const val GA4_RECOMMENDATION_COVERAGE_DE_WI_FI = "recomendacoes:cobertura_wi_fi"
        private const val GA4_RECOMMENDATION_FIBRA_OTICA_AVALIABLE = "recomendacoes:fibra_otica_disponivel"

    }

    /**
     * inject() resolves lazily, so the service is looked up from Koin on first use, which is the
     * first matched click, and Koin must be started by then.
     */
    val analyticsService: FirebaseAnalyticsService by inject()

    var listData: MutableList<AccordionParentData> = ArrayList()

    init {
        inflate(context, R.layout.layout_recommendations, this)
    }

    fun setupRecyclerView() {
        // toMutableList copies listData, and the trailing lambda forwards each tapped parent item
        // to onClick.
        val adapter = AccordionAdapter(
            listData.toMutableList(),
            context,
            R.color.neutralDarkest,
            R.drawable.background_card_circled_accordion_white,
        ) { accordionParentData: AccordionParentData ->
            onClick(accordionParentData)
        }

        // Registers the ViewStub as the empty view of the custom recycler, so it can stand in when
        // there are no items.
        findViewById<CustomRecyclerViewEmptySupport>(ViewIds.recommendations_custom_recyclerview).setEmptyView(
            findViewById<ViewStub>(ViewIds.recommendations_view_empty)
        )

        findViewById<CustomRecyclerViewEmptySupport>(ViewIds.recommendations_custom_recyclerview).layoutManager =
            LinearLayoutManager(context)
        findViewById<CustomRecyclerViewEmptySupport>(ViewIds.recommendations_custom_recyclerview).adapter = adapter
        // false tells RecyclerView that adapter changes may change its own size, so it remeasures
        // rather than assuming a fixed size.
        findViewById<CustomRecyclerViewEmptySupport>(ViewIds.recommendations_custom_recyclerview).setHasFixedSize(false)
    }

    /**
     * Branches are tested in order and the first contains match wins. A null subList or childTitle
     * makes every test null, which is not true, so nothing is logged or opened, and the same
     * happens for a title matching no phrase.
     */
    fun onClick(accordionParentData: AccordionParentData) {
        val child = accordionParentData.subList
        val title = child?.childTitle
        when {
            title?.contains("Identificamos que a cobertura do seu Wi-Fi está satisfatória. Gostaria de ampliar mais a sua cobertura?") == true -> {
                logFirebaseEvent(FIREBASE_CATEGORY, FIREBASE_EVENT_ACTION, FIREBASE_RECOMMENDATION_COVERAGE_DE_WI_FI_IS_SAFE)
                logGa4Event("clique", GA4_CATEGORY, GA4_RECOMMENDATION_COVERAGE_DE_WI_FI)
                // ACTION_VIEW with the link lets the system choose which app opens the URL.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(child?.linkUrl))
                context.startActivity(intent)
            }

            // Shares the GA4 label with the satisfied-coverage branch; only the Firebase label
            // tells the two apart.
            title?.contains("Identificamos que a cobertura do seu Wi-Fi não está satisfatória. Deseja ampliar a cobertura?") == true -> {
                logFirebaseEvent(FIREBASE_CATEGORY, FIREBASE_EVENT_ACTION, FIREBASE_RECOMMENDATION_COVERAGE_DE_WI_FI_IS_NOT_SAFE)
                logGa4Event("clique", GA4_CATEGORY, GA4_RECOMMENDATION_COVERAGE_DE_WI_FI)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(child?.linkUrl))
                context.startActivity(intent)
            }
            title?.contains("Seu modem está desatualizado. Agende a troca do equipamento sem custo para ter a melhor experiência com a sua internet Lumina.") == true -> {
                logFirebaseEvent(FIREBASE_CATEGORY, FIREBASE_EVENT_ACTION, FIREBASE_RECOMMENDATION_TROQUE_SEU_MODEM)
                logGa4Event("clique", GA4_CATEGORY, GA4_RECOMMENDATION_TROQUE_SEU_MODEM)
                val intent = TechnicalVisitChargeSwapActivity.createIntent(context)
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                // The child's reasonId travels under the extra key "REASON_ID".
                intent.putExtra("REASON_ID", child?.reasonId)
                context.startActivity(intent)
            }
            // Any of three phrases selects this branch. For example, a title "Aumentamos sua
            // velocidade para 500MB sem custo adicional! ..." matches both the first and second
            // phrases, and the branch runs once.
            title?.contains("Aumentamos sua velocidade para ") == true ||
                title?.contains("MB sem custo adicional! Agende a troca do modem e utilize a nova velocidade.") == true ||
                title?.contains("Aumentamos sua velocidade sem custo adicional! Agende a troca do modem e utilize a nova velocidade.") == true -> {
                logFirebaseEvent(FIREBASE_CATEGORY, FIREBASE_EVENT_ACTION, FIREBASE_RECOMMENDATION_VOCE_GANHOU_MAIS_VELOCIDADE)
                logGa4Event("clique", GA4_CATEGORY, GA4_RECOMMENDATION_VOCE_GANHOU_MAIS_VELOCIDADE)
                // A missing link becomes an empty string, because createIntent takes a non-null
                // link.
                val linkUrl = child?.linkUrl ?: ""
                val intent = ChangePlanWebViewActivity.createIntent(context, linkUrl, false)
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                context.startActivity(intent)
            }
            title?.contains("Chegou a nova tecnologia de internet banda larga com fibra ótica para a sua região! Ultravelocidade, mais estabilidade e maior alcance de Wi-Fi.") == true -> {
                logFirebaseEvent(FIREBASE_CATEGORY, FIREBASE_EVENT_ACTION, FIREBASE_RECOMMENDATION_OPTICAL_FIBER_AVALIABLE)
                logGa4Event("clique", GA4_CATEGORY, GA4_RECOMMENDATION_FIBRA_OTICA_AVALIABLE)
                val intent = OpticalFiberAvaliableActivity.createIntent(context)
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                // The link is passed under "URL_RECOMMENDATION" instead of being opened here.
                intent.putExtra("URL_RECOMMENDATION", child?.linkUrl)
                context.startActivity(intent)
            }
            title?.contains("Assista a sua programação com a melhor qualidade de imagem e tenha acesso a streamings direto no seu equipamento.") == true -> {
                logFirebaseEvent(FIREBASE_CATEGORY, FIREBASE_EVENT_ACTION, FIREBASE_RECOMMENDATION_TROQUE_SEU_EQUIPAMENTO_DE_TV)
                logGa4Event("clique", GA4_CATEGORY, GA4_RECOMMENDATION_TROQUE_SEU_EQUIPAMENTO_DE_TV)
                val intent = TechnicalVisitChargeSwapTvActivity.createIntent(context)
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                intent.putExtra("REASON_ID", child?.reasonId)
                context.startActivity(intent)
            }
        }
    }

    fun logFirebaseEvent(category: String, action: String, label: String) {
        analyticsService.logEvent(category, action, label)
    }

    /**
     * Callers pass "clique" as the first argument and the GA4 category as the second, so these
     * parameter names do not line up with the values received.
     */
    fun logGa4Event(category: String, action: String, label: String) {
        analyticsService.logEventGA4(category, action, label)
    }
}
