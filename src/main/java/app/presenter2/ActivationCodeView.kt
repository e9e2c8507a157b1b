/*
 * Declares the activation code screen, showing a code from a URL string and adding layout,
 * listener and progress calls to the speed-test and support views it extends.
 */
package app.presenter2

import br.com.quaroro.netapp.data.model.SpeedTestRemoteInfo

interface ActivationCodeView: SpeedTestView, BaseSupportView {
    fun showActivationCode(url: String)
    fun setupLayout(keepDefault: Boolean)
    fun setupListeners()
    fun hideProgress()
    override fun navigateBack()
}
