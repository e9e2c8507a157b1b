/*
 * Converts MyRescuesQuery.QrcodeObject to and from a JSON object with two nullable string keys,
 * linkQrcode and extension. fromJson assigns each by the selectName index, 0 or 1, and ends on any
 * other result. toJson writes both keys in that same order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.MyRescuesQuery

object LinkExtensionAdapter : Adapter<MyRescuesQuery.QrcodeObject> {
    private val FIELD_NAMES = listOf("linkQrcode", "extension")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyRescuesQuery.QrcodeObject {
        var __linkQrcode: String? = null
        var __extension: String? = null

        // Missing keys leave their value null, so an empty object produces a QrcodeObject with
        // both properties null; a repeated key keeps the last value read.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __linkQrcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> __extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MyRescuesQuery.QrcodeObject(linkQrcode = __linkQrcode, extension = __extension)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyRescuesQuery.QrcodeObject) {
        writer.name("linkQrcode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkQrcode)

        writer.name("extension")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.extension)
    }
}
