/*
 * Stateless helpers that drive a satisfaction survey card: they label five emotion buttons or five
 * numbered buttons, let the click handlers keep at most one button of each set selected, and write
 * the user's choice into a CsatAnswer. Selection lives only in each button's isSelected flag, so
 * the handlers read and set that flag rather than any state held here. fillAnswer is the one path
 * that fills the answer; onNumberClicked, showEmotionConfirmation and the fillAnswerOneOption and
 * fillAnswerText wrappers call it with a question type and an index. It changes the passed
 * CsatAnswer in place, so callers that ignore its return value still see the result.
 */
package app.csat.ui

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.domain.QuestionType
import app.manager.SessionManager
import app.util2.makeGone
import app.util2.makeVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.csat.Answer
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer
import br.com.quaroro.netapp.domain.model.csat.CsatUser
import br.com.quaroro.netapp.domain.model.csat.NextQuestion
import br.com.quaroro.netapp.presentation.view.components.CsatButton
import br.com.quaroro.netapp.presentation.view.components.CsatNumberButton
import com.google.android.material.chip.ChipGroup

object CsatViewHelper {

    /**
     * Clears one emotion button's selection by swapping in the unselected drawable, which is
     * loaded with no theme.
     */
    fun resetButton(csatButton: CsatButton, context: Context) {
        csatButton.background = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.background_csat_button_unselected,
            null
        )
        csatButton.isSelected = false
    }

    /**
     * Puts a number button into the same unselected state that CsatNumberToggle.toggleNumberButton
     * sets when it deselects, but without toggling, so calling it on an already unselected button
     * changes nothing.
     */
    fun resetNumberButton(csatNumberButton: CsatNumberButton) {
        csatNumberButton.setBackgroundColor(R.drawable.background_csat_button_number_unselected)
        csatNumberButton.setTextColor(R.color.color_neutral_darkest)
        csatNumberButton.isSelected = false
    }

    /**
     * Runs before a new emotion is selected: it shows the comment card again, which
     * onEmotionClicked hides on deselection, and clears all five buttons so that only the one
     * selected afterwards stays marked.
     */
    fun resetEmotionButtons(
        veryUnsatisfiedButton: CsatButton,
        unsatisfiedButton: CsatButton,
        neutralButton: CsatButton,
        satisfiedButton: CsatButton,
        verySatisfiedButton: CsatButton,
        context: Context,
        cardCommentLayout: LinearLayout
    ) {
        cardCommentLayout.makeVisible()
        resetButton(veryUnsatisfiedButton, context)
        resetButton(unsatisfiedButton, context)
        resetButton(neutralButton, context)
        resetButton(satisfiedButton, context)
        resetButton(verySatisfiedButton, context)
    }

    /**
     * Clears all five number buttons; onNumberClicked calls it before selecting a new number so
     * that the previous choice is dropped.
     */
    fun resetNumberButtons(
        csatNumberButtonOne: CsatNumberButton,
        csatNumberButtonTwo: CsatNumberButton,
        csatNumberButtonThree: CsatNumberButton,
        csatNumberButtonFour: CsatNumberButton,
        csatNumberButtonFive: CsatNumberButton
    ) {
        resetNumberButton(csatNumberButtonOne)
        resetNumberButton(csatNumberButtonTwo)
        resetNumberButton(csatNumberButtonThree)
        resetNumberButton(csatNumberButtonFour)
        resetNumberButton(csatNumberButtonFive)
    }

    /**
     * Fills csatAnswer in place and returns the same instance: marks it authenticated, attaches
     * the user from the session contract and stores one Answer for nextQuestion. answerId is
     * always stored in the Answer, and for ONE_OPTION it is also used as an index into
     * nextQuestion.answers; every other type reads answers[0]. So answers must not be empty, and
     * for ONE_OPTION answerId must be a valid index.
     */
    fun fillAnswer(
        csatAnswer: CsatAnswer,
        sessionManager: SessionManager,
        editTextComment: String,
        nextQuestion: NextQuestion,
        answerId: Int,
        type: QuestionType
    ): CsatAnswer {
        csatAnswer.authenticated = true

        // Each field falls back to "0" when there is no contract or when that field itself is
        // null.
        csatAnswer.user = CsatUser(
            sessionManager.contract?.contractNumber ?: "0",
            sessionManager.contract?.operatorCode ?: "0",
            sessionManager.contract?.city ?: "0"
        )

        // Only single-choice questions pick the question answer at the selected index
        val questionAnswerId = when (type) {
            // Example: answers with ids 10, 11 and 12 and an answerId of 2 give 12.
            QuestionType.ONE_OPTION -> nextQuestion.answers[answerId].id

            // Text, emoji and rating questions all take the first answer's id and carry their
            // choice in answerId instead; for example, a rating of 4 stores answers[0].id with
            // answerId 4.
            QuestionType.TEXT -> nextQuestion.answers[0].id

            QuestionType.RATING_EMOJI -> nextQuestion.answers[0].id

            QuestionType.RATING -> nextQuestion.answers[0].id

            QuestionType.MULTIPLE_OPTION -> nextQuestion.answers[0].id
        }

        // The comment text goes in the second position and the index or rating goes in the fourth;
        // the third is an empty string here.
        val answer = Answer(
            questionAnswerId,
            editTextComment,
            "",
            answerId
        )

        // Overwrites the question id and replaces the whole answer list with this single entry, so
        // a later call (for example, picking 3 after 5) replaces the earlier choice rather than
        // adding to it.
        csatAnswer.question.id = nextQuestion.id
        csatAnswer.question.answer = listOf(answer)

        return csatAnswer
    }

    /**
     * A null title or subtitle still makes its view visible, just with empty text.
     */
    fun setTitles(textTitle: TextView, title: String?, textSubtitle: TextView, subtitle: String?) {
        textTitle.text = title
        textTitle.makeVisible()
        textSubtitle.text = subtitle
        textSubtitle.makeVisible()
    }

    /**
     * Shows the emotion button row and gives each button its localized label and icon.
     * onEmotionClicked later compares the clicked text against these same strings, so the labels
     * and the matching must come from the same resources.
     */
    fun bindEmotionLabels(
        csatVeryUnsatisfiedButton: CsatButton,
        csatUnsatisfiedButton: CsatButton,
        csatNeutralButton: CsatButton,
        csatSatisfiedButton: CsatButton,
        csatVerySatisfiedButton: CsatButton,
        textCommentTitle: TextView,
        title: String?,
        cardButtonsLayout: LinearLayout,
        context: Context
    ) {
        cardButtonsLayout.makeVisible()
        csatVeryUnsatisfiedButton.setTextIconBackground(
            context.getString(R.string.csat_very_unsatisfied),
            R.drawable.ic_very_unsatisfied
        )
        csatUnsatisfiedButton.setTextIconBackground(
            context.getString(R.string.csat_unsatisfied),
            R.drawable.ic_unsatisfied
        )
        csatNeutralButton.setTextIconBackground(
            context.getString(R.string.csat_neutral),
            R.drawable.ic_neutral
        )
        csatSatisfiedButton.setTextIconBackground(
            context.getString(R.string.csat_satisfied),
            R.drawable.ic_satisfied
        )
        csatVerySatisfiedButton.setTextIconBackground(
            context.getString(R.string.csat_very_satisfied),
            R.drawable.ic_very_satisfied
        )
        // The title goes to the comment section's heading.
        textCommentTitle.text = title
    }

    /**
     * Single-choice wrapper: selectedChipIndex picks the answer by its position in
     * nextQuestion.answers and is also stored as answerId, so the index must follow the order of
     * answers.
     */
    fun fillAnswerOneOption(
        csatAnswer: CsatAnswer,
        sessionManager: SessionManager,
        editTextComment: String,
        nextQuestion: NextQuestion,
        selectedChipIndex: Int
    ): CsatAnswer {
        return fillAnswer(
            csatAnswer,
            sessionManager,
            editTextComment,
            nextQuestion,
            selectedChipIndex,
            QuestionType.ONE_OPTION
        )
    }

    /**
     * Turns the current emotion selection into a score from 0 to 5, records it as a RATING_EMOJI
     * answer and then swaps the card to its confirmation view. The return value of fillAnswer is
     * ignored because csatAnswer is changed in place.
     */
    fun showEmotionConfirmation(
        emotionCardLayout: LinearLayout,
        cardCommentLayout: LinearLayout,
        cardConfirmationLayout: LinearLayout,
        textTitle: TextView,
        textSubtitle: TextView,
        csatVeryUnsatisfiedButton: CsatButton,
        csatUnsatisfiedButton: CsatButton,
        csatNeutralButton: CsatButton,
        csatSatisfiedButton: CsatButton,
        csatVerySatisfiedButton: CsatButton,
        csatAnswer: CsatAnswer,
        sessionManager: SessionManager,
        editTextComment: String,
        nextQuestion: NextQuestion
    ) {

        // The checks run from very unsatisfied to very satisfied, and the first selected button
        // wins; with nothing selected, the score is 0. For example, if only the satisfied button
        // is selected, the score is 4.
        val selectedEmotion = if (csatVeryUnsatisfiedButton.isSelected) {
            1
        } else if (csatUnsatisfiedButton.isSelected) {
            2
        } else if (csatNeutralButton.isSelected) {
            3
        } else if (csatSatisfiedButton.isSelected) {
            4
        } else if (csatVerySatisfiedButton.isSelected) {
            5
        } else {
            0
        }

        fillAnswer(
            csatAnswer,
            sessionManager,
            editTextComment,
            nextQuestion,
            selectedEmotion,
            QuestionType.RATING_EMOJI
        )

        // Hides the emotion row, the comment card and both titles before showing the confirmation
        // card, so that among these views only the confirmation stays visible.
        emotionCardLayout.makeGone()
        cardCommentLayout.makeGone()
        textTitle.makeGone()
        textSubtitle.makeGone()
        cardConfirmationLayout.makeVisible()
    }

    /**
     * Shows the number row and restyles the card for it: it tints the card background light and
     * sets the title and subtitle text colors.
     */
    fun bindNumberButtons(
        csatButtonOne: CsatNumberButton,
        csatButtonTwo: CsatNumberButton,
        csatButtonThree: CsatNumberButton,
        csatButtonFour: CsatNumberButton,
        csatButtonFive: CsatNumberButton,
        textCommentTitle: TextView,
        cardNumberButtonsLayout: LinearLayout,
        context: Context,
        cardLayout: ConstraintLayout,
        textTitle: TextView,
        textSubtitle: TextView
    ) {
        cardNumberButtonsLayout.makeVisible()
        // The safe call skips the tint when the card has no background; the text colors below are
        // still applied.
        cardLayout.background?.setTint(context.getColor(R.color.color_neutral_lightest))
        textTitle.setTextColor(context.getColor(R.color.color_neutral_darkest))
        textSubtitle.setTextColor(context.getColor(R.color.color_neutral_dark))

        // Only buttons 1 and 5 get a caption from string resources; buttons 2 to 4 get an empty
        // caption.
        csatButtonOne.setText("1", context.getString(R.string.self_service_very_hard_button))
        csatButtonTwo.setText("2", "")
        csatButtonThree.setText("3", "")
        csatButtonFour.setText("4", "")
        csatButtonFive.setText("5", context.getString(R.string.self_service_very_easy_button))
    }

    /**
     * Handles a tap on an emotion button, identified by its label text. Tapping the selected
     * button deselects it and hides the comment card; tapping another button clears all five
     * (which shows the comment card again) and selects the tapped one. Text that matches none of
     * the five labels changes no button.
     */
    fun onEmotionClicked(
        csatVeryUnsatisfiedButton: CsatButton,
        csatUnsatisfiedButton: CsatButton,
        csatNeutralButton: CsatButton,
        csatSatisfiedButton: CsatButton,
        csatVerySatisfiedButton: CsatButton,
        context: Context,
        buttonText: String,
        layoutComment: LinearLayout,
        commentVisible: Boolean?,
        cardCommentLayout: LinearLayout
    ) {
        // Only an explicit true shows layoutComment; false or null leaves its visibility as it
        // was, and nothing in this method hides it.
        if (commentVisible == true) {
            layoutComment.makeVisible()
        }

        // The label is compared against the current localized strings, so buttonText must be the
        // text that bindEmotionLabels set.
        if (buttonText == context.getString(R.string.csat_very_unsatisfied)) {
            if (csatVeryUnsatisfiedButton.isSelected) {
                // Deselecting hides cardCommentLayout only; layoutComment, shown above, stays as
                // it is.
                cardCommentLayout.makeGone()
                csatVeryUnsatisfiedButton.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.background_csat_button_unselected,
                    null
                )
                csatVeryUnsatisfiedButton.isSelected = false
            } else {
                // The reset comes before the selection so that the tapped button ends up as the
                // only selected one.
                resetEmotionButtons(
                    csatVeryUnsatisfiedButton,
                    csatUnsatisfiedButton,
                    csatNeutralButton,
                    csatSatisfiedButton,
                    csatVerySatisfiedButton,
                    context,
                    cardCommentLayout
                )
                csatVeryUnsatisfiedButton.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.background_csat_button_selected,
                    null
                )
                csatVeryUnsatisfiedButton.isSelected = true
            }
        } else if (buttonText == context.getString(R.string.csat_unsatisfied)) {
            if (csatUnsatisfiedButton.isSelected) {
                cardCommentLayout.makeGone()
                csatUnsatisfiedButton.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.background_csat_button_unselected,
                    null
                )
                csatUnsatisfiedButton.isSelected = false
            } else {
                resetEmotionButtons(
                    csatVeryUnsatisfiedButton,
                    csatUnsatisfiedButton,
                    csatNeutralButton,
                    csatSatisfiedButton,
                    csatVerySatisfiedButton,
                    context,
                    cardCommentLayout
                )
                csatUnsatisfiedButton.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.background_csat_button_selected,
                    null
                )
                csatUnsatisfiedButton.isSelected = true
            }
        } else if (buttonText == context.getString(R.string.csat_neutral)) {
            if (csatNeutralButton.isSelected) {
                cardCommentLayout.makeGone()
                csatNeutralButton.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.background_csat_button_unselected,
                    null
                )
                csatNeutralButton.isSelected = false
            } else {
                resetEmotionButtons(
                    csatVeryUnsatisfiedButton,
                    csatUnsatisfiedButton,
                    csatNeutralButton,
                    csatSatisfiedButton,
                    csatVerySatisfiedButton,
                    context,
                    cardCommentLayout
                )
                csatNeutralButton.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.background_csat_button_selected,
                    null
                )
                csatNeutralButton.isSelected = true
            }
        } else if (buttonText == context.getString(R.string.csat_satisfied)) {
            if (csatSatisfiedButton.isSelected) {
                cardCommentLayout.makeGone()
                csatSatisfiedButton.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.background_csat_button_unselected,
                    null
                )
                csatSatisfiedButton.isSelected = false
            } else {
                resetEmotionButtons(
                    csatVeryUnsatisfiedButton,
                    csatUnsatisfiedButton,
                    csatNeutralButton,
                    csatSatisfiedButton,
                    csatVerySatisfiedButton,
                    context,
                    cardCommentLayout
                )
                csatSatisfiedButton.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.background_csat_button_selected,
                    null
                )
                csatSatisfiedButton.isSelected = true
            }
        } else if (buttonText == context.getString(R.string.csat_very_satisfied)) {
            if (csatVerySatisfiedButton.isSelected) {
                cardCommentLayout.makeGone()
                csatVerySatisfiedButton.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.background_csat_button_unselected,
                    null
                )
                csatVerySatisfiedButton.isSelected = false
            } else {
                resetEmotionButtons(
                    csatVeryUnsatisfiedButton,
                    csatUnsatisfiedButton,
                    csatNeutralButton,
                    csatSatisfiedButton,
                    csatVerySatisfiedButton,
                    context,
                    cardCommentLayout
                )
                csatVerySatisfiedButton.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.background_csat_button_selected,
                    null
                )
                csatVerySatisfiedButton.isSelected = true
            }
        }
    }

    /**
     * Handles a tap on a number button by its text, "1" to "5"; any other text does nothing.
     * Picking a new number clears all buttons, records the number as a RATING answer and then
     * toggles the tapped button on. Tapping the selected number only toggles it off, and the
     * recorded answer is left as it was.
     */
    fun onNumberClicked(
        csatButtonOne: CsatNumberButton,
        csatButtonTwo: CsatNumberButton,
        csatButtonThree: CsatNumberButton,
        csatButtonFour: CsatNumberButton,
        csatButtonFive: CsatNumberButton,
        text: String,
        chipLayout: LinearLayout,
        chipGroup: ChipGroup,
        csatAnswer: CsatAnswer,
        sessionManager: SessionManager,
        editTextComment: String,
        nextQuestion: NextQuestion
    ) {
        when (text) {
            "1" -> {
                // This reads isSelected before the toggle below flips it: false means this tap
                // selects, so the answer is filled; true means this tap deselects.
                if (!csatButtonOne.isSelected) {
                    resetNumberButtons(
                        csatButtonOne,
                        csatButtonTwo,
                        csatButtonThree,
                        csatButtonFour,
                        csatButtonFive
                    )
                    // For example, tapping 1 stores answers[0].id with answerId 1.
                    fillAnswer(
                        csatAnswer,
                        sessionManager,
                        editTextComment,
                        nextQuestion,
                        "1".toInt(),
                        QuestionType.RATING
                    )
                }
                // This runs after the reset, so a newly tapped button goes from unselected to
                // selected.
                CsatNumberToggle.toggleNumberButton(csatButtonOne)
            }

            "2" -> {
                if (!csatButtonTwo.isSelected) {
                    resetNumberButtons(
                        csatButtonOne,
                        csatButtonTwo,
                        csatButtonThree,
                        csatButtonFour,
                        csatButtonFive
                    )
                    fillAnswer(
                        csatAnswer,
                        sessionManager,
                        editTextComment,
                        nextQuestion,
                        "2".toInt(),
                        QuestionType.RATING
                    )
                }
                CsatNumberToggle.toggleNumberButton(csatButtonTwo)
            }

            "3" -> {
                if (!csatButtonThree.isSelected) {
                    resetNumberButtons(
                        csatButtonOne,
                        csatButtonTwo,
                        csatButtonThree,
                        csatButtonFour,
                        csatButtonFive
                    )
                    fillAnswer(
                        csatAnswer,
                        sessionManager,
                        editTextComment,
                        nextQuestion,
                        "3".toInt(),
                        QuestionType.RATING
                    )
                }
                CsatNumberToggle.toggleNumberButton(csatButtonThree)
            }

            "4" -> {
                if (!csatButtonFour.isSelected) {
                    resetNumberButtons(
                        csatButtonOne,
                        csatButtonTwo,
                        csatButtonThree,
                        csatButtonFour,
                        csatButtonFive
                    )
                    fillAnswer(
                        csatAnswer,
                        sessionManager,
                        editTextComment,
                        nextQuestion,
                        "4".toInt(),
                        QuestionType.RATING
                    )
                }
                CsatNumberToggle.toggleNumberButton(csatButtonFour)
            }

            "5" -> {
                if (!csatButtonFive.isSelected) {
                    resetNumberButtons(
                        csatButtonOne,
                        csatButtonTwo,
                        csatButtonThree,
                        csatButtonFour,
                        csatButtonFive
                    )
                    fillAnswer(
                        csatAnswer,
                        sessionManager,
                        editTextComment,
                        nextQuestion,
                        "5".toInt(),
                        QuestionType.RATING
                    )
                }
                CsatNumberToggle.toggleNumberButton(csatButtonFive)
            }
        }
    }

    /**
     * Text-question wrapper: it passes index 0, so the stored answer uses answers[0].id with the
     * comment text and an answerId of 0.
     */
    fun fillAnswerText(
        csatAnswer: CsatAnswer,
        sessionManager: SessionManager,
        editTextComment: String,
        nextQuestion: NextQuestion
    ): CsatAnswer {
        return fillAnswer(
            csatAnswer,
            sessionManager,
            editTextComment,
            nextQuestion,
            0,
            QuestionType.TEXT
        )
    }
}
