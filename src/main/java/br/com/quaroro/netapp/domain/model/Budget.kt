/*
 * Holds one budget offer as read by Gson, where the JSON key "category" fills the raw _category
 * string. The category property turns that string into a typed Category on demand.
 */
package br.com.quaroro.netapp.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Budget(
    val id: Int,
    val name: String,
    val descriptionShort: String,
    val description: String,
    val price: Double,
    val priceFull: Int,
    @SerializedName(value = "category")
    val _category: String,
    val tags: List<String>,
    val resources: List<Resource>,
    val channels: List<Resource>,
    val numberChannels: Int,
    var deal: List<Deal>,
    var adhesion: Adhesion,
    var fidelity: Int,
    var penalty: Int,
    var instalationFee: Int
) : Serializable {
    /**
     * Computed on every read, not stored, and null when nothing matches: "Fone" gives PHONE, while
     * "cable" gives null.
     */
    val category: Category? get() = Category.fromString(this._category)

    companion object {
        enum class Category(val value: String) {
            TV("tv"),
            PHONE("fone"),
            INTERNET("internet"),
            MOBILE("celular");

            companion object {
                fun fromString(value: String?): Category? {
                    // Case-insensitive comparison: a null argument matches no entry, so null input
                    // also yields null.
                    return values().firstOrNull {
                        it.value.equals(
                            value,
                            ignoreCase = true
                        )
                    }
                }
            }
        }
    }
}
