/*
 * Turns a registration query's expiration-point entry into a serializable month/year label with
 * its point count.
 */
package br.com.quaroro.netapp.domain.model

import app.resources.RegistrationQuery
import app.util2.getMonthAbbreviation
import java.io.Serializable

data class ExpirationPointsHistory(
    val date: String,
    val points: Int
) : Serializable {

    companion object {
        fun from(expirationHistory: RegistrationQuery.RegistrationExpirationPoint?): ExpirationPointsHistory? {
            // A null entry, or a null points, month or year, yields null rather than a partial
            // record.
            expirationHistory?.points ?: return null
            expirationHistory.month ?: return null
            expirationHistory.year ?: return null

            // The label joins getMonthAbbreviation's result for the month, a slash and the year;
            // points are copied unchanged.
            return ExpirationPointsHistory(
                getMonthAbbreviation(expirationHistory.month) + "/" + expirationHistory.year,
                expirationHistory.points
            )
        }
    }
}
