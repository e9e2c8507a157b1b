package app.presenter2

import br.com.quaroro.netapp.domain.model.SupportProduct

interface SelfDiagnosisView : BaseView{
    fun showStart()
    fun showLoading()
    fun showEmpty()
    /**
     * Receives the nested SupportProduct.ResultSelfDiagnosis type, which must be non-null.
     */
    fun showDiagnosis(data:SupportProduct.ResultSelfDiagnosis)
    fun showResult()
    fun hideLoading()
}
