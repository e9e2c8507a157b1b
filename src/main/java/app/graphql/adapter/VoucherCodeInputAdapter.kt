/*
 * Reads and writes MyRescuesQuery.Voucher as a JSON object with two nullable strings, description
 * and voucherCode, matched by their positions in RESPONSE_KEYS.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.MyRescuesQuery

object VoucherCodeInputAdapter : Adapter<MyRescuesQuery.Voucher> {
    /**
     * Index 0 feeds description and index 1 voucherCode in fromJson(); toJson() writes the keys in
     * this same order.
     */
    val RESPONSE_KEYS = listOf("description", "voucherCode")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MyRescuesQuery.Voucher {
        var description: String? = null
        var voucherCode: String? = null

        // Exits when selectName yields an index outside 0 and 1; either field missing from the
        // payload is returned as null.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> voucherCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MyRescuesQuery.Voucher(
            description = description,
            voucherCode = voucherCode
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MyRescuesQuery.Voucher
    ) {
        // Both keys are always written, a null value as JSON null, inside an object the caller
        // opens and closes.
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("voucherCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.voucherCode)
    }
}
