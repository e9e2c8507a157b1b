/*
 * Turns a RedeemMutation QR code object into a Serializable model holding its link and file
 * extension. from returns null when given null; otherwise it copies both fields, and each of them
 * may itself be null.
 */
package br.com.quaroro.netapp.data.model

import app.resources.RedeemMutation
import java.io.Serializable

data class QrCodeMyRescue(
        val linkQrcode: String?,
        val extension: String?
) : Serializable {
    companion object {
        fun from(qrcodeObject: RedeemMutation.QrcodeObject?): QrCodeMyRescue? {
            return if (qrcodeObject == null) null
            else {
                QrCodeMyRescue(linkQrcode = qrcodeObject.linkQrcode,
                        extension = qrcodeObject.extension
                )
            }
        }
    }
}
