/*
 * Reads and writes the Faq object, whose only name is questions: an array whose elements are each
 * handed to FaqEntryAdapter.
 */
package app.graphql.adapter
import app.resources.FaqQuery

import app.resources.FaqQuery.Faq
import app.resources.FaqQuery.Question2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FaqQuestionsAdapter : Adapter<Faq> {
    val FAQ_QUESTIONS_NAMES = listOf("questions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Faq {
        var questions: List<FaqQuery.Question2?>? = null

        while (true) {
            when (reader.selectName(FAQ_QUESTIONS_NAMES)) {
                // The two nullable() calls differ: the outer one accepts a null array and the
                // inner one a null element. So {"questions":[null,{...}]} gives a two-item list
                // that starts with null.
                0 -> questions = FaqEntryAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        return Faq(
            questions = questions
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Faq) {
        // The list is written back in the same order, null entries included.
        writer.name("questions")
        FaqEntryAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.questions)
    }
}
