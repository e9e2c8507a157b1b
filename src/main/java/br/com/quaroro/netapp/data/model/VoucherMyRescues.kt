/*
 * Serializable voucher model built from a MyRescuesQuery.Voucher through its companion factory.
 */
package br.com.quaroro.netapp.data.model

import app.resources.MyRescuesQuery
import java.io.Serializable

data class VoucherMyRescues(
    val description: String? = null,
    val voucherCode: String? = null
) : Serializable {

    companion object {
        /**
         * Inside run, description and voucherCode resolve to the query voucher's values and are
         * passed positionally.
         */
        fun from(data: MyRescuesQuery.Voucher): VoucherMyRescues {
            return data.run {
                VoucherMyRescues(description, voucherCode)
            }
        }
    }

}
