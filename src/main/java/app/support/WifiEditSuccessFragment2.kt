/*
 * A Wi-Fi settings success screen has a single continue button, which logs an analytics click and
 * then finishes the host activity. The current screen is reported to analytics on every resume.
 * The click label combines the normalized title text and button text, each lowercased with
 * Locale.ROOT and passed through spacesToHyphens, inserted into the given format string.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.resources.ViewIds
import app.util2.spacesToHyphens
import br.com.quaroro.netapp.R
import com.dynatrace.android.callback.Callback
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

class WifiEditSuccessFragment2 : BaseFragment() {

  companion object {

  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupContinueButton()
  }

  fun setupContinueButton() {
    view?.findViewById<Button>(ViewIds.wifi_edit_success_v4_continue_button)?.setOnClickListener(
        ::onContinueClickListener
    )
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.fragment_wifi_edit_success_v4, container, false)
  }

  // Strips accents, then drops everything except letters, digits and spaces.
  fun normalizeText(text: String?): String {
    // NFD splits an accented letter into its base letter plus a combining mark, so "é" becomes "e"
    // followed by a mark. A null input becomes an empty string.
    val normalizedText = Normalizer.normalize(
        text ?: "",
        Normalizer.Form.NFD
    )
    val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
    // For example, "Olá, Wi-Fi 5G!" loses its accent to become "Olá" → "Ola", and the filter then
    // yields "Ola WiFi 5G".
    return pattern.matcher(normalizedText).replaceAll("")
        .replace("[^a-zA-Z0-9 ]".toRegex(), "")
  }

  fun trackClick(category: String, action: String, nameFormat: String, titleView: TextView?,
                 actionView: Button?) {
    // A missing view makes text null, and Kotlin's toString on null gives "null", so that word is
    // what gets logged.
    val title: String = normalizeText(titleView?.text.toString())
    val buttonName: String = normalizeText(actionView?.text.toString())
    getAnalytics()?.logEvent(
        category, action,
        String.format(nameFormat, title.lowercase(Locale.ROOT).spacesToHyphens(), buttonName.lowercase(Locale.ROOT).spacesToHyphens())
    )
  }

  fun trackScreen() {
    // Reporting is skipped while the fragment is detached.
    activity?.let {
      getAnalytics()?.setCurrentScreen(it, "/example-site/configurar-wi-fi/sucesso-alterar-dados")
    }
  }

  override fun onResume() {
    super.onResume()
    trackScreen()
  }

  private fun onContinueClickListener(v: View) {
    Callback.onClick_ENTER(v)
    try {
      onContinueClick(v)
    } finally {
      Callback.onClick_EXIT()
    }
  }

  private fun onContinueClick(v: View) {
    // The click is logged before finish, while the title and button views can still be read.
    trackClick(
        "example-app:configuracoes-wi-fi",
        "clique:botao",
        "%s:%s",
        view?.findViewById(ViewIds.wifi_edit_success_v4_v4_title),
        view?.findViewById(ViewIds.wifi_edit_success_v4_continue_button)
    )
    // This closes the whole host activity rather than popping a fragment.
    activity?.finish()
  }

}
