package app.resources

import adapter.DateRangeInputAdapter
import adapter.PointExtractDataAdapter
import i8.b_2
import i8.d
import i8.j_2
import i8.x_2
import m8.g_2

/**
 * Query over a date range. dataIni and dataFim are typed Any, so no date format is checked here,
 * and two queries are equal only when both bounds are equal.
 */
class PointExtractQuery(
    val dataIni: Any,
    val dataFim: Any,
) : x_2<PointExtractQuery.PointExtractData> {
    companion object PointExtractQueryText {
        /**
         * Both variables are declared Date!, so a request that leaves out either bound is not
         * valid for this operation.
         */
        fun queryText() =
            "query PointExtractQuery(\$dataIni: Date!, \$dataFim: Date!) { ClaroClube { listarExtratoDetalhado(input: { dataIni: \$dataIni dataFim: \$dataFim } ) { events { id type date description status blockedPoints earnedPoints redeemedPoints note requestedDate effectiveDate salesOrderId reward { id description type points } } } } }"
    }

    override fun a(writer: g_2, customScalarAdapters: j_2) {
        // Writing the variables is delegated to DateRangeInputAdapter, which receives the whole
        // query object, so this class writes no fields itself.
        DateRangeInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun b(): b_2<PointExtractData> =
        d(PointExtractDataAdapter)

    override fun d(): String = queryText()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointExtractQuery) return false
        if (dataIni != other.dataIni) return false
        if (dataFim != other.dataFim) return false
        return true
    }

    override fun hashCode(): Int {
        // Both properties are non-null, so no null guard is needed. For example, hash codes 1 and
        // 2 give 1*31+2 = 33. Swapping the bounds usually changes the hash, in line with equals,
        // which also treats the order as significant.
        return dataIni.hashCode() * 31 + dataFim.hashCode()
    }

    override fun c(): String =
        "9f3a80d8caa558f89027c6fa318a4512ddd548aca445c527c04a60becef9b8e4"

    /**
     * Matches the operation name written in queryText.
     */
    override fun name(): String = "PointExtractQuery"

    override fun toString(): String {
        return "PointExtractQuery(dataIni=$dataIni, dataFim=$dataFim)"
    }

    /**
     * Every level of the response is nullable, so a missing node arrives here as null rather than
     * failing.
     */
    class PointExtractData(
        val club: PointExtractClub?,
    ) : x_2.a_2 {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PointExtractData) return false
            if (club != other.club) return false
            return true
        }

        override fun hashCode(): Int {
            return club?.hashCode() ?: 0
        }

        override fun toString(): String {
            // The label uses the root field name from the query text, not the Kotlin property
            // name.
            return "Data(ClaroClube=$club)"
        }
    }

    class PointExtractClub(
        val listarExtratoDetalhado: PointExtractEventList?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PointExtractClub) return false
            if (listarExtratoDetalhado != other.listarExtratoDetalhado) return false
            return true
        }

        override fun hashCode(): Int {
            return listarExtratoDetalhado?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ClaroClube(listarExtratoDetalhado=$listarExtratoDetalhado)"
        }
    }

    class PointExtractEventList(
        val events: List<PointExtractEvent>?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PointExtractEventList) return false
            if (events != other.events) return false
            return true
        }

        override fun hashCode(): Int {
            return events?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ListarExtratoDetalhado(events=$events)"
        }
    }

    class PointExtractEvent(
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
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PointExtractEvent) return false
            if (id != other.id) return false
            if (type != other.type) return false
            if (date != other.date) return false
            if (description != other.description) return false
            if (status != other.status) return false
            if (blockedPoints != other.blockedPoints) return false
            if (earnedPoints != other.earnedPoints) return false
            if (redeemedPoints != other.redeemedPoints) return false
            if (note != other.note) return false
            if (requestedDate != other.requestedDate) return false
            if (effectiveDate != other.effectiveDate) return false
            if (salesOrderId != other.salesOrderId) return false
            if (reward != other.reward) return false
            return true
        }

        override fun hashCode(): Int {
            // Fields are folded in declaration order with multiplier 31, and null counts as 0.
            // Equals and hashCode must cover the same fields, so that equal events always hash
            // alike.
            var result = id?.hashCode() ?: 0
            result = 31 * result + (type?.hashCode() ?: 0)
            result = 31 * result + (date?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (status?.hashCode() ?: 0)
            result = 31 * result + (blockedPoints?.hashCode() ?: 0)
            result = 31 * result + (earnedPoints?.hashCode() ?: 0)
            result = 31 * result + (redeemedPoints?.hashCode() ?: 0)
            result = 31 * result + (note?.hashCode() ?: 0)
            result = 31 * result + (requestedDate?.hashCode() ?: 0)
            result = 31 * result + (effectiveDate?.hashCode() ?: 0)
            result = 31 * result + (salesOrderId?.hashCode() ?: 0)
            result = 31 * result + (reward?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Event(id=$id, type=$type, date=$date, description=$description, status=$status, blockedPoints=$blockedPoints, earnedPoints=$earnedPoints, redeemedPoints=$redeemedPoints, note=$note, requestedDate=$requestedDate, effectiveDate=$effectiveDate, salesOrderId=$salesOrderId, reward=$reward)"
        }
    }

    class PointExtractReward(
        val id: Int?,
        val description: String?,
        val type: String?,
        val points: Int?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PointExtractReward) return false
            if (id != other.id) return false
            if (description != other.description) return false
            if (type != other.type) return false
            if (points != other.points) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (type?.hashCode() ?: 0)
            result = 31 * result + (points?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Reward(id=$id, description=$description, type=$type, points=$points)"
        }
    }
}
