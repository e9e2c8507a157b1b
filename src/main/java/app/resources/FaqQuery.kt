/*
 * Describes a GraphQL query that takes no variables and fetches FAQ entries, each with an answer,
 * a question and its channels. The nested Data, Club, Faq and Question2 classes mirror the
 * selection, with every field nullable, and adapter() supplies the parser that builds Data from
 * the reply.
 */
package app.resources
import app.graphql.adapter.FaqClubFieldAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

class FaqQuery : Query<FaqQuery.Data> {

    override fun adapter(): Adapter<Data> = FaqClubFieldAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = ObjectType.Builder(name = "Query").build()
    ).build()

    override fun document(): String {
        return operationDocument
    }

    // Instances carry no state, so any two of them are equal.
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == FaqQuery::class
    }

    /**
     * Returning the class hash keeps hashCode consistent with equals, since all instances compare
     * equal.
     */
    override fun hashCode(): Int {
        return FaqQuery::class.hashCode()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The query takes no variables.
    }

    override fun id(): String {
        return "d95f0f61874b8e71b4d90262126b33f4d5cf00c19bf6d7f3b624987089ef7ccf"
    }

    override fun name(): String {
        // The returned name matches the operation name written in the document, not the casing of
        // the class name.
        return "FAQQuery"
    }

    companion object {
        /**
         * The channel is fixed inside the document, which is why serializeVariables() writes nothing; asking for
         * another channel means changing this string.
         */
        val operationDocument: String
            get() = "query FAQQuery { ClaroClube { faq(channel: \"APP_RESIDENCIAL_ANDROID\") { questions { answer question channels } } } }"
    }

    data class Data(
        val club: Club?,
    ) : Query.Data

    data class Faq(
        val questions: List<Question2?>?,
    )

    data class Club(
        val faq: Faq?,
    )

    /**
     * channels is a list of strings; the list itself may be null, and so may each of its entries.
     */
    data class Question2(
        val answer: String?,
        val question: String?,
        val channels: List<String?>?,
    )
}
