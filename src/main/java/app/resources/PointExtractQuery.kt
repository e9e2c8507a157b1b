/*
 * Defines a GraphQL query that asks for a detailed points statement over a date range, along with
 * the typed model the response is read into. The companion's queryText supplies the operation
 * text. PointExtractDateRangeInputAdapter writes the two date bounds as variables, and
 * ExtractClubFieldAdapter parses the reply into PointExtractData, which nests club, event list,
 * events and rewards. Both bounds feed equals and hashCode, so two queries for the same range
 * count as the same request.
 */
package app.resources
import app.graphql.adapter.PointExtractDateRangeInputAdapter
import app.graphql.adapter.ExtractClubFieldAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Both bounds are typed Any, so nothing here checks that they are dates before they are sent.
 */
class PointExtractQuery(
    val dataIni: Any,
    val dataFim: Any,
) : Query<PointExtractQuery.PointExtractData> {
    companion object PointExtractQueryText {
        fun queryText() =
            "query PointExtractQuery(\$dataIni: Date!, \$dataFim: Date!) { ClaroClube { listarExtratoDetalhado(input: { dataIni: \$dataIni dataFim: \$dataFim } ) { events { id type date description status blockedPoints earnedPoints redeemedPoints note requestedDate effectiveDate salesOrderId reward { id description type points } } } } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole query object is handed over, so the adapter reads both bounds from it rather
        // than getting them as separate arguments.
        PointExtractDateRangeInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the field adapter as an object adapter, which makes the response's data object
     * come back as PointExtractData.
     */
    override fun adapter(): Adapter<PointExtractData> = ExtractClubFieldAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = ObjectType.Builder(name = "Query").build()
    ).build()

    override fun document(): String = queryText()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointExtractQuery) return false
        if (dataIni != other.dataIni) return false
        if (dataFim != other.dataFim) return false
        return true
    }

    override fun hashCode(): Int {
        // Order matters: if dataIni hashes to 3 and dataFim to 5, the result is 3*31+5=98, while
        // swapping them gives 5*31+3=158. The Int arithmetic wraps on overflow.
        return dataIni.hashCode() * 31 + dataFim.hashCode()
    }

    /**
     * The id is a fixed string returned as is; nothing here derives it from queryText at runtime.
     */
    override fun id(): String =
        "9f3a80d8caa558f89027c6fa318a4512ddd548aca445c527c04a60becef9b8e4"

    override fun name(): String = "PointExtractQuery"

    override fun toString(): String {
        return "PointExtractQuery(dataIni=$dataIni, dataFim=$dataFim)"
    }

    data class PointExtractReward(
        val id: Int?,
        val description: String?,
        val type: String?,
        val points: Int?,
    )

    /**
     * This is the root of the parsed response, and each level below it is nullable, so readers
     * must check every step from club down to reward.
     */
    data class PointExtractData(
        val club: PointExtractClub?,
    ) : Query.Data

    data class PointExtractClub(
        val listarExtratoDetalhado: PointExtractEventList?,
    )

    data class PointExtractEventList(
        val events: List<PointExtractEvent>?,
    )

    data class PointExtractEvent(
        val id: Int?,
        val type: String?,
        val date: String?,
        val description: String?,
        val status: String?,
        val blockedPoints: Int?,
        val earnedPoints: Int?,
        val redeemedPoints: Int?,
        val note: String?,
        val requestedDate: String?,
        val effectiveDate: String?,
        val salesOrderId: Int?,
        val reward: PointExtractReward?,
    )
}
