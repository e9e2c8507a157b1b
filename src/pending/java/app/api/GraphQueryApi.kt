package app.api

import app.consent.ClientDetailsInput
import app.consent.ConfirmarRSVPField
import app.resources.AuctionWinnerQuery
import app.resources.BidMutation
import app.resources.CategoryPromotionQuery
import app.resources.ClubDataQuery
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
import app.resources.RegisterClubeMutation
import app.resources.RegistrationQuery
import app.resources.ResendRedeemEmailMutation
import app.resources.RsvpQuery
import app.resources.SelectedForYouQuery
import app.resources.ViewedAuctionMutation

/**
 * GraphQL query and mutation API.
 */
public interface GraphQueryApi {

    /**
     * All three filters are required strings; the signature does not reject an empty one.
     */
    public fun queryOffers(
        postalCode: String,
        filterCondition: String,
        customerCategory: String,
    ): gm.b_2<i8.f_2<BidMutation.Data>>

    public fun queryAccount(id: String): gm.b_2<i8.f_2<ContractQuery.ContractData>>

    public fun queryPlans(): gm.b_2<i8.f_2<RegistrationQuery.RegistrationData>>

    public fun queryServices(): gm.b_2<i8.f_2<FaqQuery.Data>>

    /**
     * taxId is a structured ClientDetailsInput, while every other argument is a plain String.
     */
    public fun queryBilling(
        taxId: ClientDetailsInput,
        accountSsId: String,
        billingSystem: String,
        resource: String,
        initDate: String,
        endDate: String,
    ): gm.b_2<i8.f_2<DeliveryRescueMutation.Data>>

    /**
     * initDate and endDate are plain strings; no date type or ordering check applies at this
     * boundary.
     */
    public fun queryUsage(
        id: String,
        rootRef: String,
        initDate: String,
        endDate: String,
        type: String,
    ): gm.b_2<i8.f_2<RedeemMutation.Data>>

    public fun queryCampaigns(): gm.b_2<i8.f_2<SelectedForYouQuery.SelectedForYouData>>

    public fun queryContracts(
        taxNumber: String,
        orderNbr: String,
    ): gm.b_2<i8.f_2<MyRescuesQuery.RescuesData>>

    public fun queryDevices(): gm.b_2<i8.f_2<PartnerListVTwoQuery.Data>>

    /**
     * passingYear is an Int, while the campaign and creative names are strings.
     */
    public fun queryLines(
        campaignName: String,
        passingYear: Int,
        creativeName: String,
    ): gm.b_2<i8.f_2<ResendRedeemEmailMutation.ResendRedeemEmailData>>

    public fun queryInvoices(
        id: String,
        accountSsId: String,
    ): gm.b_2<i8.f_2<PointExtractQuery.PointExtractData>>

    public fun queryClubData(): gm.b_2<i8.f_2<ClubDataQuery.Data>>

    public fun queryTickets(accountId: String): gm.b_2<i8.f_2<ProductPromotionQuery.Data>>

    public fun queryPromotions(campaignName: String): gm.b_2<i8.f_2<ViewedAuctionMutation.Data>>

    public fun queryProtocols(
        accountId: String,
        accountSsId: String,
    ): gm.b_2<i8.f_2<RsvpQuery.RsvpData>>

    public fun queryAddresses(): gm.b_2<i8.f_2<RedeemCategoriesQuery.Data>>

    public fun queryContract(
        contractSsId: String,
        accountSsId: String,
        serviceId: String,
    ): gm.b_2<i8.f_2<RecordAuctionParticipationMutation.Data>>

    /**
     * Two independent booleans, so the signature allows all four combinations.
     */
    public fun queryFeatures(
        enabled: Boolean,
        confirmed: Boolean,
    ): gm.b_2<i8.f_2<RegisterClubeMutation.RegisterClubeData>>

    /**
     * Here type is an Int, while queryUsage takes type as a String.
     */
    public fun queryHistory(
        type: Int,
        packageId: String,
    ): gm.b_2<i8.f_2<AuctionWinnerQuery.Data>>

    /**
     * productTypes is a list of ConfirmarRSVPField; the signature does not reject an empty list.
     */
    public fun queryItems(
        type: Int,
        productTypes: List<ConfirmarRSVPField>,
    ): gm.b_2<i8.f_2<ConfirmRSVPMutation.Data>>

    public fun queryStatus(campaignId: String): gm.b_2<i8.f_2<CategoryPromotionQuery.Data>>
}
