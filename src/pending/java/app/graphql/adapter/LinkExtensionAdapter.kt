package app.graphql.adapter

import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.json.JsonReader
import app.graphql.runtime.json.JsonWriter
import app.resources.MyRescuesQuery

/**
 * Maps a QrcodeObject. Both fields are plain strings and either may be absent, leaving it null.
 */
object LinkExtensionAdapter : Adapter<MyRescuesQuery.QrcodeObject> {
    private val FIELD_NAMES = listOf("linkQrcode", "extension")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyRescuesQuery.QrcodeObject {
        var __linkQrcode: String? = null
        var __extension: String? = null

        while (true) {
            // Index 0 is linkQrcode and 1 is extension, as in FIELD_NAMES. Any other result stops
            // reading.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __linkQrcode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> __extension = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MyRescuesQuery.QrcodeObject(linkQrcode = __linkQrcode, extension = __extension)
    }

    /**
     * Both keys are always named, whatever their values. No enclosing object is opened here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyRescuesQuery.QrcodeObject) {
        writer.name("linkQrcode")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.linkQrcode)

        writer.name("extension")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.extension)
    }
}
