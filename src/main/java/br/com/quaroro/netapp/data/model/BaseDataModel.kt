package br.com.quaroro.netapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * An open class, so subclasses pass these values through this constructor.
 */
open class BaseDataModel(
    val status: String? = null,
    val copyright: String? = null,
    @SerializedName("num_results")
    val num_results: Long? = null
)
