/*
 * Serializable support tip with a mutable title and description, plus an empty placeholder.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

class SupportTip(
    var title: String,
    var description: String
) :Serializable{

    companion object {
        fun createEmpty(): SupportTip{
            return SupportTip(title = "", description = "")
        }
    }
}
