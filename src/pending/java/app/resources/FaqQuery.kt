package app.resources

import app.graphql.adapter.FaqClaroClubeFieldAdapter
import i8.b_2
import i8.d
import i8.j_2
import i8.x_2
import m8.g_2

class FaqQuery : x_2<FaqQuery.Data> {

    data class Data(
        val loyaltyProgram: LoyaltyProgram?
    ) : x_2.a_2

    data class Faq(
        val questions: List<Question>?
    )

    data class LoyaltyProgram(
        val faq: Faq?
    )

    data class Question(
        val answer: String?,
        val question: String?,
        val channels: List<String>?
    )

    override fun b(): b_2<Data> {
        return FaqClaroClubeFieldAdapter.d()
    }

    override fun d(): String {
        return operationDocument
    }

    // Instances carry no state, so any two of them are equal.
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == FaqQuery::class
    }

    override fun hashCode(): Int {
        return FaqQuery::class.hashCode()
    }

    override fun a(writer: g_2, customScalarAdapters: j_2) {
        // The query takes no variables.
    }

    override fun c(): String {
        return "d95f0f61874b8e71b4d90262126b33f4d5cf00c19bf6d7f3b624987089ef7ccf"
    }

    override fun name(): String {
        // Matches the operation name in the document, FAQQuery, rather than the class name.
        return "FAQQuery"
    }

    companion object {
        /**
         * The channel is fixed inside the document, which is why a() writes nothing; asking for
         * another channel means changing this string.
         */
        val operationDocument: String
            get() = "query FAQQuery { ClaroClube { faq(channel: \"APP_RESIDENCIAL_ANDROID\") { questions { answer question channels } } } }"
    }

}
