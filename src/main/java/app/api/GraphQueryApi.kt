package app.api

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow

import app.consent.ClientDetailsInput
import app.consent.ConfirmarRSVPField
import app.resources.AuctionWinnerQuery
import app.resources.BidMutation
import app.resources.CategoryPromotionQuery
import app.resources.ConfirmRSVPMutation
import app.resources.ContractQuery
import app.resources.DeliveryRescueMutation
import app.resources.FaqQuery
import app.resources.MyRescuesQuery
import app.resources.PartnerListVTwoQuery
import app.resources.PointExtractQuery
import app.resources.ProductPromotionQuery
import app.resources.RecordAuctionParticipationMutation
import app.resources.RedeemCategoriesQuery
import app.resources.RedeemMutation
import app.resources.RegisterClaroClubeMutation
import app.resources.SaveAnalyticsDataMutation
import app.resources.RegistrationQuery
import app.resources.ResendRedeemEmailMutation
import app.resources.RsvpQuery
import app.resources.SelectedForYouQuery
import app.resources.ViewedAuctionMutation

/**
 * GraphQL query and mutation API. Each method builds one operation from its arguments and returns
 * the cold flow of its response; parameter names follow the callers' named arguments.
 */
public interface GraphQueryApi {

    /**
     * Places a bid: offerId is the promotion item, customerAccountId the promotion token and
     * offerPoints the points offered, all sent as strings.
     */
    public fun queryOffers(
        offerId: String,
        customerAccountId: String,
        offerPoints: String,
    ): Flow<ApolloResponse<BidMutation.Data>>

    public fun queryAccount(customerAccountId: String): Flow<ApolloResponse<ContractQuery.ContractData>>

    public fun queryPlans(): Flow<ApolloResponse<RegistrationQuery.RegistrationData>>

    public fun queryServices(): Flow<ApolloResponse<FaqQuery.Data>>

    /**
     * clientDetailsInput is a structured ClientDetailsInput, while every other argument is a plain
     * String.
     */
    public fun queryBilling(
        clientDetailsInput: ClientDetailsInput,
        promotionItemId: String,
        amount: String,
        token: String,
        customerAccountId: String,
        twoFactorAuthenticationToken: String,
    ): Flow<ApolloResponse<DeliveryRescueMutation.Data>>

    public fun queryUsage(
        promotionItemId: String,
        amount: String,
        token: String,
        customerAccountId: String,
        twoFactorAuthenticationToken: String,
    ): Flow<ApolloResponse<RedeemMutation.Data>>

    public fun queryCampaigns(): Flow<ApolloResponse<SelectedForYouQuery.SelectedForYouData>>

    /**
     * initialDate and finalDate are plain strings; no date type or ordering check applies at this
     * boundary.
     */
    public fun queryContracts(
        initialDate: String,
        finalDate: String,
    ): Flow<ApolloResponse<MyRescuesQuery.RescuesData>>

    public fun queryDevices(): Flow<ApolloResponse<PartnerListVTwoQuery.Data>>

    /**
     * protocolId is an Int, while the e-mail and account are strings.
     */
    public fun queryLines(
        email: String,
        protocolId: Int,
        customerAccountId: String,
    ): Flow<ApolloResponse<ResendRedeemEmailMutation.ResendRedeemEmailData>>

    public fun queryInvoices(
        initDate: String,
        endDate: String,
    ): Flow<ApolloResponse<PointExtractQuery.PointExtractData>>

    public fun queryTickets(customerAccountId: String): Flow<ApolloResponse<ProductPromotionQuery.Data>>

    public fun queryPromotions(
        promotionId: String,
        promotionItemId: String,
        redemptionEndDatetime: String,
    ): Flow<ApolloResponse<RecordAuctionParticipationMutation.Data>>

    public fun queryProtocols(promotionItemId: String): Flow<ApolloResponse<ViewedAuctionMutation.Data>>

    public fun getRsvp(): Flow<ApolloResponse<RsvpQuery.RsvpData>>

    public fun queryNotifications(): Flow<ApolloResponse<RsvpQuery.RsvpData>>

    public fun queryTechnicalData(): Flow<ApolloResponse<RedeemCategoriesQuery.Data>>

    public fun queryAddresses(event: String, id: String): Flow<ApolloResponse<SaveAnalyticsDataMutation.SaveAnalyticsDataData>>

    /**
     * Two independent booleans, so the signature allows all four combinations.
     */
    public fun queryFeatures(
        enabled: Boolean,
        confirmed: Boolean,
    ): Flow<ApolloResponse<RegisterClaroClubeMutation.Data>>

    /**
     * Here the promotion item id is an Int, while the token is a String.
     */
    public fun queryHistory(
        type: Int,
        packageId: String,
    ): Flow<ApolloResponse<AuctionWinnerQuery.Data>>

    /**
     * productTypes is a list of ConfirmarRSVPField; the signature does not reject an empty list.
     */
    public fun confirmRsvp(
        type: Int,
        productTypes: List<ConfirmarRSVPField>,
    ): Flow<ApolloResponse<ConfirmRSVPMutation.Data>>

    public fun queryStatus(status: String): Flow<ApolloResponse<CategoryPromotionQuery.Data>>
}
