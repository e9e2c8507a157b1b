package app.presenter

import app.resources.ViewedAuctionMutation

/**
 * Objeto singleton usado como handler padrão sem operação para eventos de leilão visualizado.
 * Pode ser utilizado em lugares onde não se deseja tratar o resultado desse evento.
 */
object NoOpResultHandler : (ViewedAuctionMutation.Data) -> Unit {
    // Método chamado quando a resposta chega, mas aqui não faz nada
    override fun invoke(p1: ViewedAuctionMutation.Data) = Unit
}
