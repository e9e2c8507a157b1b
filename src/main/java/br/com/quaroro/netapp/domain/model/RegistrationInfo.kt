/*
 * Builds a serializable snapshot of a customer's loyalty registration from a RegistrationQuery
 * result. The companion's from() reads the club registration block, keeps only points that expire
 * soon, and works out whether the customer must register. It fills an empty, false or zero default
 * for every missing field. getLevel then reads the level from the first category.
 */
package br.com.quaroro.netapp.domain.model

import app.resources.RegistrationQuery
import java.io.Serializable
import java.util.Date

data class RegistrationInfo(val balance: Int = -1,
                            val expirationList: List<ExpirationPointsHistory> = listOf(),
                            val isClaroClubeActive: Boolean = false,
                            val mustRegister: Boolean = false,
                            val category: String = "",
                            val categories: List<CategoryRegistrationInfo> = listOf(),
                            val missingProducts: List<String>? = null
) : Serializable {

    companion object {
        fun from(data: RegistrationQuery.RegistrationData): RegistrationInfo {

            // Every value below depends on this nullable block. When club or cadastro is absent,
            // each field falls back to its empty, false or zero default.
            val cadastro = data.club?.cadastro

            // Keeps only the points that expire within the next four months
            val expirationList = cadastro?.expirationPoints?.filterNotNull()
                    ?.filter { point ->
                        val currentMonth = Date().month + 1
                        val currentYear = Date().year + 1900
                        // Months until expiry are the month difference plus twelve for each year
                        // of difference. With current month 11 and a point in month 2 of next
                        // year, (2 - 11) + 12 = 3, so the point is kept. A missing year counts as
                        // the current year, and a missing month yields -1, which drops the point.
                        val expirationMonth = point.month?.let { (it - currentMonth) + (point.year?.minus(currentYear)?.let { it * 12 }
                                ?: 0) }
                                ?: -1
                        expirationMonth in 0..3
                    }
                    ?.mapNotNull { ExpirationPointsHistory.from(it) }
                    ?: listOf()

            val claroClube = cadastro?.loyaltyClub ?: false
            // mustRegister is true only for an eligible customer who is not yet in the club.
            val isEligible = cadastro?.isEligible ?: false
            val level = cadastro?.level
            val category = cadastro?.category ?: ""
            val missingProducts = cadastro?.missingProducts?.filterNotNull() ?: listOf()
            val categories = cadastro?.categories?.mapNotNull { CategoryRegistrationInfo.from(it) } ?: listOf()

            // Balance becomes 0 here when no available points come back, unlike the constructor
            // default of -1.
            return RegistrationInfo(balance = cadastro?.balancePoints?.available ?: 0,
                    expirationList = expirationList,
                    isClaroClubeActive = claroClube,
                    mustRegister = !claroClube && isEligible,
                    category = category,
                    categories = categories,
                    missingProducts = missingProducts)
        }
    }

    /**
     * Falls back to -1 when there is no first category.
     */
    fun getLevel(): Int = categories.firstOrNull()?.level ?: -1

}
