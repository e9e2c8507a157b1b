/*
 * News article with link, column, section, title, source, publish date, and media URL with
 * caption.
 */
package br.com.quaroro.netapp.domain.model

import br.com.quaroro.netapp.data.model.BaseDataModel

class News(
    val url : String,
    val column : String,
    val section : String,
    val title : String,
    val source : String,
    val publishedDate : String,
    val mediaUrl : String,
    val mediaCaption : String
) : BaseDataModel()
