package app.presenter2

/**
 * Factory-reset result screen: argument reading, diagnosis result and Wi-Fi settings, each
 * without arguments.
 */
interface NeedHelpFactoryResetView : BaseView {
    fun readArguments()
    fun showDiagnosisResult()
    fun openWifiSettings()
}
