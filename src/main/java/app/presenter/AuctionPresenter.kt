package app.presenter

import android.app.Activity
import android.os.CountDownTimer
import app.presenter2.PromotionDetailView
import app.presenter2.PromotionListView
import app.usecase.PromotionApiClient
import app.util2.createCountdownTimer
import app.util2.firstWord
import app.util2.toSlug
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.model.PromotionItem
import br.com.quaroro.netapp.data.model.request.GraphQlErrorResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Presenter (MVP) responsável pela lógica de apresentação e interação entre a View de promoções/leilão e o caso de uso.
 * Gerencia o ciclo de vida, lances, timers, WebSocket, saldo e eventos analíticos.
 */
class AuctionPresenter(
    // View responsável por exibir os dados e receber interações do usuário
    private val view: PromotionListView,
    // Caso de uso para comunicação com a API de promoções
    private val useCase: PromotionApiClient,
    // Serviço de analytics (Firebase)
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : PromotionDetailView {

    // Objeto principal da promoção/leilão atual
    private var promotionItem: PromotionItem? = null
    // Status atual do leilão (aberto/fechado)
    private var auctionClosed: Boolean = false
    // Mínimo de incremento permitido por lance
    private var minimumIncrement: Int = 100
    // Posição recebida ao abrir a promoção; atualizada com os pontos do cliente no leilão
    private var position: Int = 0
    // Pontos do maior lance atual do leilão
    private var currentAuctionValue: Int = 0
    // Valor atual do lance do usuário
    private var currentBid: Int = 0
    // Saldo disponível para o usuário
    private var balance: Int = 0
    // Timer da contagem regressiva até o fim do resgate
    private var countDownTimer: CountDownTimer? = null
    // Scopes para controle assíncrono e lifecycle
    private var bidScope: CoroutineScope = MainScope() + SupervisorJob()
    /**
     * Each scope is cancelled in showPromotionEmpty or on disconnection. Those used again are
     * replaced before their next use.
     */
    private var timerScope: CoroutineScope = MainScope() + SupervisorJob()
    private var fetchScope: CoroutineScope = MainScope() + SupervisorJob()
    private var webSocketScope: CoroutineScope = MainScope() + SupervisorJob()

    /**
     * Abre os detalhes da promoção/leilão selecionado e inicializa todos os processos necessários.
     */
    override fun openPromotion(
        activity: Activity,
        promotionItem: PromotionItem,
        position: Int
    ) {
        this.promotionItem = promotionItem
        this.position = position

        // Exibe total e footer da promoção
        view.showPromotionTotal(position)
        view.showPromotionFooter(promotionItem.image)

        // Define o mínimo de incremento por lance
        minimumIncrement = promotionItem.minimumBid

        // promotionItem and position are stored above because checkRedeemDate, placeBid and the
        // timer callbacks read them.
        view.showPromotionsLoading()

        // Verifica a data de fim do resgate e inicia o timer, se houver
        checkRedeemDate(promotionItem)
        // Busca as informações de lance e estado do leilão
        placeBid(promotionItem, true)
        // Atualiza visibilidade do botão de lance
        updateButtonState()
        // Marca tela como visualizada no analytics
        setCurrentScreen(activity, "/rewards/ultraresgate")
        // Inicia WebSocket para updates em tempo real
        startWebSocket(promotionItem)
        // Envia o ID do item ao caso de uso
        fetchItemDetails(promotionItem.promotionItemId.toString())
    }

    /**
     * Diminui o lance pelo incremento mínimo, se possível.
     */
    override fun showEligibilityError() {
        // Decrease is allowed only while the bid stays above the floor of currentAuctionValue +
        // minimumIncrement. For example, with value 500 and increment 100, a bid of 800 becomes
        // 700, but a bid of 600 is left unchanged.
        if (currentBid > currentAuctionValue + minimumIncrement) {
            currentBid -= minimumIncrement
            view.setPromotionPosition(currentBid)
            view.showPromotionFilter()
        }
        // This runs after the decrease, so the floor state is shown in the same call that reaches
        // it. For example, 700 becomes 600, then this branch runs.
        if (currentBid <= currentAuctionValue + minimumIncrement) {
            view.showPromotionsLoading()
        }
    }

    /**
     * Registra o clique no botão "ok, entendi".
     */
    override fun showPromotionName(promotionItemName: String?) {
        // The slug is inside a template, so a null name produces the label "null:ok-entendi".
        this.trackEvent(
            "example-app:rewards",
            "clique:botao",
            "${promotionItemName?.toSlug()}:ok-entendi"
        )
    }

    /**
     * Registra o clique no botão "saiba como funciona".
     */
    override fun showPromotionPrice(itemName: String?) {
        this.trackEvent(
            "example-app:rewards",
            "clique:botao",
            "${itemName?.toSlug()}:saiba-como-funciona"
        )
    }

    /**
     * Resetar o valor do lance ao valor atual acrescido do incremento mínimo.
     */
    fun resetBidAmount() {
        // Exibe aviso de saldo insuficiente quando necessário
        checkBalance()
        // The bid is always reset to the floor, whatever the user had chosen. For example, 500 +
        // 100 = 600.
        currentBid = currentAuctionValue + minimumIncrement
        view.setPromotionPosition(currentBid)
    }

    /**
     * Atualiza o estado do botão de lance conforme regras de saldo e incremento.
     */
    fun updateButtonState() {
        // The balance check comes first, so the increment button is offered only when the balance
        // already covers the floor.
        if (!hasEnoughBalance()) {
            view.hidePromotionMore()
            view.showPromotionsLoading()
        } else if (canIncrementBid()) {
            view.showPromotionFilter()
        } else {
            view.hidePromotionMore()
        }
    }

    /**
     * Registra no analytics um callback de erro.
     */
    override fun showPromotionStatus(itemStatus: String?) {
        // A null status yields the label "erro:null", because a null value prints as "null" in a
        // string template.
        this.trackEvent(
            "example-app:rewards",
            "callback",
            "erro:${itemStatus?.toSlug()}"
        )
    }

    /**
     * Retorna o saldo atual do usuário.
     */
    fun getBalance(): Int = balance

    /**
     * Retorna o objeto PromotionItem da promoção aberta.
     */
    fun getPromotionItem(): PromotionItem? = promotionItem

    // Verifica se o usuário tem saldo suficiente para dar um lance.
    fun hasEnoughBalance(): Boolean {
        // The comparison is inclusive, so a balance exactly equal to the floor counts as enough.
        // For example, a value of 500, an increment of 100 and a balance of 600 give true.
        return balance >= currentAuctionValue + minimumIncrement
    }

    // Verifica se é possível incrementar o lance.
    fun canIncrementBid(): Boolean {
        // This bound is inclusive, like hasEnoughBalance. For example, a bid of 600, an
        // increment of 100 and a balance of 700 give true.
        return currentBid + minimumIncrement <= balance
    }

    // Define o saldo do usuário.
    fun setBalance(balance: Int) {
        this.balance = balance
    }

    // Define a posição do usuário.
    fun setPosition(position: Int) {
        this.position = position
    }

    // Registra o clique no botão "ok, entendi".
    override fun showPromotionTerms(promotionItemTitle: String?) {
        this.trackEvent(
            "example-app:rewards",
            "clique:botao",
            "${promotionItemTitle?.toSlug()}:ok-entendi"
        )
    }

    /**
     * Lê a data de fim do resgate e inicia o timer até ela.
     */
    fun checkRedeemDate(promotionItem: PromotionItem) {
        // A null end date starts no timer.
        promotionItem.redeemEndDate?.let { redeemEndDate ->
            val serverTimeZone = TimeZone.getTimeZone("America/Sao_Paulo")
            // This is an absolute instant; the time zone here does not change it.
            val now = Calendar.getInstance(serverTimeZone).time
            // The pattern has no zone suffix, so the text is read as São Paulo local time. Text
            // that does not match makes parse throw ParseException.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale("pt", "BR"))
            sdf.timeZone = serverTimeZone
            val parsedDate = sdf.parse(redeemEndDate)
            parsedDate?.let { date ->
                this.startTimer(now, date)
            }
        }
    }

    /**
     * Registra o clique em "fazer oferta" e envia o lance atual.
     * Se o leilão estiver fechado, oculta o botão de pesquisa.
     */
    override fun showPromotionLoading() {
        this.trackEvent(
            "example-app:rewards",
            "clique:botao",
            "${promotionItem?.title?.toSlug()}:fazer-oferta"
        )
        // The click is tracked before this check, so it is logged even when no offer is sent.
        if (auctionClosed) {
            view.hidePromotionSearch() // Se o leilão estiver fechado, esconder o menu de pesquisa
            return
        }

        promotionItem?.let { promotionItem ->
            // Inicializa o escopo usado pela chamada
            fetchScope = MainScope() + SupervisorJob()

            // Envia o lance do leilão
            useCase.redeemPoints(
                id = promotionItem.promotionItemId.toString(),
                token = promotionItem.token,
                points = currentBid.toString(),
                onSuccess = { data ->
                    // Resultado com sucesso. Atualiza os resultados na view
                    view.refreshPromotions()
                },
                onFail = { errorResponse: GraphQlErrorResponse? ->
                    // Verifica se há erros na resposta
                    errorResponse?.errors?.firstOrNull()?.error?.detailedMessage?.let { detailedMessage ->
                        // Tratar erro de leilão com base na mensagem de erro detalhada
                        handleAuctionError(detailedMessage)
                    } ?: view.showPromotionMore() // Sem mensagem detalhada, trata como erro genérico
                },
                showLoader = { isLoading ->
                    // Mostrar loading enquanto a resposta é processada
                    view.setPromotionEnabled(isLoading)
                },
                coroutineScope = fetchScope
            )
        }
    }

    /**
     * Chama `onSetViewedAuction` com o ID do item; em caso de falha, oculta o carregamento.
     */
    fun fetchItemDetails(promotionItemId: String) {
        // Only failure has an effect here; the result and the loading state are discarded.
        useCase.onSetViewedAuction(
            id = promotionItemId, // ID do item da promoção
            onSuccess = { data -> data?.let(NoOpResultHandler) }, // Resultado ignorado
            onFail = { view.hidePromotionsLoading() },  // Oculta o indicador de carregamento
            showLoader = NoOpBooleanHandler  // Estado de carregamento ignorado
        )
    }

    /**
     * Verifica o saldo de pontos ou créditos do usuário.
     */
    fun checkBalance() {
        if (!hasEnoughBalance()) {
            showInsufficientBalanceToast()
        } else {
            view.clearPromotions()
        }
    }

    /**
     * Exibe a mensagem de saldo insuficiente, com ou sem incremento do lance.
     */
    fun showInsufficientBalanceToast(incrementPoints: Boolean = true) {
        // This is the shortfall to reach the floor. For example, (500 + 100) - 450 = 150. It is
        // zero or negative when the balance already covers the floor.
        val points = (currentAuctionValue + minimumIncrement) - balance

        // Only the increment-driven message omits the point count. hidePromotion always passes
        // false.
        if (incrementPoints) {
            view.showPromotionCount(points)
            // Mensagem para saldo insuficiente em um leilão
            view.showPromotionPage(R.string.insufficient_balance_auction_toast_message)
        } else {
            // Mensagem para incremento de lance devido a saldo insuficiente
            view.showPromotionPage(R.string.insufficient_balance_auction_toast_message_increase)
        }
    }

    /**
     * Registra no analytics um callback de erro.
     */
    override fun showPromotionBadge(badgeName: String?) {
        this.trackEvent(
            "example-app:rewards",
            "callback",
            "erro:${badgeName?.toSlug()}"
        )
    }

    /**
     * Inicia o timer de contagem regressiva até a data de fim do resgate.
     */
    fun startTimer(
        startDate: Date,
        endDate: Date
    ) {
        // Cria um novo escopo de corrotina para o timer; é cancelado em showPromotionEmpty.
        timerScope = MainScope() + SupervisorJob()

        // Lança uma nova coroutine no escopo definido anteriormente, no dispatcher Main.
        timerScope.launch(Dispatchers.Main) {
            // Obtém o fuso horário padrão do dispositivo
            val timeZone = TimeZone.getDefault()
            // Cria o timer de contagem regressiva.
            countDownTimer = startDate.createCountdownTimer(
                endDate = endDate, // Data de fim do resgate
                timeZone = timeZone, // Fuso horário a ser utilizado
                onTick = view::showPromotionFlag
            ) {
                // Abre o item da promoção na view com o saldo atual
                promotionItem?.let {
                    // When the countdown ends, the item is reopened with the balance held at that
                    // moment.
                    view.openPromotionItem(it, balance)
                }
            }
        }
    }

    /**
     * Inicia a conexão WebSocket para acompanhar uma promoção em tempo real.
     */
    fun startWebSocket(promotionItem: PromotionItem) {
        // webSocketScope is created only at construction. Once a disconnection cancels it, a later
        // launch here does not run.
        webSocketScope.launch {
            // Updates arrive with isAuctionStart left false, so refreshing bids does not show the
            // full-screen loader.
            useCase.listen(
                i = promotionItem.promotionItemId,
                onPongMiss = {
                    useCase.connect()
                },
                refresh = {
                    placeBid(promotionItem)
                },
                onFailure = {
                    useCase.connect()
                },
                onClose = {
                    webSocketScope.cancel()
                }
            )
        }
    }

    /**
     * Trata mensagens de erro retornadas sobre o leilão.
     */
    fun handleAuctionError(errorMessage: String) {
        // Codes are matched as exact strings. Any code not listed here, including spelling
        // variants, falls to the generic message.
        when (errorMessage) {
            // Se o lance recebido for igual ou menor que o já existente
            "AUCTION_SMALLER_BID", "AUCTION_SAME_BID" -> {
                view.showPromotionsEmpty()
            }

            // Se o usuário não tiver saldo suficiente para o lance
            "INSUFICIENT_BALANCE_FOR_AUCTION" -> {
                view.scrollPromotions()
            }

            // Outros erros genéricos
            else -> {
                view.showPromotionMore()
            }
        }
    }

    /**
     * Busca dados do leilão, saldo, posição e nome do maior lance.
     */
    fun placeBid(promotionItem: PromotionItem, isAuctionStart: Boolean = false) {
        // A new scope is made on every call because showPromotionEmpty cancels this one, and a
        // cancelled scope cannot start new work.
        bidScope = MainScope() + SupervisorJob()

        // The three values are stored before updateButtonState and resetBidAmount run, because
        // both read them. resetBidAmount also shows the shortfall message or clears it via
        // checkBalance.
        useCase.onGetAuctionBidsUpdate(
            page = promotionItem.promotionItemId,
            token = promotionItem.token,
            onSuccess = {
                val auction = it?.club?.auction
                val isHighestBidder = auction?.isCustomertWithHighestBid ?: false
                val highestBidder = auction?.customerWithHighestBid

                this.setCurrentAuctionValue(highestBidder?.highestBidPoints ?: 0)
                this.setPosition(auction?.customerPoints ?: 0)
                this.setBalance(auction?.customerAvaiblePointsToBid ?: 0)

                updateButtonState()
                this.resetBidAmount()
                view.showPromotionTotal(getBalance())

                val highestPoints = highestBidder?.highestBidPoints ?: 0
                view.showPromotionRank(highestPoints)

                val highestCustomerName = highestBidder?.customerName

                if (highestCustomerName.isNullOrBlank() || highestPoints <= 0) return@onGetAuctionBidsUpdate

                if (isHighestBidder) {
                    // This runs only past the guard above, so both the name and points greater
                    // than zero are present here.
                    view.showPromotionsError()
                } else {
                    // The ?: "" fallback keeps the header text non-null. After the guard, the name
                    // is never blank.
                    val firstName = highestBidder?.customerName?.trim()?.firstWord() ?: ""
                    view.showPromotionHeader(firstName)
                }
            },
            onFail = {
                view.hidePromotionsLoading()
            },
            showLoader = { isLoading ->
                if (isAuctionStart) {
                    // The loader is tied only to the first load made from openPromotion.
                    view.setPromotionEnabled(isLoading)
                }
            },
            coroutineScope = bidScope
        )
    }

    /**
     * Envia eventos personalizados para o Firebase Analytics.
     */
    fun trackEvent(
        category: String,
        action: String,
        label: String
    ) = firebaseAnalyticsService.logEvent(category, action, label)

    /**
     * Aumenta o lance pelo incremento mínimo, exibindo a mensagem de saldo quando não for possível.
     */
    override fun hidePromotion() {
        // Checking before increasing keeps currentBid at or below the balance.
        if (canIncrementBid()) {
            currentBid += minimumIncrement
            view.setPromotionPosition(currentBid)
            view.showPromotionSearch()

            // This checks again after the step, so the button is hidden as soon as no further step
            // fits. For example, with a balance of 800, a bid of 700 and an increment of 100, the
            // bid becomes 800, and 900 no longer fits.
            if (!canIncrementBid()) {
                showInsufficientBalanceToast(false)
                view.hidePromotionMore()
            }
        } else {
            showInsufficientBalanceToast(false)
            view.hidePromotionMore()
        }
    }

    /**
     * Registra o clique no botão "ok, entendi".
     */
    override fun showPromotionImage(promotionItemId: String?) {
        this.trackEvent(
            "example-app:rewards",
            "clique:botao",
            "${promotionItemId?.toSlug()}:ok-entendi"
        )
    }

    /**
     * Registra no analytics um callback de erro.
     */
    override fun showPromotionDeadline(deadlineDate: String?) {
        this.trackEvent(
            "example-app:rewards",
            "callback",
            "erro:${deadlineDate?.toSlug()}"
        )
    }

    /**
     * Registra no analytics um callback de sucesso.
     */
    override fun showPromotionDiscount(promotionItemDescription: String?) {
        // A null description yields the label "sucesso:null".
        this.trackEvent(
            "example-app:rewards",
            "callback",
            "sucesso:${promotionItemDescription?.toSlug()}"
        )
    }

    /**
     * Registra o clique no botão "ok, entendi".
     */
    override fun showPromotionError(promotionItemName: String?) {
        this.trackEvent(
            "example-app:rewards",
            "clique:botao",
            "${promotionItemName?.toSlug()}:ok-entendi"
        )
    }

    /**
     * Limpa recursos e cancela execuções assíncronas ao destruir a view.
     */
    override fun onDestroy() {
        // The timer is cancelled directly because cancelling timerScope does not stop a
        // CountDownTimer that is already running.
        countDownTimer?.cancel()
        showPromotionEmpty()
    }

    /**
     * Registra o clique no botão "ok, entendi".
     */
    override fun showPromotionCode(promotionItemCode: String?) {
        this.trackEvent(
            "example-app:rewards",
            "clique:botao",
            "${promotionItemCode?.toSlug()}:ok-entendi"
        )
    }

    /**
     * Desconecta o caso de uso e cancela os escopos de lance, timer e envio de oferta.
     */
    override fun showPromotionEmpty() {
        // webSocketScope is not cancelled here. It ends only on disconnection.
        useCase.disconnect()
        bidScope.cancel()
        timerScope.cancel()
        fetchScope.cancel()
    }

    /**
     * Registra no analytics um callback de erro.
     */
    override fun showPromotionCategory(description: String?) {
        this.trackEvent(
            "example-app:rewards",
            "callback",
            "erro:${description?.toSlug()}"
        )
    }

    /**
     * Define os pontos do maior lance atual.
     */
    fun setCurrentAuctionValue(value: Int) {
        this.currentAuctionValue = value
    }

    fun setCurrentScreen(
        activity: Activity,
        screenName: String
    ) = firebaseAnalyticsService.setCurrentScreen(activity, screenName)

    companion object
}
