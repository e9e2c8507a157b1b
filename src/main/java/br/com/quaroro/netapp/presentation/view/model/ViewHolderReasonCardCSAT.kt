/*
 * Caches the views of a card that bundles several rating and feedback sections into one layout.
 * These are five face buttons, a radio group with an extra text field, a free-text detail field, a
 * comment area with its own button, a confirmation layout, and a 1 to 5 number row with chips and
 * a comment field. All lookups run once in the constructor, so the view passed in must contain
 * every listed id. Binding code picks which sections to show by working on their container
 * layouts, and reads user input back from these same fields.
 */
package br.com.quaroro.netapp.presentation.view.model

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import br.com.quaroro.netapp.presentation.view.components.CsatButton
import br.com.quaroro.netapp.presentation.view.components.CsatNumberButton
import br.com.quaroro.netapp.presentation.view.components.CustomButton

import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import app.resources.ViewIds

class ViewHolderReasonCardCSAT(view: View) : RecyclerView.ViewHolder(view) {
    val cardLayoutRoot: ConstraintLayout = view.findViewById(ViewIds.custom_csat_card_root)
    val title: TextView = view.findViewById(ViewIds.custom_csat_card_title)
    val subtitle: TextView = view.findViewById(ViewIds.custom_csat_card_subtitle)
    val cardLayout: LinearLayout = view.findViewById(ViewIds.custom_csat_card_layout)
    /**
     * Five separate CsatButton fields in order, from veryUnsatisfied to verySatisfied. Any logic
     * that treats them as one set, such as clearing a selection, has to touch all five.
     */
    val veryUnsatisfiedButton: CsatButton =
        view.findViewById(ViewIds.custom_csat_very_unsatisfied_button)
    val unsatisfiedButton: CsatButton = view.findViewById(ViewIds.custom_csat_unsatisfied_button)
    val neutralButton: CsatButton = view.findViewById(ViewIds.custom_csat_neutral_button)
    val satisfiedButton: CsatButton = view.findViewById(ViewIds.custom_csat_satisfied_button)
    val verySatisfiedButton: CsatButton =
        view.findViewById(ViewIds.custom_csat_very_satisfied_button)
    val cardLayoutOneOption: LinearLayout =
        view.findViewById(ViewIds.custom_csat_card_one_option_layout)
    /**
     * The radio group holds the choices for the one-option section. Its checked state is read from
     * this group, not from the single buttons.
     */
    val radioGroup: RadioGroup = view.findViewById(ViewIds.custom_csat_card_one_option_radio_group)
    val otherText: TextInputEditText =
        view.findViewById(ViewIds.custom_csat_card_one_option_other_text)
    /**
     * The TextInputLayout is cached apart from its edit field. Errors and hints are set on this
     * layout, while the entered text is read from otherText.
     */
    val otherTextLayout: TextInputLayout =
        view.findViewById(ViewIds.custom_csat_card_one_option_other_text_layout)
    val cardLayoutText: LinearLayout =
        view.findViewById(ViewIds.custom_csat_card_text_layout)
    val detailText: TextInputEditText = view.findViewById(ViewIds.custom_csat_card_text_detail)
    val cardCommentLayout: LinearLayout =
        view.findViewById(ViewIds.custom_csat_card_comment_layout)
    val cardCommentTextLayout: LinearLayout =
        view.findViewById(ViewIds.custom_csat_card_comment_text_layout)
    val commentTitle: TextView = view.findViewById(ViewIds.custom_csat_card_comment_title)
    val commentText: TextInputEditText = view.findViewById(ViewIds.custom_csat_card_comment_text)
    val commentButton: CustomButton = view.findViewById(ViewIds.custom_csat_card_comment_button)
    /**
     * The confirmation section has its own container, so it can be shown or hidden without
     * touching the rating sections.
     */
    val cardConfirmationLayout: LinearLayout = view.findViewById(ViewIds.custom_csat_card_confirm_layout)
    val cardNumberLayout: LinearLayout = view.findViewById(ViewIds.custom_csat_card_rating_number_layout)
    /**
     * Number buttons one to five map to the ids custom_csat_rating_1 to custom_csat_rating_5. This
     * matches their field names, so the rating value follows the button's position.
     */
    val numberOneButton: CsatNumberButton = view.findViewById(ViewIds.custom_csat_rating_1_button)
    val numberTwoButton: CsatNumberButton = view.findViewById(ViewIds.custom_csat_rating_2_button)
    val numberThreeButton: CsatNumberButton = view.findViewById(ViewIds.custom_csat_rating_3_button)
    val numberFourButton: CsatNumberButton = view.findViewById(ViewIds.custom_csat_rating_4_button)
    val numberFiveButton: CsatNumberButton = view.findViewById(ViewIds.custom_csat_rating_5_button)
    val chipTitleLayout: LinearLayout =
        view.findViewById(ViewIds.custom_csat_card_chip_title_layout)
    val chipTitle: TextView = view.findViewById(ViewIds.custom_csat_card_chip_title)
    /**
     * Chips go inside this group, so their checked state is gathered from the group.
     */
    val chipGroup: ChipGroup = view.findViewById(ViewIds.custom_csat_card_chip_group)
    val numberRatingCommentTextTitle: TextView = view.findViewById(ViewIds.custom_csat_card_number_rating_text_title)
    val numberRatingCommentTextLayout: TextInputLayout = view.findViewById(ViewIds.custom_csat_card_number_rating_text_layout)
    val numberRatingCommentText: TextInputEditText = view.findViewById(ViewIds.custom_csat_card_number_rating_text_detail)
}
