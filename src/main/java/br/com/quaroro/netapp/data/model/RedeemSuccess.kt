/*
 * Turns the result of a redeem mutation or a delivery rescue mutation into one serializable
 * success model. Each factory copies the scalar fields, drops null entries from the voucher and
 * step lists, and maps each step through RedeemCopySuccess.from. Only the redeem path fills QR
 * codes; for deliveries that field keeps its null default.
 */
package br.com.quaroro.netapp.data.model

import app.resources.DeliveryRescueMutation
import app.resources.RedeemMutation
import java.io.Serializable

data class RedeemSuccess(
    val email: String?,
    val protocol: String?,
    val daysGracePeriod: String?,
    val redemptionId: String?,
    val needVoucher: String?,
    val vouchers: List<String>?,
    val message: String?,
    val steps: List<RedeemCopySuccess>?,
    val qrCode: List<QrCodeMyRescue>? = null,
    val hasEmail: Boolean = false,
) : Serializable {

    companion object {
        fun from(data: RedeemMutation.Resgatar): RedeemSuccess {
            // Only QR code entries that carry a link are kept
            val qrcodeObjects = data.qrcodeObjects?.mapNotNull { it?.takeIf { _ -> it?.linkQrcode != null } }?.mapNotNull { QrCodeMyRescue.from(it) }

            return RedeemSuccess(
                email = data.email,
                protocol = data.protocol,
                daysGracePeriod = data.daysGracePeriod,
                redemptionId = data.redemptionId,
                needVoucher = data.needVoucher,
                vouchers = data.vouchers?.mapNotNull { v -> v },
                message = data.message,
                steps = data.steps?.mapNotNull { x -> x }?.map { RedeemCopySuccess.from(it) },
                qrCode = qrcodeObjects,
                hasEmail = data.email != null && data.email.isNotEmpty()
            )
        }

        fun from(data: DeliveryRescueMutation.ResgatarDelivery): RedeemSuccess {
            return RedeemSuccess(
                email = data.email,
                protocol = data.protocolo,
                daysGracePeriod = data.daysGracePeriod,
                redemptionId = data.redemptionId,
                needVoucher = data.needVoucher,
                vouchers = data.vouchers?.mapNotNull { v -> v },
                message = data.message,
                steps = data.steps?.mapNotNull { x -> x }?.map { RedeemCopySuccess.from(it) },
                hasEmail = data.email!=null && data.email.isNotEmpty()
            )
        }


    }
}
