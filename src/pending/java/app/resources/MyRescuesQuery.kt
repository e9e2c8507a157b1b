package app.resources

import app.graphql.adapter.DateRangeInputAdapter
import adapter.MyRescuesDataAdapter
import i8.b_2
import i8.d_2
import i8.j_2
import i8.x_2
import m8.g_2
import java.io.IOException

/**
 * Both dates go out as plain strings. Nothing here checks their format or that startDate precedes
 * endDate.
 */
data class MyRescuesQuery(
    val startDate: String,
    val endDate: String
) : x_2<MyRescuesQuery.Data> {

    companion object {
        /**
         * Variables are written as ${'$'} so Kotlin emits a literal dollar instead of treating
         * $startDate and $endDate as string templates.
         */
        fun query(): String = "query MyRescuesQuery(${'$'}startDate: String!, ${'$'}endDate: String!) { ClaroClube { meusResgates(startDate: ${'$'}startDate, endDate: ${'$'}endDate) { deliveryAddress { city complement neighborhood state street zipcode } eventAddress eventDate eventName eventRegistrationName finalDeliveryDate initialDeliveryDate itemAmount itemDescription linkRedirect local offerDescription points redemptionDate redemptionId redemptionStatus redemptionType seatType steps { description order } vouchers { description voucherCode } qrcodes qrcodeObjects { linkQrcode extension } msisdn customerAccountId } } }"
    }

    @Throws(IOException::class)
    override fun a(writer: g_2, customScalarAdapters: j_2) {
        // Writes this query's startDate and endDate as the request variables.
        DateRangeInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    // Data adapter wrapped with the library's default (unbuffered) object wrapper
    override fun b(): b_2<Data> = d_2.d(MyRescuesDataAdapter)

    override fun d(): String = query()
    override fun c(): String = "4c0722e9945790a6f263882eabde9a1288dfaa258d872359096da854fb879ec3"
    override fun name(): String = "MyRescuesQuery"

    data class Data(
        val RewardsProgram: RewardsProgram?
    ) : x_2.a_2

    data class RewardsProgram(
        val meusResgates: List<MeusResgate>?
    )

    /**
     * Any field may be null. The list fields can themselves be null, but their elements are typed
     * non-null.
     */
    data class MeusResgate(
        val deliveryAddress: DeliveryAddress?,
        val eventAddress: String?,
        val eventDate: String?,
        val eventName: String?,
        val eventRegistrationName: String?,
        val finalDeliveryDate: String?,
        val initialDeliveryDate: String?,
        val itemAmount: Int?,
        val itemDescription: String?,
        val linkRedirect: String?,
        val local: String?,
        val offerDescription: String?,
        val points: Int?,
        val redemptionDate: String?,
        val redemptionId: String?,
        val redemptionStatus: String?,
        val redemptionType: String?,
        val seatType: String?,
        val steps: List<Step>?,
        val vouchers: List<Voucher>?,
        val qrcodes: List<String>?,
        val qrcodeObjects: List<QrcodeObject>?,
        val msisdn: String?,
        val customerAccountId: String?
    )

    data class DeliveryAddress(
        val city: String?,
        val complement: String?,
        val neighborhood: String?,
        val state: String?,
        val street: String?,
        val zipcode: String?
    )

    /**
     * Steps keep the order the response gives them. Nothing here sorts by order, which can itself
     * be null.
     */
    data class Step(
        val description: String?,
        val order: Int?
    )

    data class Voucher(
        val description: String?,
        val voucherCode: String?
    )

    data class QrcodeObject(
        val linkQrcode: String?,
        val extension: String?
    )
}
