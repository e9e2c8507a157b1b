/*
 * Converts the top-level data of ResendRedeemEmailMutation. The "ClaroClube" key holds an object
 * read by ResendEmailRedeemAdapter, which in turn reads the result through ResultDataAdapter, so a
 * response passes through three adapters from top to bottom. The outer object is not opened here,
 * so the caller must begin it before calling fromJson.
 */
package app.graphql.adapter

import app.resources.ResendRedeemEmailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ResendRedeemEmailDataAdapter : Adapter<ResendRedeemEmailMutation.ResendRedeemEmailData> {
    // Response field names
    val RESPONSE_NAMES = listOf("ClaroClube")

    // Read the JSON
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ResendRedeemEmailMutation.ResendRedeemEmailData {

        var club: ResendRedeemEmailMutation.ResendRedeemEmailClub? = null

        // Stops at the first name that selectName does not report as index 0; club stays null if
        // the key never shows up.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> club =
                    ResendEmailRedeemAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ResendRedeemEmailMutation.ResendRedeemEmailData(
            club = club
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ResendRedeemEmailMutation.ResendRedeemEmailData
    ) {

        // This is the same key that fromJson reads, so written data can be read back by this
        // adapter.
        writer.name("ClaroClube")
        ResendEmailRedeemAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.club
        )
    }
}
