/*
 * One notification entry whose action or deeplink counts as valid only when a label exists.
 * Subclasses may override both checks and both properties.
 */
package br.com.quaroro.netapp.domain.model

import app.util2.isWebUrl
import java.io.Serializable

open class NotificationCenterItem(
    val title : String,
    val description : String,
    open val action : String,
    open val deeplink : String,
    val campaign : String,
    val actionLabel : String,
    val notRead : Boolean,
    val exibitionDate : String

) : Serializable {

    /**
     * Needs a non-empty label and an action that isWebUrl accepts.
     */
    open fun validAction() : Boolean{

        return !actionLabel.isNullOrEmpty() && action.isWebUrl()

    }

    open fun validDeeplink() : Boolean {

        return !actionLabel.isNullOrEmpty() && !deeplink.isNullOrEmpty()

    }

}
