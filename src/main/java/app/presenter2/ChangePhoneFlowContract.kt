package app.presenter2

/**
 * handleBack receives the protocol-screen and pending flags together in one call.
 */
interface ChangePhoneFlowContract : ActivityView {
    fun start(): Unit
    fun handleBack(isProtocolScreen: Boolean, isPending: Boolean): Unit
}
