package app.di

import contracts.SendToAnotherEmailPresenterImpl
import contracts.SendToAnotherEmailView
import org.koin.core.definition.Definition

/**
 * The resend-e-mail screen passes itself as the SendToAnotherEmailView; the promotion client and
 * the analytics service come from the modules.
 */
val sendToAnotherEmailPresenterDefinition: Definition<SendToAnotherEmailPresenterImpl> = { (view: SendToAnotherEmailView) ->
    SendToAnotherEmailPresenterImpl(view, get(), get())
}
