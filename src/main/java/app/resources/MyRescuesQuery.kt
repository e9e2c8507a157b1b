/*
 * Defines a GraphQL query that fetches redemption records between a start date and an end date,
 * both passed as plain strings. DateRangeInputAdapter writes the two dates as variables.
 * RescuesDataAdapter, wrapped by obj(), parses the response into RescuesData, then Club, then a
 * list of MeusResgate with nested address, steps, vouchers and QR code objects. Every field, every
 * list and every list element is nullable, so a missing node at any depth must be handled by the
 * caller.
 */
package app.resources
import app.graphql.adapter.DateRangeInputAdapter
import app.graphql.adapter.RescuesDataAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter

import java.io.IOException

/**
 * The dates are held as strings with no format check here, and data class equality compares both,
 * so two instances with the same range are equal.
 */
data class MyRescuesQuery(
    val startDate: String,
    val endDate: String
) : Query<MyRescuesQuery.RescuesData> {

    companion object {
        /**
         * The selection set here must stay in step with the fields RescuesDataAdapter reads and
         * with the properties of MeusResgate. A field added to one but not the other will be
         * missing from parsed results.
         */
        fun query(): String = "query MyRescuesQuery(${'$'}startDate: String!, ${'$'}endDate: String!) { ClaroClube { meusResgates(startDate: ${'$'}startDate, endDate: ${'$'}endDate) { deliveryAddress { city complement neighborhood state street zipcode } eventAddress eventDate eventName eventRegistrationName finalDeliveryDate initialDeliveryDate itemAmount itemDescription linkRedirect local offerDescription points redemptionDate redemptionId redemptionStatus redemptionType seatType steps { description order } vouchers { description voucherCode } qrcodes qrcodeObjects { linkQrcode extension } msisdn customerAccountId } } }"
    }

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes the whole query instance, so the adapter reads startDate and endDate from it and
        // writes them under the variable names the query text declares.
        DateRangeInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    // Data adapter wrapped with the library's default (unbuffered) object wrapper
    override fun adapter(): Adapter<RescuesData> = RescuesDataAdapter.obj()

    /**
     * The root field is named data and typed as the Query root, so parsing starts at the top of
     * the data object.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = ObjectType.Builder(name = "Query").build()
    ).build()

    override fun document(): String = query()
    override fun id(): String = "4c0722e9945790a6f263882eabde9a1288dfaa258d872359096da854fb879ec3"
    override fun name(): String = "MyRescuesQuery"

    data class Voucher(
        val description: String?,
        val voucherCode: String?,
    )

    data class QrcodeObject(
        val linkQrcode: String?,
        val extension: String?,
    )

    /**
     * One redemption record. Its property names match the fields selected in query(), and nested
     * objects use the sibling classes.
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
        val steps: List<Step?>?,
        val vouchers: List<Voucher?>?,
        val qrcodes: List<String?>?,
        val qrcodeObjects: List<QrcodeObject?>?,
        val msisdn: String?,
        val customerAccountId: String?,
    )

    /**
     * Holds the list returned by meusResgates. The list or any entry in it may be null.
     */
    data class Club(
        val meusResgates: List<MeusResgate?>?,
    )

    data class DeliveryAddress(
        val city: String?,
        val complement: String?,
        val neighborhood: String?,
        val state: String?,
        val street: String?,
        val zipcode: String?,
    )

    /**
     * Top of the parsed response. The club property is filled from whatever field
     * RescuesDataAdapter maps to it.
     */
    data class RescuesData(
        val club: Club?,
    ) : Query.Data

    /**
     * order is a nullable Int, so sorting steps needs a rule for missing values.
     */
    data class Step(
        val description: String?,
        val order: Int?,
    )
}
