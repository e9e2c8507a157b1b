/*
 * Receives promotion events. onPromotionItemAction passes a messageType together with four
 * callbacks, for start, message, empty and error, and leaves to the implementation which of them
 * it calls.
 */
package app.api

import br.com.quaroro.netapp.data.model.PromotionItemMessage

/**
 * Listener for promotion item actions and state changes.
 */
public interface PromotionItemListener {

    public fun onPromotionLoading()

    public fun onPromotionItemAction(
        messageType: Int,
        onStart: () -> Unit,
        onMessage: (PromotionItemMessage) -> Unit,
        onEmpty: () -> Unit,
        onError: () -> Unit,
    )

    public fun onPromotionDismissed()
}
