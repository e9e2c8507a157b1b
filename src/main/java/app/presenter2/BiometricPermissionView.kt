package app.presenter2

/**
 * Biometric-permission screen: buttons, and where the flow goes next.
 */
interface BiometricPermissionView : BaseView {
    fun bindButtons(): Unit
    fun openHome(): Unit
    fun openContractSelector(): Unit
    fun openSupportWebView(): Unit
    fun openUrlAndFinish(url: String): Unit
    fun openDeepLinkAndFinish(url: String): Unit
    fun showGenericError(): Unit
}
