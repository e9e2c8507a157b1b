package app.domain

enum class ChannelType(val value: String) {
    PHONE(value = "fone"),
    MOBILE(value = "celular"),
    INTERNET(value = "internet"),
    INFORMATIVO(value = "informativo"),
    TV(value = "tv");

    companion object {
        /**
         * Case-insensitive, so "TV" and "tv" both give TV; unknown gives null.
         */
        fun fromValue(value: String): ChannelType? = values().find {
            it.value.equals(
                value, ignoreCase = true
            )
        }

        /**
         * The type of a hub or banner category: a category that names no product is informative.
         */
        fun fromCategory(category: String): ChannelType = fromValue(category) ?: INFORMATIVO
    }
}
