package app.presenter2

interface ActivationCodeView: SpeedTestView, Fragment2 {
    fun showActivationCode(url: String)
    fun setupLayout(keepDefault: Boolean)
    fun setupListeners()
    fun hideProgress()
    override fun showLoading()
    override fun navigateBack()
}
