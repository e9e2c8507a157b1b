/*
 * Converts RedeemMutation.QrcodeObject, a link and an extension string in the redeem mutation's
 * result, between JSON and Kotlin.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.RedeemMutation

/**
 * Two strings, linkQrcode and extension, read and written with NullableStringAdapter in fieldNames order.
 */
object QrCodeLinkAdapter : Adapter<RedeemMutation.QrcodeObject> {
    /**
     * A missing key leaves its property null. Keys may arrive in either order, since "extension"
     * maps to index 1 wherever it appears.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemMutation.QrcodeObject {
        var linkQrcode: String? = null
        var extension: String? = null

        loop@while (true) {
            // Any selectName result other than 0 or 1 ends the loop, and the object is built from
            // what was read.
            when(reader.selectName(fieldNames)) {
                0 -> linkQrcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return RedeemMutation.QrcodeObject(
            linkQrcode = linkQrcode,
            extension = extension
        )
    }

    /**
     * Both keys are always written, nulls included, so this method's output reads back through
     * fromJson to the same values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemMutation.QrcodeObject) {
        writer.name("linkQrcode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkQrcode)
        writer.name("extension")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.extension)
    }

    val fieldNames = listOf(
        "linkQrcode",
        "extension"
    )
}
