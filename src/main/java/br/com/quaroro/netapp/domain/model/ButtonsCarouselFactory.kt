/*
 * Builds the fixed four-button carousel list. Each label is read from string resources through the
 * given Context and paired with a ButtonType and a drawable id. The list keeps the declared order,
 * with easy invoice first and ticket validator last. No entry sets themeRedCardFastAccess, so
 * every button keeps the false default.
 */
package br.com.quaroro.netapp.domain.model

import android.content.Context
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ButtonType.FROM_CLARO_TOKEN
import br.com.quaroro.netapp.domain.model.ButtonType.FROM_EASY_INVOICE
import br.com.quaroro.netapp.domain.model.ButtonType.FROM_MY_PROFILER
import br.com.quaroro.netapp.domain.model.ButtonType.FROM_TICKET_VALIDATOR

object ButtonsCarouselFactory {

    /**
     * Each call builds new objects and reads the labels at that moment, so the text follows
     * whatever resources the passed Context resolves; arrayOf(...).toList() returns a read-only
     * List.
     */
    fun create(context: Context): List<ButtonWithIcon> =
            arrayOf(
                ButtonWithIcon(
                    typeButton = FROM_EASY_INVOICE,
                    text = context.getString(R.string.check_user_by_document_easy_invoice),
                    icon = R.drawable.ic_red_money_pen
                ),
                ButtonWithIcon(
                    typeButton = FROM_MY_PROFILER,
                    text = context.getString(R.string.check_user_by_document_my_profiler),
                    icon = R.drawable.ic_red_circle_people
                ),
                ButtonWithIcon(
                    typeButton = FROM_CLARO_TOKEN,
                    text = context.getString(R.string.check_user_by_document_claro_token),
                    icon = R.drawable.ic_key
                ),
                ButtonWithIcon(
                    typeButton = FROM_TICKET_VALIDATOR,
                    text = context.getString(R.string.check_user_by_document_ticket_validator),
                    icon = R.drawable.ic_invoice_bar_code_new_model_red
                )
            )
                .toList()

}
