/*
 * Maps one FAQ entry, with answer, question and channels, between JSON and Question2.
 * FaqQuestionsAdapter applies it to each element of its questions array through obj().nullable().
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.obj

import app.resources.FaqQuery.Question2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object FaqEntryAdapter : Adapter<Question2> {
    val FAQ_ENTRY_NAMES = listOf("answer", "question", "channels")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Question2 {

        var answer: String? = null
        var question: String? = null
        var channels: List<String?>? = null

        while (true) {
            when (reader.selectName(FAQ_ENTRY_NAMES)) {
                0 -> answer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> question = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // list() reads the array and passes each element through NullableStringAdapter, so
                // ["a", null] keeps its null. The outer nullable() returns null when channels is
                // JSON null, while an empty array gives an empty list, not null.
                2 -> channels = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        return Question2(
            answer = answer,
            question = question,
            channels = channels
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Question2) {
        writer.name("answer")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.answer)
        writer.name("question")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.question)
        writer.name("channels")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.channels)
    }
}
