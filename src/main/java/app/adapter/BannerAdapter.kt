package app.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.domain.ChannelType
import app.support.BannerFragment
import br.com.quaroro.netapp.data.model.Banner
import br.com.quaroro.netapp.data.model.BannerInfoApi
import br.com.quaroro.netapp.data.model.BannerInfoRemote
import br.com.quaroro.netapp.data.model.CampaignsData
import br.com.quaroro.netapp.data.model.Hub
import br.com.quaroro.netapp.data.model.HubImage
import br.com.quaroro.netapp.domain.model.ContractValidate
import br.com.quaroro.netapp.domain.model.UserPossesionContact
import java.util.Collections

class BannerAdapter(
    fragment: Fragment,
    private val bannerInfoApi: BannerInfoApi?,
    private val bannerInfoRemote: BannerInfoRemote?,
    private val campaigns : List<CampaignsData>?,
    private val contact: UserPossesionContact?,
    private val contractValidate: ContractValidate?
) : FragmentStateAdapter(fragment) {
    private val hubs = mutableListOf<Hub>()
    private lateinit var map: Map<Hub, Banner>

    init {
        val bannerMap = mutableMapOf<Hub, Banner>()
        val validHubs = mutableListOf<Hub>()

        // Campaign hubs are always active. A missing "url-banner" text gives an empty image URL.
        campaigns?.forEach { campaign ->
            val hub = Hub(
                active = true,
                name = campaign.campaign.orEmpty(),
                images = HubImage(mobile = campaign.texts.find { it.id == "url-banner" }?.value.orEmpty()),
                callToAction = campaign.redirect.url.orEmpty(),
                mobileType = null
            )

            validHubs.add(hub)
            bannerMap[hub] = campaign // Associa a campanha ao Hub
        }

        // Remote hubs whose active is false or null match neither branch below and are dropped.
        val remoteHubs = mutableListOf<Hub>()
        // Every matched remote hub is recorded in remoteHubs and mapped to a BannerInfoRemote
        // built around that same list.
        val addHub: (Hub) -> Unit = { hub ->
            remoteHubs.add(hub)
            bannerMap[hub] = BannerInfoRemote(1, remoteHubs)
        }

        // 1. Gerar o clientKey para comparação
        val clientKey = resolveClientStatus(contact)

        // 2. Chamar as funções separadas
        bannerInfoRemote?.data?.forEach { hub ->

            when {
                // 1. Hub sem mobileType (Genéricos)
                hub.active == true && hub.mobileType.isNullOrEmpty() -> {
                    // Reutiliza a função de busca de match
                    matchNonMobileHub(hub)?.let(addHub)
                }

                // 2. Hub com mobileType (Lógica de jornada)
                hub.active == true && !hub.mobileType.isNullOrEmpty() -> {
                    // Note o uso do clientKey
                    matchMobileHub(hub, clientKey)?.let(addHub)
                }
            }
        }

        validHubs.addAll(remoteHubs )

        // 5. Atribuição Final
        this.map = bannerMap

        // ✅ Passo Final: Embaralhar a Lista de Hubs
        Collections.shuffle(validHubs)
        // The order is random on every construction, so campaign and remote hubs are interleaved
        // and positions differ between adapter instances.
        this.hubs.addAll(validHubs)

    }

    override fun createFragment(position: Int): Fragment {
        val hub = hubs[position]

        // Every hub in hubs was put in map during init, keyed by the Hub itself.
        return BannerFragment.newInstance(hub, map[hub])
    }

    override fun getItemCount(): Int = hubs.size



    // Função separada para gerar o clientKey
    fun resolveClientStatus(contact: UserPossesionContact?): String {
        // A null contact leaves both values null and yields the empty key.
        val clientStatus = contact?.clientStatus
        val clientType = contact?.planType
        return resolveStatusKey(clientStatus, clientType)
    }

    // Função utilitária para parsear o HubType (necessário em ambas as funções)
    fun parseHubType(type: String): ChannelType? {

        return ChannelType.fromValue(type)
    }

    // Função separada para encontrar o hub móvel correto
    fun matchMobileHub(
        hub: Hub,
        filtro: String
    ): Hub? {
        // 1. Verificação de elegibilidade
        if (hub.mobileType != filtro || hub.type != parseHubType("celular")) {
            // The key must equal mobileType exactly. This branch only sees a non-empty mobileType,
            // so the empty key from resolveStatusKey matches nothing.
            return null
        }

        // 2. Lógica de match e retorno do objeto
        return hub
    }

    // Função modificada para aceitar e retornar o Hub
    fun matchNonMobileHub(hub: Hub): Hub? {
        // Ignora hub móvel aqui
        if (hub.type == parseHubType("celular")) {
            // Mobile hubs are handled only by matchMobileHub.
            return null
        }

        // 1. BL (Banda Larga)
        if (contractValidate  != null && !contractValidate.bl && hub.type == parseHubType(
                "internet"
            )
        ) {
            // Product banners pass only when contractValidate is known and the client lacks that
            // product: bl for internet, fx for fone, tv for tv. With a null contractValidate, only
            // informativo hubs pass.
            return hub // ✅ Retorna o Hub
        }
        if (contractValidate  != null && !contractValidate.fx && hub.type == parseHubType(
                "fone"
            )
        ) {
            return hub // ✅ Retorna o Hub
        }
        // 2. TV
        if (contractValidate  != null && !contractValidate.tv && hub.type == parseHubType("tv")) {
            return hub // ✅ Retorna o Hub
        }
        // 3. Informativo
        if (hub.type == parseHubType("informativo")) {
            return hub // ✅ Retorna o Hub
        }

        return null // Nenhum match
    }
    fun resolveStatusKey(clientStatus: String?, clientType: String?): String {

        // 1. Não Cliente ou SUSPENDED
        if (clientStatus == "NOTCLIENT" || clientStatus == "SUSPENDED") {
            // SUSPENDED gets the same key as NOTCLIENT. All comparisons are case-sensitive.
            return "NOTCLIENT"
        }

        // 2. Cliente com Tipo
        // Verifica se é cliente (for necessário) e se o clientType não é nulo
        if (clientStatus != null && clientType != null) {
            // An ISCLIENT with a null planType falls through to the empty key.
            if (clientStatus == "ISCLIENT") {
                // Retorna o clientType diretamente
                return clientType
            }
        }

        // 3. DEFAULT: OFFLINE BFF
        if (clientStatus == "offline_bff") {
            // The lowercase status maps to an uppercase key.
            return "OFFLINE_BFF"
        }

        // Nenhum caso correspondente: string vazia
        return ""
    }
}
