package app.graphql.adapter

import app.resources.RedeemCategoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Root data of the redeem categories query.
 */
object RedeemCategoriesDataAdapter : Adapter<RedeemCategoriesQuery.Data> {
    val RESPONSE_NAMES = listOf("ClaroClube")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemCategoriesQuery.Data {
        var ClaroClube: RedeemCategoriesQuery.Club? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ClaroClube = CategoriesRootFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RedeemCategoriesQuery.Data(
            ClaroClube = ClaroClube
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemCategoriesQuery.Data) {
        writer.name("ClaroClube")
        CategoriesRootFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ClaroClube)
    }
}
