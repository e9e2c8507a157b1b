/*
 * Turns the club's redemption records from a MyRescuesQuery response into a flat list of
 * serializable MyRescue values. The companion's from method walks each non-null query item and
 * fills missing text with empty strings and missing numbers with zero. Status and type are mapped
 * through their own enums, and the date is reformatted. Nested steps, vouchers and QR codes are
 * converted by their own from factories. No state is shared between calls: each call builds a
 * fresh list.
 */
package br.com.quaroro.netapp.data.model

import app.resources.MyRescuesQuery
import app.util2.reformatDate
import app.util2.takeFirstTen
import java.io.Serializable

data class MyRescue(
    val name: String = "",
    val title: String = "",
    val subcategory: String = "",
    val status: RescueStates?=null,
    val type: PromotionType?=null,
    val date: String?=null,
    val pointsUsed: Int = 0,
    val quantity: Int = 0,
    val steps: List<StepsMyRescues>?=null,
    val vouchers: List<VoucherMyRescues>?=null,
    val linkVoucher: String = "",
    val numberContract: String = "",
    val local: String = "",
    val numberPhone: String = "",
    val qrCode: List<QrCodeMyRescues>?=null

) : Serializable {

    companion object {

        /**
         * Returns an empty list, never null, when club or meusResgates is missing or empty. Null
         * entries are skipped, so the result can be shorter than the source list.
         */
        fun from(data: MyRescuesQuery.RescuesData): List<MyRescue> {

            val list: MutableList<MyRescue> = mutableListOf()

            val cItem = data.club?.meusResgates

            if (cItem != null && cItem.isNotEmpty()) {
                for (itemMyRescue in cItem) {
                    if (itemMyRescue != null) {

                        val name: String = itemMyRescue.eventRegistrationName ?: ""
                        val title: String = itemMyRescue.itemDescription ?: ""
                        val subcategory: String = itemMyRescue.offerDescription ?: ""
                        val status = RescueStates.from(itemMyRescue.redemptionStatus)
                        val type = PromotionType.fromString(itemMyRescue.redemptionType)
                        // The raw value is cut with takeFirstTen, then read as yyyy-MM-dd and
                        // written as dd/MM/yyyy, so the source must start in that layout.
                        val date = itemMyRescue.redemptionDate
                            .takeFirstTen()
                            .reformatDate(
                                "yyyy-MM-dd",
                                "dd/MM/yyyy"
                            )
                        val pointsUsed: Int = itemMyRescue.points ?: 0
                        val quantity: Int = itemMyRescue.itemAmount ?: 0

                        // A missing list stays null rather than becoming empty, while null
                        // elements inside it are dropped. Vouchers and QR codes below follow the
                        // same rule.
                        val steps: List<StepsMyRescues>? = itemMyRescue.steps?.filterNotNull()?.let { ste ->
                            val list: List<StepsMyRescues> = ste.map { item ->
                                StepsMyRescues.from(item)
                            }
                            list
                        }
                        val vouchers: List<VoucherMyRescues>? = itemMyRescue.vouchers?.filterNotNull()?.let { ste ->
                            val list: List<VoucherMyRescues> = ste.map { item ->
                                VoucherMyRescues.from(item)
                            }
                            list
                        }


                        val linkVoucher: String =itemMyRescue.linkRedirect?:""
                        val numberContract: String =itemMyRescue.customerAccountId?:""
                        val local: String =itemMyRescue.local?:""
                        val numberPhone: String =itemMyRescue.msisdn?:""
                        val qrCodes: List<QrCodeMyRescues>? = itemMyRescue.qrcodeObjects?.filterNotNull()?.let { ste ->
                            val list: List<QrCodeMyRescues> = ste.map { item ->
                                QrCodeMyRescues.from(item)
                            }
                            list
                        }



                        // Arguments are positional, so they must follow the constructor's field
                        // order exactly; qrCodes fills the qrCode field.
                        list.add(
                            MyRescue(
                                name, title, subcategory, status, type, date, pointsUsed, quantity,
                                steps, vouchers, linkVoucher, numberContract, local, numberPhone, qrCodes
                            )
                        )
                    }
                }

            }
            return list
        }

    }


}
