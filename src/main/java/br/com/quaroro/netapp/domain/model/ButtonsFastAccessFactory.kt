/*
 * Builds the fixed five-button fast-access list in the same way as the carousel factory: each
 * label comes from string resources via the Context and is paired with a ButtonType and a drawable
 * id. None of these types appears in the carousel list, so a button's type alone shows which set
 * it came from.
 */
package br.com.quaroro.netapp.domain.model

import android.content.Context
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ButtonType.FROM_NOT_CLIENT_RESIDENTIAL
import br.com.quaroro.netapp.domain.model.ButtonType.FROM_QUESTIONS
import br.com.quaroro.netapp.domain.model.ButtonType.FROM_SUBSCRIBE
import br.com.quaroro.netapp.domain.model.ButtonType.FROM_VIDEOS_TUTORIAL
import br.com.quaroro.netapp.domain.model.ButtonType.FROM_WATCHED_MY_REQUEST

object ButtonsFastAccessFactory {

    /**
     * Order is kept as declared, running from not-client-residential to questions, and every call
     * creates fresh instances.
     */
    fun create(context: Context): List<ButtonWithIcon> =
            arrayOf(
                ButtonWithIcon(
                    typeButton = FROM_NOT_CLIENT_RESIDENTIAL,
                    text = context.getString(R.string.fast_access_card_not_client_residential),
                    icon = R.drawable.ic_claro,
                    themeRedCardFastAccess = true
                ),
                ButtonWithIcon(
                    typeButton = FROM_VIDEOS_TUTORIAL,
                    text = context.getString(R.string.fast_access_card_videos_tutorial),
                    icon = R.drawable.ic_red_video
                ),
                ButtonWithIcon(
                    typeButton = FROM_WATCHED_MY_REQUEST,
                    text = context.getString(R.string.fast_access_card_watched_my_request),
                    icon = R.drawable.ic_red_localization
                ),
                ButtonWithIcon(
                    typeButton = FROM_SUBSCRIBE,
                    text = context.getString(R.string.fast_access_card_subscribe),
                    icon = R.drawable.ic_red_pencil_block_wrote
                ),
                ButtonWithIcon(
                    typeButton = FROM_QUESTIONS,
                    text = context.getString(R.string.fast_access_card_questions),
                    icon = R.drawable.ic_red_circle_question
                )
            )
                .toList()

}
