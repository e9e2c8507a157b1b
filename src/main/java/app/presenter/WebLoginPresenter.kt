/*
 * Reports web login navigation to the WebLoginView. onLoad stores and shows the start URL with
 * loading on, and every intercepted URL is shown as well. handleUrl switches loading by URL
 * substrings and finishes with the "code" query value once a home-app URL arrives.
 */
package app.presenter

import android.net.Uri
import app.presenter2.WebLoginContract
import app.presenter2.WebLoginView

class WebLoginPresenter(val view: WebLoginView) : BasePresenter(), WebLoginContract {

    lateinit var webViewUrl: String

    override fun onLoad(webUrl: String) {
        this.webViewUrl = webUrl
        view.setLoading(true)
        view.showUrl(webViewUrl)
    }

    override fun shouldOverrideUrl(url: String): Boolean {
        view.showUrl(url)
        // Always returns false, so this presenter never claims the URL as handled.
        return false
    }

    override fun handleUrl(url: String) {
        url.run {
            // Branches are tested in order, and the first match wins. A URL with
            // "utm_medium=portal-login" stops loading even though it also contains "login". A URL
            // containing both "home-app" and "login" finishes with a result, not loading. All
            // matches are case-sensitive.
            when {
                contains("utm_medium=portal-login") -> {
                    view.setLoading(false)
                }
                contains("OTP") -> {
                    view.setLoading(false)
                }
                contains("home-app") -> {
                    view.finishWithResult(extractCode(Uri.parse(url)))
                }
                contains("login") -> {
                    view.setLoading(true)
                }
                else -> view.setLoading(false)
            }
        }
    }

    /** Returns the value of the "code" query parameter, or null. */
    private fun extractCode(uri: Uri?): String? {
        val queryParameterNames = uri?.queryParameterNames ?: mutableSetOf()
        val parameterName = queryParameterNames.firstOrNull { it == "code" }
        return uri?.getQueryParameter(parameterName ?: "")
    }
}
