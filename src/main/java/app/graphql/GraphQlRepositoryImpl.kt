package app.graphql

import app.api.GraphQueryApi
import app.api.OptionsQueryApi
import app.consent.AgreementsInserirType
import app.consent.ClientDetailsInput
import app.consent.ConfirmarRSVPField
import app.consent.IdInput
import app.consent.InserirAtualizarConsentimentoInput
import app.consent.PreferenceInput
import app.consent.PurposesInserirType
import app.resources.AuctionWinnerQuery
import app.resources.BidMutation
import app.resources.CategoryPromotionQuery
import app.resources.ConfirmRSVPMutation
import app.resources.ConsultarModalConsentimentoMutation
import app.resources.ContractQuery
import app.resources.DeliveryRescueMutation
import app.resources.FaqQuery
import app.resources.InserirConsentimentoMutation
import app.resources.MyRescuesQuery
import app.resources.PartnerListVTwoQuery
import app.resources.PointExtractQuery
import app.resources.ProductPromotionQuery
import app.resources.RecordAuctionParticipationMutation
import app.resources.RedeemCategoriesQuery
import app.resources.RedeemMutation
import app.resources.RegisterClaroClubeMutation
import app.resources.RegistrationQuery
import app.resources.ResendRedeemEmailMutation
import app.resources.RsvpQuery
import app.resources.SaveAnalyticsDataMutation
import app.resources.SelectedForYouQuery
import app.resources.ViewedAuctionMutation
import br.com.quaroro.netapp.data.model.client.ApolloClientService
import br.com.quaroro.netapp.domain.model.Option
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import kotlinx.coroutines.flow.Flow

/**
 * GraphQueryApi and OptionsQueryApi over one Apollo client: every call builds
 * its operation and returns the client's cold flow, so the request runs when the flow is collected.
 */
class GraphQlRepositoryImpl(private val apolloClientService: ApolloClientService) :
    GraphQueryApi, OptionsQueryApi {

    private fun <D : Query.Data> query(query: Query<D>): Flow<ApolloResponse<D>> =
        apolloClientService.getApolloClient().query(query).toFlow()

    private fun <D : Mutation.Data> mutate(mutation: Mutation<D>): Flow<ApolloResponse<D>> =
        apolloClientService.getApolloClient().mutation(mutation).toFlow()

    override fun queryOffers(offerId: String, customerAccountId: String, offerPoints: String) =
        mutate(BidMutation(token = customerAccountId, promotionItemId = offerId, points = offerPoints))

    override fun queryAccount(customerAccountId: String) = query(ContractQuery(customerAccountId))

    override fun queryPlans() = query(RegistrationQuery())

    override fun queryServices() = query(FaqQuery())

    override fun queryBilling(
        clientDetailsInput: ClientDetailsInput,
        promotionItemId: String,
        amount: String,
        token: String,
        customerAccountId: String,
        twoFactorAuthenticationToken: String,
    ) = mutate(
        DeliveryRescueMutation(
            clientDetails = clientDetailsInput,
            promotionItemId = promotionItemId,
            amount = amount,
            token = token,
            customerAccountId = customerAccountId,
            credentialToken = twoFactorAuthenticationToken,
        )
    )

    override fun queryUsage(
        promotionItemId: String,
        amount: String,
        token: String,
        customerAccountId: String,
        twoFactorAuthenticationToken: String,
    ) = mutate(RedeemMutation(promotionItemId, amount, token, customerAccountId, twoFactorAuthenticationToken))

    override fun queryCampaigns() = query(SelectedForYouQuery())

    override fun queryContracts(initialDate: String, finalDate: String) =
        query(MyRescuesQuery(startDate = initialDate, endDate = finalDate))

    override fun queryDevices() = query(PartnerListVTwoQuery())

    override fun queryLines(email: String, protocolId: Int, customerAccountId: String) =
        mutate(ResendRedeemEmailMutation(email = email, redemptionId = protocolId, token = customerAccountId))

    override fun queryInvoices(initDate: String, endDate: String) = query(PointExtractQuery(initDate, endDate))

    override fun queryTickets(customerAccountId: String) = query(ProductPromotionQuery(customerAccountId))

    override fun queryPromotions(promotionId: String, promotionItemId: String, redemptionEndDatetime: String) =
        mutate(RecordAuctionParticipationMutation(promotionId, promotionItemId, redemptionEndDatetime))

    override fun queryProtocols(promotionItemId: String) = mutate(ViewedAuctionMutation(promotionItemId))

    override fun getRsvp() = query(RsvpQuery())

    override fun queryNotifications() = getRsvp()

    override fun queryTechnicalData() = query(RedeemCategoriesQuery())

    override fun queryAddresses(event: String, id: String) = mutate(SaveAnalyticsDataMutation(event, id))

    override fun queryFeatures(enabled: Boolean, confirmed: Boolean) =
        mutate(RegisterClaroClubeMutation(sendSMSBalance = enabled, sendPromotion = confirmed))

    override fun queryHistory(type: Int, packageId: String) = query(AuctionWinnerQuery(type, packageId))

    override fun confirmRsvp(type: Int, productTypes: List<ConfirmarRSVPField>) =
        mutate(ConfirmRSVPMutation(type, productTypes))

    override fun queryStatus(status: String) = query(CategoryPromotionQuery(status))

    /**
     * Sends the chosen options, grouped by purpose and agreement, for the collection point [key].
     */
    override fun queryOptions(options: List<Option>, key: String): Flow<ApolloResponse<InserirConsentimentoMutation.ConsentimentoData>> {
        val purposes = options.groupBy { it.purposeId }
            .map { (purposeId, purposeOptions) ->
                PurposesInserirType(
                    id = purposeId,
                    agreements = purposeOptions.groupBy { it.agreementId }.map { (agreementId, agreementOptions) ->
                        AgreementsInserirType(id = agreementId, options = agreementOptions.map { IdInput(it.id) })
                    }
                )
            }
        return mutate(
            InserirConsentimentoMutation(
                InserirAtualizarConsentimentoInput(
                    channel = CONSENT_CHANNEL,
                    clientType = CONSENT_CLIENT_TYPE,
                    requestType = CONSENT_REQUEST_TYPE,
                    collectionPointId = key,
                    purposes = purposes,
                )
            )
        )
    }

    override fun queryOptionDetails(initialBid: String) =
        mutate(ConsultarModalConsentimentoMutation(PreferenceInput(initialBid)))

    private companion object {
        const val CONSENT_CHANNEL = "APP_RESIDENCIAL_ANDROID"
        const val CONSENT_CLIENT_TYPE = "PF"
        const val CONSENT_REQUEST_TYPE = "INSERIR_ATUALIZAR"
    }
}
