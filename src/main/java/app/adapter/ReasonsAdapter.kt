/*
 * Renders a list of Reason items as cards. Each item's ComponentType picks a layout and a view
 * holder, and binding is handed to ReasonCardBinder or, for the survey card, to CsatCardBinder.
 * getItemViewType turns the item type into an enum ordinal, and onCreateViewHolder and
 * onBindViewHolder branch on that same number and then on the holder class. Survey cards ignore
 * their item's data and are filled from the shared csatQuestion and csatAnswer, with the question
 * type deciding which input widgets are bound.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.domain.model.csat.Answer
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer
import br.com.quaroro.netapp.domain.model.csat.CsatQuestion
import br.com.quaroro.netapp.domain.model.csat.CsatUser
import br.com.quaroro.netapp.domain.model.csat.MultipleOptionItem
import br.com.quaroro.netapp.domain.model.csat.Question
import br.com.quaroro.netapp.presentation.view.model.ViewHolderReasonCard
import br.com.quaroro.netapp.presentation.view.model.ViewHolderReasonCardCSAT
import br.com.quaroro.netapp.presentation.view.model.ViewHolderReasonCardList
import br.com.quaroro.netapp.presentation.view.model.ViewHolderReasonCardOutage
import br.com.quaroro.netapp.presentation.view.model.ViewHolderReasonCardRecommendation
import br.com.quaroro.netapp.presentation.view.model.ViewHolderReasonCardSpeedTest
import br.com.quaroro.netapp.presentation.view.model.ViewHolderReasonCardUptime
import br.com.quaroro.netapp.presentation.view.model.ViewHolderReasonCardVT
import br.com.quaroro.netapp.presentation.view.model.ViewHolderReasonCardWifi

import app.csat.ui.CsatCardBinder
import app.csat.ui.CsatViewHelper
import app.domain.ComponentType
import app.domain.HelpProductType
import app.domain.QuestionType
import app.listener.ReasonListener
import app.manager.SessionManager
import rendadex.ReasonCardBinder

/**
 * Callbacks and helpers pass straight through to the binders: onReasonClicked goes to the plain
 * cards, and cardListener and actionHandler go to list cards. The CSAT callbacks, sessionManager,
 * actionButton, actionEnabled, recyclerView and onMultipleOptionClicked go only to survey cards,
 * each to the question types that use it.
 */
class ReasonsAdapter(
    private val context: Context,
    private val items: List<Reason>,
    private val onReasonClicked: ((Reason) -> Unit)?,
    private val onCsatSendClicked: (CsatAnswer) -> Unit,
    private val onCsatOptionClicked: (String) -> Unit,
    private val cardListener: ReasonListener?,
    private val actionHandler: HelpProductType?,
    private val csatQuestion: CsatQuestion?,
    private val sessionManager: SessionManager,
    private val actionButton: Button?,
    private val actionEnabled: Boolean,
    private val recyclerView: RecyclerView? = null,
    private val onMultipleOptionClicked: ((MultipleOptionItem) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Answer state shared by every survey card this adapter binds. This class only reads it and
     * hands the same instance to the rating, single-option, text and number-rating binders; the
     * multiple-option binder does not receive it.
     */
    private var csatAnswer = CsatAnswer(
        0,
        true,
        CsatUser("", "", ""),
        Question(0, listOf(Answer(0, "", "1", 0)))
    )
    /**
     * Set to true the first time a recommendation holder is bound and never reset by this class.
     */
    private var recommendationShown = false

    /**
     * Maps each item's type to its enum ordinal, so the numbers match the comparisons in
     * onCreateViewHolder; any type outside the nine listed falls back to the CARD ordinal. For
     * example, an UPTIME item yields UPTIME.ordinal and later gets the uptime layout and
     * ViewHolderReasonCardUptime.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            ComponentType.CARD -> ComponentType.CARD.ordinal
            ComponentType.LIST -> ComponentType.LIST.ordinal
            ComponentType.UPTIME -> ComponentType.UPTIME.ordinal
            ComponentType.CARD_OUTAGE -> ComponentType.CARD_OUTAGE.ordinal
            ComponentType.WIFI_STEERING -> ComponentType.WIFI_STEERING.ordinal
            ComponentType.RECOMMENDATION -> ComponentType.RECOMMENDATION.ordinal
            ComponentType.CARD_VT -> ComponentType.CARD_VT.ordinal
            ComponentType.CSAT -> ComponentType.CSAT.ordinal
            ComponentType.SPEED_TEST -> ComponentType.SPEED_TEST.ordinal
            else -> ComponentType.CARD.ordinal
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Picks the layout first and the holder class second from the same viewType, so both chains
     * must list the same types in step, or a holder would be built on a layout that lacks its
     * views. getItemViewType only returns the nine ordinals matched here, so the starting layout
     * and the final ViewHolderReasonCardList return are reached only if that mapping grows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var layoutId = R.layout.layout_custom_card_support_ad
        if (viewType == ComponentType.CARD.ordinal) {
            layoutId = R.layout.layout_custom_card_support_ad
        } else if (viewType == ComponentType.LIST.ordinal) {
            layoutId = R.layout.layout_custom_list_card
        } else if (viewType == ComponentType.UPTIME.ordinal) {
            layoutId = R.layout.layout_custom_uptime_card
        } else if (viewType == ComponentType.CARD_OUTAGE.ordinal) {
            layoutId = R.layout.layout_custom_outage_card
        } else if (viewType == ComponentType.WIFI_STEERING.ordinal) {
            layoutId = R.layout.layout_custom_wifi_card
        } else if (viewType == ComponentType.RECOMMENDATION.ordinal) {
            layoutId = R.layout.layout_custom_accordion_card
        } else if (viewType == ComponentType.CARD_VT.ordinal) {
            layoutId = R.layout.layout_custom_vt_card
        } else if (viewType == ComponentType.CSAT.ordinal) {
            layoutId = R.layout.layout_custom_csat_card
        } else if (viewType == ComponentType.SPEED_TEST.ordinal) {
            layoutId = R.layout.layout_custom_speed_test_card
        }
        // attachToRoot is false because RecyclerView adds the returned item view itself; the
        // parent is still passed so the layout params from the XML apply.
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        if (viewType == ComponentType.CARD.ordinal) {
            return ViewHolderReasonCard(view)
        } else if (viewType == ComponentType.LIST.ordinal) {
            return ViewHolderReasonCardList(view)
        } else if (viewType == ComponentType.UPTIME.ordinal) {
            return ViewHolderReasonCardUptime(view)
        } else if (viewType == ComponentType.CARD_OUTAGE.ordinal) {
            return ViewHolderReasonCardOutage(view)
        } else if (viewType == ComponentType.WIFI_STEERING.ordinal) {
            return ViewHolderReasonCardWifi(view)
        } else if (viewType == ComponentType.RECOMMENDATION.ordinal) {
            return ViewHolderReasonCardRecommendation(view)
        } else if (viewType == ComponentType.CARD_VT.ordinal) {
            return ViewHolderReasonCardVT(view)
        } else if (viewType == ComponentType.CSAT.ordinal) {
            return ViewHolderReasonCardCSAT(view)
        } else if (viewType == ComponentType.SPEED_TEST.ordinal) {
            return ViewHolderReasonCardSpeedTest(view)
        }
        return ViewHolderReasonCardList(view)
    }

    /**
     * Each holder class is checked separately. Most kinds delegate to ReasonCardBinder with the
     * full items list and the position, and the binder reads the item itself.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderReasonCard) {
            ReasonCardBinder.bindCard(items, position, context, holder, onReasonClicked)
        }

        if (holder is ViewHolderReasonCardList) {
            // List cards need actionHandler: the non-null assertion throws a NullPointerException
            // if the adapter was built with null and a LIST item is bound.
            ReasonCardBinder.bindCardList(
                items,
                position,
                context,
                holder,
                cardListener,
                actionHandler!!
            )

        }

        if (holder is ViewHolderReasonCardUptime) {
            ReasonCardBinder.bindUptime(items, position, context, holder, onReasonClicked)
        }

        if (holder is ViewHolderReasonCardOutage) {
            ReasonCardBinder.bindOutage(items, position, context, holder, onReasonClicked)
        }

        if (holder is ViewHolderReasonCardWifi) {
            ReasonCardBinder.bindWifi(items, position, context, holder, onReasonClicked)
        }

        // Recommendation cards get no content bound here; only the flag is raised, once.
        if (holder is ViewHolderReasonCardRecommendation && !recommendationShown) {
            recommendationShown = true
        }

        if (holder is ViewHolderReasonCardVT) {
            ReasonCardBinder.bindVT(items, position, context, holder, onReasonClicked)
        }

        // Survey cards are filled from csatQuestion rather than items[position]; when csatQuestion
        // is null the holder's views are left as inflated or as last bound.
        if (holder is ViewHolderReasonCardCSAT) {
            csatQuestion?.let { csatData ->
                csatData.nextQuestion?.let { question ->
                    CsatViewHelper.setTitles(
                        holder.title,
                        question.text,
                        holder.subtitle,
                        question.subtitle
                    )
                    // The question type chooses the input widgets; a type not listed gets its
                    // titles and nothing else.
                    when (question.type) {
                        QuestionType.RATING_EMOJI -> {
                            CsatCardBinder.bindRatingButtons(
                                csatData,
                                csatAnswer,
                                context,
                                holder,
                                onCsatSendClicked,
                                onCsatOptionClicked,
                                sessionManager
                            )
                        }
                        QuestionType.ONE_OPTION -> {
                            CsatCardBinder.bindRadioOptions(
                                csatData,
                                csatAnswer,
                                context,
                                holder,
                                onCsatSendClicked,
                                onCsatOptionClicked,
                                sessionManager,
                                actionButton,
                                actionEnabled
                            )
                        }
                        QuestionType.TEXT -> {
                            CsatCardBinder.bindDetailInput(
                                csatData,
                                csatAnswer,
                                context,
                                holder,
                                onCsatSendClicked,
                                sessionManager,
                                actionButton,
                                actionEnabled
                            )
                        }
                        // Only the number rating receives recyclerView, which may be null when the
                        // adapter was built without one.
                        QuestionType.RATING -> {
                            CsatCardBinder.bindNumberRating(
                                csatData,
                                csatAnswer,
                                context,
                                holder,
                                onCsatSendClicked,
                                onCsatOptionClicked,
                                sessionManager,
                                recyclerView
                            )
                        }
                        // Multiple-option chips get neither csatAnswer nor the send callback; a
                        // choice is reported only through onMultipleOptionClicked, which may be
                        // null.
                        QuestionType.MULTIPLE_OPTION -> {
                            CsatCardBinder.bindChipOptions(
                                csatData,
                                context,
                                holder,
                                onMultipleOptionClicked
                            )
                        }
                        else -> {}
                    }
                    // Ends the lambda with Unit so its result is never null. The elvis branch then
                    // runs only when nextQuestion is null, and it calls setTitles with null texts.
                    Unit
                } ?: CsatViewHelper.setTitles(holder.title, null, holder.subtitle, null)
            }
        }

        // Speed-test cards are bound last, the same way as the other ReasonCardBinder cards.
        if (holder is ViewHolderReasonCardSpeedTest) {
            ReasonCardBinder.bindSpeedTest(items, position, context, holder, onReasonClicked)
        }
    }
}
