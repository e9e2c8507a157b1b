/*
 * Copies a MyRescuesQuery QR code object's link and extension into a Serializable model. Because
 * the parameter is non-null, from always returns an instance.
 */
package br.com.quaroro.netapp.data.model

import app.resources.MyRescuesQuery
import java.io.Serializable

data class QrCodeMyRescues(
        val linkQrcode: String?,
        val extension: String?
) : Serializable {
    companion object {
        fun from(data: MyRescuesQuery.QrcodeObject): QrCodeMyRescues {
            return QrCodeMyRescues(linkQrcode = data.linkQrcode,
                    extension = data.extension
            )
        }
    }
}
