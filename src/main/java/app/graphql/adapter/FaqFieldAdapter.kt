/*
 * Reads and writes the FaqQuery.Club level, whose only name is faq. The value is built by
 * FaqQuestionsAdapter under obj().nullable(), and FaqClubFieldAdapter reaches this adapter the
 * same way.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.list

import app.resources.FaqQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FaqFieldAdapter : Adapter<FaqQuery.Club> {
    val FAQ_RESPONSE_NAMES = listOf("faq")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FaqQuery.Club {
        var faq: FaqQuery.Faq? = null
        while (true) {
            when (reader.selectName(FAQ_RESPONSE_NAMES)) {
                // Any other index from selectName ends the loop, so an object without faq gives a
                // Club whose faq is null.
                0 -> faq = FaqQuestionsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        return FaqQuery.Club(
            faq = faq
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FaqQuery.Club) {
        // faq is written every time, as null when it is absent.
        writer.name("faq")
        FaqQuestionsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.faq)
    }
}
