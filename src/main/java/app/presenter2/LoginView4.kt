package app.presenter2

/**
 * Factory-reset result screen: argument reading, diagnosis result and Wi-Fi settings, each
 * without arguments.
 */
interface LoginView4 : BaseView {
    fun readArguments()
    fun showDiagnosisResult()
    fun openWifiSettings()
}
