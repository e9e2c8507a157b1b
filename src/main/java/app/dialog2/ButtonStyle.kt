/*
 * Pairs a background drawable resource with a text colour resource for each button look, so one
 * enum value carries both resource ids a button needs.
 */
package app.dialog2

/**
 * Every constant here passes both resource ids, so the defaults apply only to a constant that
 * leaves one out; both fields hold raw resource ids, not resolved drawables or colours.
 */
enum class ButtonStyle(
    val backgroundStyle: Int = 0,
    val fontStyle: Int = br.com.quaroro.netapp.R.color.text_color_secondary_button_default
) {
    PRIMARY_DEFAULT(
        br.com.quaroro.netapp.R.drawable.background_button_primary_default,
        br.com.quaroro.netapp.R.color.text_color_primary_button_default
    ),
    PRIMARY_INVERSE(
        br.com.quaroro.netapp.R.drawable.button_primary_inverse,
        br.com.quaroro.netapp.R.color.text_color_primary_button_inverse
    ),
    PRIMARY_RED(
        br.com.quaroro.netapp.R.drawable.background_button_secondary_red,
        br.com.quaroro.netapp.R.color.text_color_primary_button_inverse
    ),
    SECONDARY_DEFAULT(
        br.com.quaroro.netapp.R.drawable.background_button_secondary_default,
        br.com.quaroro.netapp.R.color.text_color_secondary_button_default
    ),
    SECONDARY_INVERSE(
        br.com.quaroro.netapp.R.drawable.background_button_secondary_inverse,
        br.com.quaroro.netapp.R.color.text_color_secondary_button_inverse
    ),
    BUTTON_SALE(
        br.com.quaroro.netapp.R.drawable.background_button_global,
        br.com.quaroro.netapp.R.color.text_color_secondary_button_default
    ),
    BUTTON_NEW_AD(
        br.com.quaroro.netapp.R.drawable.background_button_circled_new_ad_dark,
        br.com.quaroro.netapp.R.color.text_color_secondary_button_inverse
    );
}
