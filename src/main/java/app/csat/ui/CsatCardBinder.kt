/*
 * Binds the CSAT survey cards on the Reason screen into a ViewHolderReasonCardCSAT. There are five
 * card styles: a one-to-five number scale, a detail text box, checkable chips, a single-choice
 * radio list with an optional free-text field, and five emotion buttons with a comment box. Each
 * public bind method styles the card, rebuilds any dynamic children from csatInfo.nextQuestion and
 * attaches listeners. Those listeners call the private handlers, which delegate to CsatViewHelper
 * and report back through the callbacks: onCsatSendClicked receives a CsatAnswer,
 * onCsatOptionClicked receives a String and onOptionChecked receives a MultipleOptionItem. The
 * holder's views and the csatAnswer instance are shared by every listener set up in one bind, and
 * text watchers are kept in the EditText tag so that a rebind replaces them instead of adding
 * more. Most paths read nextQuestion with !!, so they throw when it is null; bindChipOptions and
 * the emotion handlers use safe calls instead.
 */
package app.csat.ui

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.manager.SessionManager
import app.util2.makeGone
import app.util2.makeVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer
import br.com.quaroro.netapp.domain.model.csat.CsatQuestion
import br.com.quaroro.netapp.domain.model.csat.MultipleOptionItem
import br.com.quaroro.netapp.presentation.view.model.ViewHolderReasonCardCSAT
import com.google.android.material.chip.Chip

/**
 * Objeto responsavel por renderizar e configurar  todas as visualizacoes
 * dos cards do grupo CSAT na tela de Reason.
 */
object CsatCardBinder {

    /**
     * Sets up the five-number rating card. CsatViewHelper styles the buttons and layouts, then
     * each button gets a listener that forwards the same holder, answer, session, question,
     * callbacks and optional recyclerView to its own handler.
     */
    fun bindNumberRating(
        csatInfo: CsatQuestion,
        csatAnswer: CsatAnswer,
        context: Context,
        holder: ViewHolderReasonCardCSAT,
        onCsatSendClicked: (CsatAnswer) -> Unit,
        onCsatOptionClicked: (String) -> Unit,
        sessionManager: SessionManager,
        recyclerView: RecyclerView?
    ) {
        // Runs before the click listeners are set, so the helper's styling is in place before the
        // first tap; the helper gets the holder's views only, not the answer.
        CsatViewHelper.bindNumberButtons(
            csatButtonOne = holder.numberOneButton,
            csatButtonTwo = holder.numberTwoButton,
            csatButtonThree = holder.numberThreeButton,
            csatButtonFour = holder.numberFourButton,
            csatButtonFive = holder.numberFiveButton,
            textCommentTitle = holder.commentText,
            cardNumberButtonsLayout = holder.cardNumberLayout,
            context = context,
            cardLayout = holder.cardLayoutRoot,
            textTitle = holder.title,
            textSubtitle = holder.subtitle,
        )

        // All five listeners capture the same csatAnswer, so whichever number is tapped fills and
        // sends that one shared object.
        holder.numberOneButton.setOnClickListener {
            onNumberOneClick(
                holder,
                csatAnswer,
                sessionManager,
                csatInfo,
                onCsatOptionClicked,
                onCsatSendClicked,
                recyclerView,
                it
            )
        }

        holder.numberTwoButton.setOnClickListener {
            onNumberTwoClick(
                holder,
                csatAnswer,
                sessionManager,
                csatInfo,
                onCsatOptionClicked,
                onCsatSendClicked,
                recyclerView,
                it
            )
        }

        holder.numberThreeButton.setOnClickListener {
            onNumberThreeClick(
                holder,
                csatAnswer,
                sessionManager,
                csatInfo,
                onCsatOptionClicked,
                onCsatSendClicked,
                recyclerView,
                it
            )
        }

        holder.numberFourButton.setOnClickListener {
            onNumberFourClick(
                holder,
                csatAnswer,
                sessionManager,
                csatInfo,
                onCsatOptionClicked,
                onCsatSendClicked,
                recyclerView,
                it
            )
        }

        holder.numberFiveButton.setOnClickListener {
            onNumberFiveClick(
                holder,
                csatAnswer,
                sessionManager,
                csatInfo,
                onCsatOptionClicked,
                onCsatSendClicked,
                recyclerView,
                it
            )
        }
    }

    /**
     * Sets up the free-text detail card. It sends an answer built from the current text at once,
     * then re-sends it on every keystroke, and it drives finishSurveyButton from whether the field
     * is empty.
     */
    fun bindDetailInput(
        csatInfo: CsatQuestion,
        csatAnswer: CsatAnswer,
        context: Context,
        holder: ViewHolderReasonCardCSAT,
        onCsatSendClicked: (CsatAnswer) -> Unit,
        sessionManager: SessionManager,
        finishSurveyButton: Button?,
        validateText: Boolean
    ) {
        // Sends an answer before any typing, built from whatever text the field already holds, so
        // the caller has an answer even if the user never edits; this throws if nextQuestion is
        // null.
        onCsatSendClicked(
            CsatViewHelper.fillAnswerText(
                csatAnswer,
                sessionManager,
                holder.detailText.text.toString(),
                csatInfo.nextQuestion!!
            )
        )
        // Tints the existing card background and enlarges the title to 24sp; the same styling is
        // repeated in bindRadioOptions.
        holder.cardLayoutRoot.background.setTint(context.getColor(R.color.color_neutral_lightest))
        holder.title.setTextColor(context.getColor(R.color.color_neutral_darkest))
        holder.title.textSize = 24F

        holder.cardLayoutText.makeVisible()

        // Builds a new watcher for each bind, capturing this call's answer, session, question and
        // button; only onTextChanged does work.
        val inputWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSeq: CharSequence?, start: Int, count: Int, after: Int) {}

            // Reads the text from holder.detailText rather than newText, so both the button state
            // and the sent answer reflect the whole field. Example: deleting the last character
            // leaves "", which disables the button and sends an answer with empty text.
            override fun onTextChanged(newText: CharSequence?, start: Int, before: Int, count: Int) {
                if (finishSurveyButton != null) {
                    finishSurveyButton.isEnabled = !(holder.detailText.text.isNullOrEmpty())
                }
                onCsatSendClicked(
                    CsatViewHelper.fillAnswerText(
                        csatAnswer,
                        sessionManager,
                        holder.detailText.text.toString(),
                        csatInfo.nextQuestion!!
                    )
                )
            }

            override fun afterTextChanged(editable: Editable) {}
        }
        (holder.detailText.tag as? TextWatcher)?.let { holder.detailText.removeTextChangedListener(it) }
        // The watcher from an earlier bind of this recycled holder is taken from the tag and
        // removed first, so only one watcher sends answers; storing the new one in the tag lets
        // the next bind remove it the same way.
        holder.detailText.addTextChangedListener(inputWatcher)
        holder.detailText.tag = inputWatcher
        // Touch handling keeps the parent from taking over the gesture while the user scrolls or
        // places the cursor inside the multiline field.
        holder.detailText.setOnTouchListener { v, event -> onDetailTouch(v, event) }
        // When validateText is false the button is enabled at bind time; afterwards, the watcher
        // still sets it from the emptiness of the field on each change.
        if (!validateText) {
            finishSurveyButton?.isEnabled = true
        }
    }

    /**
     * Sets up the multi-select chip card. It hides the plain title and the comment box, creates
     * one checkable chip per answer of nextQuestion, and reports each check or uncheck through
     * onOptionChecked.
     */
    fun bindChipOptions(
        csatInfo: CsatQuestion,
        context: Context,
        holder: ViewHolderReasonCardCSAT,
        onOptionChecked: ((MultipleOptionItem) -> Unit)?
    ) {
        // The comment box starts hidden on each bind; onChipChecked shows it again only when a
        // checked answer has canTypeText.
        holder.title.makeGone()
        holder.chipTitle.text = csatInfo.nextQuestion?.text
        holder.numberRatingCommentTextLayout.makeGone()
        holder.numberRatingCommentTextTitle.makeGone()

        // When nextQuestion is null, no chips are built and chipGroup keeps whatever views it
        // already had.
        if (csatInfo.nextQuestion != null) {
            holder.chipGroup.removeAllViews()
            // Removing all views first and then using the loop index as the chip id gives ids 0 to
            // size minus 1, matching answer positions; for example, the third answer's chip has id
            // 2 and its handler reads answers[2].
            for (index in 0 until csatInfo.nextQuestion!!.answers.size) {
                val chip = Chip(context)
                chip.id = index
                chip.text = csatInfo.nextQuestion!!.answers[index].text
                // The chip is checkable but hides its check icon; selection is shown only through
                // the colours applied in onChipChecked, and these lines set the unselected
                // colours.
                chip.isCheckable = true
                chip.isCheckedIconVisible = false
                chip.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_neutral_light))
                chip.chipStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_neutral_medium))
                chip.chipStrokeWidth = 1F
                chip.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_neutral_dark)))
                holder.chipGroup.addView(chip)

                // The loop's index is captured per chip, so each listener looks up its own answer
                // without reading the chip id back.
                chip.setOnClickListener {
                    onChipChecked(chip, context, onOptionChecked, csatInfo, index, holder, it)
                }
            }

            // The title row and group are only made visible here, so an empty answers list leaves
            // both in whatever visibility they had.
            if (csatInfo.nextQuestion!!.answers.isNotEmpty()) {
                holder.chipTitleLayout.makeVisible()
                holder.chipGroup.makeVisible()
            }
        }

        // The comment field gets the same touch handling as the other text fields, whether or not
        // it is currently shown.
        holder.numberRatingCommentText.setOnTouchListener { v, event -> onRatingCommentTouch(v, event) }
    }

    /**
     * Sets up the single-choice radio card. It builds one RadioButton per answer, keeps the finish
     * button disabled until a choice is made, and attaches a watcher to otherText that re-sends
     * the chosen answer with the typed text.
     */
    fun bindRadioOptions(
        csatInfo: CsatQuestion,
        csatAnswer: CsatAnswer,
        context: Context,
        holder: ViewHolderReasonCardCSAT,
        onCsatSendClicked: (CsatAnswer) -> Unit,
        onCsatOptionClicked: (String) -> Unit,
        sessionManager: SessionManager,
        finishSurveyButton: Button?,
        validateText: Boolean
    ) {
        // Holds the last checked radio id, which is also the answer position. It is captured by
        // both the checked-change listener and the text watcher; until a radio is checked it stays
        // 0, so text typed first is sent with index 0.
        var index = 0
        holder.cardLayoutRoot.background.setTint(context.getColor(R.color.color_neutral_lightest))
        holder.title.setTextColor(context.getColor(R.color.color_neutral_darkest))
        holder.title.textSize = 24F
        holder.subtitle.setTextColor(context.getColor(R.color.color_neutral_dark))
        holder.title.textSize = 24F
        holder.cardLayoutOneOption.makeVisible()

        // Wrapping the context applies the CustomRadioButton style to every RadioButton created
        // from it.
        val contextThemeWrapper = ContextThemeWrapper(context, R.style.CustomRadioButton)
        val params = RadioGroup.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes pixels, so the 32 below each button is in raw pixels. The single params
        // object is shared by every button in the loop.
        params.setMargins(0, 0, 0, 32)

        // The button starts disabled on each bind; onRadioChecked is the only place here that
        // enables it.
        finishSurveyButton?.isEnabled = false

        if (csatInfo.nextQuestion != null) {
            // The listener is detached before clearCheck and removeAllViews, so clearing the old
            // selection does not run onRadioChecked against the previous or the new answer list.
            holder.radioGroup.setOnCheckedChangeListener(null)
            holder.radioGroup.clearCheck()
            holder.radioGroup.removeAllViews()
            for (answerIndex in 0 until csatInfo.nextQuestion!!.answers.size) {
                val radioButton = RadioButton(contextThemeWrapper)
                radioButton.setButtonDrawable(R.drawable.custom_radio_button)
                radioButton.layoutParams = params
                // The view id equals the answer position, so checkedId can be used directly as an
                // index into nextQuestion.answers in onRadioChecked.
                radioButton.id = answerIndex
                radioButton.text = csatInfo.nextQuestion!!.answers[answerIndex].text
                holder.radioGroup.addView(radioButton)
            }
            // Variavel local para gerenciar o indice atual selecionado, usada tambem pelo campo de texto
            holder.radioGroup.setOnCheckedChangeListener { _, checkedId ->
                index = checkedId
                // Forwards checkedId, which by the id scheme above is the answer position; index
                // has already been updated so later keystrokes use the same choice.
                onRadioChecked(
                    holder,
                    csatInfo,
                    validateText,
                    finishSurveyButton,
                    csatAnswer,
                    sessionManager,
                    onCsatOptionClicked,
                    onCsatSendClicked,
                    checkedId
                )
            }

            val inputWatcher = object : TextWatcher {
                override fun beforeTextChanged(charSeq: CharSequence?, start: Int, count: Int, after: Int) {}

                // Runs for every edit of otherText: it updates the button only when validateText
                // is true, then sends an answer that combines the full text with the last checked
                // index.
                override fun onTextChanged(newText: CharSequence?, start: Int, before: Int, count: Int) {
                    val useInputText = validateText

                    if (useInputText) {
                        if (finishSurveyButton != null) {
                            finishSurveyButton.isEnabled = !(holder.otherText.text.isNullOrEmpty())
                        }
                    }

                    // Re-sends on each keystroke instead of waiting for a submit, so the caller
                    // always holds the latest text; this throws if nextQuestion becomes null.
                    onCsatSendClicked(
                        CsatViewHelper.fillAnswerOneOption(
                            csatAnswer,
                            sessionManager,
                            holder.otherText.text.toString(),
                            csatInfo.nextQuestion!!,
                            index
                        )
                    )
                }

                override fun afterTextChanged(editable: Editable) {}
            }
            (holder.otherText.tag as? TextWatcher)?.let { holder.otherText.removeTextChangedListener(it) }
            // As in bindDetailInput, the previous watcher is removed through the tag before the
            // new one is added and stored, so a recycled holder keeps only one watcher on
            // otherText.
            holder.otherText.addTextChangedListener(inputWatcher)
            holder.otherText.tag = inputWatcher
            // Lets the user scroll inside otherText without the parent stealing the gesture; this
            // is only wired when nextQuestion is non-null.
            holder.otherText.setOnTouchListener { v, event -> onOtherTextTouch(v, event) }
        }
    }

    /**
     * Sets up the emotion card. It has five mood buttons, with the first answer's text passed as
     * the comment title, and a comment button that shows the confirmation layout and sends the
     * answer.
     */
    fun bindRatingButtons(
        csatInfo: CsatQuestion,
        csatAnswer: CsatAnswer,
        context: Context,
        holder: ViewHolderReasonCardCSAT,
        onCsatSendClicked: (CsatAnswer) -> Unit,
        onCsatOptionClicked: (String) -> Unit,
        sessionManager: SessionManager
    ) {
        // title uses safe calls on nextQuestion and answers, but get(0) still throws on an empty
        // answers list.
        CsatViewHelper.bindEmotionLabels(
            csatVeryUnsatisfiedButton = holder.veryUnsatisfiedButton,
            csatUnsatisfiedButton = holder.unsatisfiedButton,
            csatNeutralButton = holder.neutralButton,
            csatSatisfiedButton = holder.satisfiedButton,
            csatVerySatisfiedButton = holder.verySatisfiedButton,
            textCommentTitle = holder.commentTitle,
            title = csatInfo.nextQuestion?.answers?.get(0)?.text,
            cardButtonsLayout = holder.cardLayout,
            context = context
        )

        // Each mood handler receives the same holder and question; only the label and mood string
        // they pass differ.
        holder.veryUnsatisfiedButton.setOnClickListener {
            onVeryUnsatisfiedClick(holder, onCsatOptionClicked, context, csatInfo, it)
        }

        holder.unsatisfiedButton.setOnClickListener {
            onUnsatisfiedClick(holder, onCsatOptionClicked, context, csatInfo, it)
        }

        holder.neutralButton.setOnClickListener {
            onNeutralClick(holder, onCsatOptionClicked, context, csatInfo, it)
        }

        holder.satisfiedButton.setOnClickListener {
            onSatisfiedClick(holder, onCsatOptionClicked, context, csatInfo, it)
        }

        holder.verySatisfiedButton.setOnClickListener {
            onVerySatisfiedClick(holder, onCsatOptionClicked, context, csatInfo, it)
        }

        // The confirmation helper receives the comment text as it is at tap time and the shared
        // csatAnswer. That same instance is then sent, so any filling the helper does must finish
        // before onCsatSendClicked runs.
        holder.commentButton.setCustomButtonClickListener {
            CsatViewHelper.showEmotionConfirmation(
                emotionCardLayout = holder.cardLayout,
                cardCommentLayout = holder.cardCommentLayout,
                cardConfirmationLayout = holder.cardConfirmationLayout,
                textTitle = holder.title,
                textSubtitle = holder.subtitle,
                csatVeryUnsatisfiedButton = holder.veryUnsatisfiedButton,
                csatUnsatisfiedButton = holder.unsatisfiedButton,
                csatNeutralButton = holder.neutralButton,
                csatSatisfiedButton = holder.satisfiedButton,
                csatVerySatisfiedButton = holder.verySatisfiedButton,
                csatAnswer = csatAnswer,
                sessionManager = sessionManager,
                editTextComment = holder.commentText.text.toString(),
                nextQuestion = csatInfo.nextQuestion!!
            )

            onCsatSendClicked(csatAnswer)
        }

        // The comment box gets the same touch handling as the other text fields.
        holder.commentText.setOnTouchListener { v, event -> onCommentTouch(v, event) }
    }

    /**
     * Handles taps on the "1" button. Both branches call onNumberClicked with value "1", an empty
     * comment and the chip views; only a tap on an unselected button reports the option and sends
     * the answer. A tap on an already selected button instead hides the optional recyclerView.
     */
    private fun onNumberOneClick(
        holder: ViewHolderReasonCardCSAT,
        csatAnswer: CsatAnswer,
        sessionManager: SessionManager,
        csatInfo: CsatQuestion,
        onCsatOptionClicked: (String) -> Unit,
        onCsatSendClicked: (CsatAnswer) -> Unit,
        recyclerView: RecyclerView?,
        view: View
    ) {
        // isSelected is read before onNumberClicked runs, so the branch is chosen by the state
        // shown before this tap.
        if (!holder.numberOneButton.isSelected) {
            CsatViewHelper.onNumberClicked(
                holder.numberOneButton,
                holder.numberTwoButton,
                holder.numberThreeButton,
                holder.numberFourButton,
                holder.numberFiveButton,
                "1",
                holder.chipTitleLayout,
                holder.chipGroup,
                csatAnswer,
                sessionManager,
                "",
                csatInfo.nextQuestion!!
            )

            // Option first, then answer: callers receive the chosen value "1" before the answer
            // that the helper has just filled.
            onCsatOptionClicked("1")
            onCsatSendClicked(csatAnswer)
        } else {
            // The helper gets the same arguments as in the first branch; this branch differs only
            // in skipping the callbacks and hiding recyclerView when one was passed.
            CsatViewHelper.onNumberClicked(
                holder.numberOneButton,
                holder.numberTwoButton,
                holder.numberThreeButton,
                holder.numberFourButton,
                holder.numberFiveButton,
                "1",
                holder.chipTitleLayout,
                holder.chipGroup,
                csatAnswer,
                sessionManager,
                "",
                csatInfo.nextQuestion!!
            )

            recyclerView?.makeGone()
        }
    }

    /**
     * Same flow as onNumberOneClick, with the value "2" used both for the helper and for
     * onCsatOptionClicked.
     */
    private fun onNumberTwoClick(
        holder: ViewHolderReasonCardCSAT,
        csatAnswer: CsatAnswer,
        sessionManager: SessionManager,
        csatInfo: CsatQuestion,
        onCsatOptionClicked: (String) -> Unit,
        onCsatSendClicked: (CsatAnswer) -> Unit,
        recyclerView: RecyclerView?,
        view: View
    ) {
        if (!holder.numberTwoButton.isSelected) {
            CsatViewHelper.onNumberClicked(
                holder.numberOneButton,
                holder.numberTwoButton,
                holder.numberThreeButton,
                holder.numberFourButton,
                holder.numberFiveButton,
                "2",
                holder.chipTitleLayout,
                holder.chipGroup,
                csatAnswer,
                sessionManager,
                "",
                csatInfo.nextQuestion!!
            )

            onCsatOptionClicked("2")
            onCsatSendClicked(csatAnswer)
        } else {
            CsatViewHelper.onNumberClicked(
                holder.numberOneButton,
                holder.numberTwoButton,
                holder.numberThreeButton,
                holder.numberFourButton,
                holder.numberFiveButton,
                "2",
                holder.chipTitleLayout,
                holder.chipGroup,
                csatAnswer,
                sessionManager,
                "",
                csatInfo.nextQuestion!!
            )

            recyclerView?.makeGone()
        }
    }

    /**
     * Same flow as onNumberOneClick, with the value "3".
     */
    private fun onNumberThreeClick(
        holder: ViewHolderReasonCardCSAT,
        csatAnswer: CsatAnswer,
        sessionManager: SessionManager,
        csatInfo: CsatQuestion,
        onCsatOptionClicked: (String) -> Unit,
        onCsatSendClicked: (CsatAnswer) -> Unit,
        recyclerView: RecyclerView?,
        view: View
    ) {
        if (!holder.numberThreeButton.isSelected) {
            CsatViewHelper.onNumberClicked(
                holder.numberOneButton,
                holder.numberTwoButton,
                holder.numberThreeButton,
                holder.numberFourButton,
                holder.numberFiveButton,
                "3",
                holder.chipTitleLayout,
                holder.chipGroup,
                csatAnswer,
                sessionManager,
                "",
                csatInfo.nextQuestion!!
            )

            onCsatOptionClicked("3")
            onCsatSendClicked(csatAnswer)
        } else {
            CsatViewHelper.onNumberClicked(
                holder.numberOneButton,
                holder.numberTwoButton,
                holder.numberThreeButton,
                holder.numberFourButton,
                holder.numberFiveButton,
                "3",
                holder.chipTitleLayout,
                holder.chipGroup,
                csatAnswer,
                sessionManager,
                "",
                csatInfo.nextQuestion!!
            )

            recyclerView?.makeGone()
        }
    }

    /**
     * Same flow as onNumberOneClick, with the value "4".
     */
    private fun onNumberFourClick(
        holder: ViewHolderReasonCardCSAT,
        csatAnswer: CsatAnswer,
        sessionManager: SessionManager,
        csatInfo: CsatQuestion,
        onCsatOptionClicked: (String) -> Unit,
        onCsatSendClicked: (CsatAnswer) -> Unit,
        recyclerView: RecyclerView?,
        view: View
    ) {
        if (!holder.numberFourButton.isSelected) {
            CsatViewHelper.onNumberClicked(
                holder.numberOneButton,
                holder.numberTwoButton,
                holder.numberThreeButton,
                holder.numberFourButton,
                holder.numberFiveButton,
                "4",
                holder.chipTitleLayout,
                holder.chipGroup,
                csatAnswer,
                sessionManager,
                "",
                csatInfo.nextQuestion!!
            )

            onCsatOptionClicked("4")
            onCsatSendClicked(csatAnswer)
        } else {
            CsatViewHelper.onNumberClicked(
                holder.numberOneButton,
                holder.numberTwoButton,
                holder.numberThreeButton,
                holder.numberFourButton,
                holder.numberFiveButton,
                "4",
                holder.chipTitleLayout,
                holder.chipGroup,
                csatAnswer,
                sessionManager,
                "",
                csatInfo.nextQuestion!!
            )

            recyclerView?.makeGone()
        }
    }

    /**
     * Same flow as onNumberOneClick, with the value "5".
     */
    private fun onNumberFiveClick(
        holder: ViewHolderReasonCardCSAT,
        csatAnswer: CsatAnswer,
        sessionManager: SessionManager,
        csatInfo: CsatQuestion,
        onCsatOptionClicked: (String) -> Unit,
        onCsatSendClicked: (CsatAnswer) -> Unit,
        recyclerView: RecyclerView?,
        view: View
    ) {
        if (!holder.numberFiveButton.isSelected) {
            CsatViewHelper.onNumberClicked(
                holder.numberOneButton,
                holder.numberTwoButton,
                holder.numberThreeButton,
                holder.numberFourButton,
                holder.numberFiveButton,
                "5",
                holder.chipTitleLayout,
                holder.chipGroup,
                csatAnswer,
                sessionManager,
                "",
                csatInfo.nextQuestion!!
            )

            onCsatOptionClicked("5")
            onCsatSendClicked(csatAnswer)
        } else {
            CsatViewHelper.onNumberClicked(
                holder.numberOneButton,
                holder.numberTwoButton,
                holder.numberThreeButton,
                holder.numberFourButton,
                holder.numberFiveButton,
                "5",
                holder.chipTitleLayout,
                holder.chipGroup,
                csatAnswer,
                sessionManager,
                "",
                csatInfo.nextQuestion!!
            )

            recyclerView?.makeGone()
        }
    }

    /**
     * Reacts to a chip tap after the Chip has toggled itself, so isChecked is already the new
     * state. It recolours the chip and reports a MultipleOptionItem built from answers[index],
     * with the selected flag matching that state.
     */
    private fun onChipChecked(
        chip: Chip,
        context: Context,
        onOptionChecked: ((MultipleOptionItem) -> Unit)?,
        csatInfo: CsatQuestion,
        index: Int,
        holder: ViewHolderReasonCardCSAT,
        view: View
    ) {
        // Checked path: the chip gets brand colours, and the item carries the current comment text
        // and true.
        if (chip.isChecked) {
            chip.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_brand_primary_medium))
            chip.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_neutral_light)))

            // Both the report and the reveal of the comment box sit inside this null check, so
            // with no callback a checked chip only changes colour.
            if (onOptionChecked != null) {
                onOptionChecked.invoke(
                    MultipleOptionItem(
                        csatInfo.nextQuestion!!.id,
                        csatInfo.nextQuestion!!.text.toString(),
                        csatInfo.nextQuestion!!.answers[index].value.toString(),
                        csatInfo.nextQuestion!!.answers[index].id,
                        csatInfo.nextQuestion!!.answers[index].text.toString(),
                        holder.numberRatingCommentText.text.toString(),
                        true,
                        csatInfo.nextQuestion!!.answers[index].canTypeText
                    )
                )

                // Only answers with canTypeText reveal the comment box. Checking an answer without
                // canTypeText leaves the box as it is, which may be open from another chip.
                if (csatInfo.nextQuestion!!.answers[index].canTypeText) {
                    holder.numberRatingCommentTextTitle.makeVisible()
                    holder.numberRatingCommentTextLayout.makeVisible()
                }
            }
        } else {
            // Unchecked path: restores the same colours and 1F stroke the chip was created with in
            // bindChipOptions.
            chip.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_neutral_light))
            chip.chipStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_neutral_medium))
            chip.chipStrokeWidth = 1F
            chip.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_neutral_dark)))

            // Reports the uncheck with false, so the caller can remove the option; it uses the
            // comment text as it is now.
            onOptionChecked?.invoke(
                MultipleOptionItem(
                    csatInfo.nextQuestion!!.id,
                    csatInfo.nextQuestion!!.text.toString(),
                    csatInfo.nextQuestion!!.answers[index].value.toString(),
                    csatInfo.nextQuestion!!.answers[index].id,
                    csatInfo.nextQuestion!!.answers[index].text.toString(),
                    holder.numberRatingCommentText.text.toString(),
                    false,
                    csatInfo.nextQuestion!!.answers[index].canTypeText
                )
            )

            // Unchecking any canTypeText answer hides the comment box, even if another checked
            // chip also allows text.
            if (csatInfo.nextQuestion!!.answers[index].canTypeText) {
                holder.numberRatingCommentTextTitle.makeGone()
                holder.numberRatingCommentTextLayout.makeGone()
            }
        }
    }

    /**
     * Applies a radio choice: it sends an answer for position callIndex together with the current
     * otherText, reports that answer's id as a String, and then sets the button and text-field
     * visibility from canTypeText.
     */
    private fun onRadioChecked(
        holder: ViewHolderReasonCardCSAT,
        csatInfo: CsatQuestion,
        validateText: Boolean,
        finishSurveyButton: Button?,
        csatAnswer: CsatAnswer,
        sessionManager: SessionManager,
        onCsatOptionClicked: (String) -> Unit,
        onCsatSendClicked: (CsatAnswer) -> Unit,
        callIndex: Int,
    ) {
        // The answer is sent before the visibility changes, so a choice that hides otherText still
        // sends whatever text it held.
        onCsatSendClicked(
            CsatViewHelper.fillAnswerOneOption(
                csatAnswer,
                sessionManager,
                holder.otherText.text.toString(),
                csatInfo.nextQuestion!!,
                callIndex
            )
        )

        // The option callback receives the answer id, not its position; for example, position 1
        // with id 42 reports "42".
        onCsatOptionClicked(csatInfo.nextQuestion!!.answers[callIndex].id.toString())

        // Example with validateText true: checking a canTypeText answer while otherText is empty
        // disables the button and shows the field. Typing one character then triggers the watcher
        // in bindRadioOptions, which enables it again.
        if (csatInfo.nextQuestion!!.answers[callIndex].canTypeText) {
            if (validateText) {
                finishSurveyButton?.isEnabled = !(holder.otherText.text.isNullOrEmpty())
            } else {
                finishSurveyButton?.isEnabled = true
            }

            holder.otherText.makeVisible()
            holder.otherTextLayout.makeVisible()
        } else {
            // Answers without free text enable the button at once and hide both the field and its
            // layout; the typed text is kept in the hidden field.
            finishSurveyButton?.isEnabled = true
            holder.otherText.makeGone()
            holder.otherTextLayout.makeGone()
        }
    }

    /**
     * Handles the satisfied button. The label is reported only when the button was not already
     * selected, while onEmotionClicked runs on every tap with the satisfied mood string and the
     * first answer's canTypeText.
     */
    private fun onSatisfiedClick(
        holder: ViewHolderReasonCardCSAT,
        onCsatOptionClicked: (String) -> Unit,
        context: Context,
        csatInfo: CsatQuestion,
        view: View
    ) {
        // isSelected is read before the helper runs, so a second tap on the same mood does not
        // report the label again.
        if (!holder.satisfiedButton.isSelected) {
            onCsatOptionClicked(context.getString(R.string.csat_label_satisfied))
        }

        // The canTypeText argument is null when nextQuestion or answers is null, and get(0) throws
        // on an empty list; the helper decides from it whether the comment layouts are shown.
        CsatViewHelper.onEmotionClicked(
            holder.veryUnsatisfiedButton,
            holder.unsatisfiedButton,
            holder.neutralButton,
            holder.satisfiedButton,
            holder.verySatisfiedButton,
            context,
            context.getString(R.string.csat_satisfied),
            holder.cardCommentTextLayout,
            csatInfo.nextQuestion?.answers?.get(0)?.canTypeText,
            holder.cardCommentLayout
        )
    }

    /**
     * Same flow as onSatisfiedClick, with the unsatisfied label and mood string.
     */
    private fun onUnsatisfiedClick(
        holder: ViewHolderReasonCardCSAT,
        onCsatOptionClicked: (String) -> Unit,
        context: Context,
        csatInfo: CsatQuestion,
        view: View
    ) {
        if (!holder.unsatisfiedButton.isSelected) {
            onCsatOptionClicked(context.getString(R.string.csat_label_unsatisfied))
        }

        CsatViewHelper.onEmotionClicked(
            holder.veryUnsatisfiedButton,
            holder.unsatisfiedButton,
            holder.neutralButton,
            holder.satisfiedButton,
            holder.verySatisfiedButton,
            context,
            context.getString(R.string.csat_unsatisfied),
            holder.cardCommentTextLayout,
            csatInfo.nextQuestion?.answers?.get(0)?.canTypeText,
            holder.cardCommentLayout
        )
    }

    /**
     * Same flow as onSatisfiedClick, with the neutral label and mood string.
     */
    private fun onNeutralClick(
        holder: ViewHolderReasonCardCSAT,
        onCsatOptionClicked: (String) -> Unit,
        context: Context,
        csatInfo: CsatQuestion,
        view: View
    ) {
        if (!holder.neutralButton.isSelected) {
            onCsatOptionClicked(context.getString(R.string.csat_label_neutral))
        }

        CsatViewHelper.onEmotionClicked(
            holder.veryUnsatisfiedButton,
            holder.unsatisfiedButton,
            holder.neutralButton,
            holder.satisfiedButton,
            holder.verySatisfiedButton,
            context,
            context.getString(R.string.csat_neutral),
            holder.cardCommentTextLayout,
            csatInfo.nextQuestion?.answers?.get(0)?.canTypeText,
            holder.cardCommentLayout
        )
    }

    /**
     * Same flow as onSatisfiedClick, with the very satisfied label and mood string.
     */
    private fun onVerySatisfiedClick(
        holder: ViewHolderReasonCardCSAT,
        onCsatOptionClicked: (String) -> Unit,
        context: Context,
        csatInfo: CsatQuestion,
        view: View
    ) {
        if (!holder.verySatisfiedButton.isSelected) {
            onCsatOptionClicked(context.getString(R.string.csat_label_very_satisfied))
        }

        CsatViewHelper.onEmotionClicked(
            holder.veryUnsatisfiedButton,
            holder.unsatisfiedButton,
            holder.neutralButton,
            holder.satisfiedButton,
            holder.verySatisfiedButton,
            context,
            context.getString(R.string.csat_very_satisfied),
            holder.cardCommentTextLayout,
            csatInfo.nextQuestion?.answers?.get(0)?.canTypeText,
            holder.cardCommentLayout
        )
    }

    /**
     * Same flow as onSatisfiedClick, with the very unsatisfied label and mood string.
     */
    private fun onVeryUnsatisfiedClick(
        holder: ViewHolderReasonCardCSAT,
        onCsatOptionClicked: (String) -> Unit,
        context: Context,
        csatInfo: CsatQuestion,
        view: View
    ) {
        if (!holder.veryUnsatisfiedButton.isSelected) {
            onCsatOptionClicked(context.getString(R.string.csat_label_very_unsatisfied))
        }

        CsatViewHelper.onEmotionClicked(
            holder.veryUnsatisfiedButton,
            holder.unsatisfiedButton,
            holder.neutralButton,
            holder.satisfiedButton,
            holder.verySatisfiedButton,
            context,
            context.getString(R.string.csat_very_unsatisfied),
            holder.cardCommentTextLayout,
            csatInfo.nextQuestion?.answers?.get(0)?.canTypeText,
            holder.cardCommentLayout
        )
    }

    // Impede que o pai intercepte o toque enquanto o campo e usado, liberando ao soltar
    private fun onRatingCommentTouch(view: View, event: MotionEvent): Boolean {
        // Sent on every event of the gesture, including moves, so the parent cannot start
        // intercepting partway through.
        view.parent.requestDisallowInterceptTouchEvent(true)

        // Masking with ACTION_MASK removes the pointer index bits, so the comparison with
        // ACTION_UP holds even when other fingers are down.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP -> {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning false leaves the event unconsumed, so the text field still gets it for cursor
        // placement, selection and scrolling.
        return false
    }

    /**
     * Same touch handling as onRatingCommentTouch, used for the emotion card's comment box.
     */
    private fun onCommentTouch(v: View, event: MotionEvent): Boolean {
        v.parent.requestDisallowInterceptTouchEvent(true)

        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP -> {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return false
    }

    /**
     * Same touch handling as onRatingCommentTouch, used for the detail text field.
     */
    private fun onDetailTouch(v: View, event: MotionEvent): Boolean {
        v.parent.requestDisallowInterceptTouchEvent(true)

        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP -> {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return false
    }

    /**
     * Same touch handling as onRatingCommentTouch, used for the radio card's otherText field.
     */
    private fun onOtherTextTouch(v: View, event: MotionEvent): Boolean {
        v.parent.requestDisallowInterceptTouchEvent(true)

        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP -> {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return false
    }
}
