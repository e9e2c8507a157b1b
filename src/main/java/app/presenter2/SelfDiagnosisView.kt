/*
 * Extends BaseView with button setup, loading toggles and three ways on: charge info, an equipment
 * check, or a diagnosis result that may be null.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.SupportProduct

/**
 * View of SelfDiagnosisForkPresenter (the self-diagnosis fork screen).
 */
interface SelfDiagnosisView : BaseView{
    fun setupButtons()
    fun showLoading()
    fun hideLoading()
    fun openTechnicalVisitChargeInfo()
    fun openCheckEquipment()
    fun openDiagnosisResult(diagnosis: SupportProduct.ResultSelfDiagnosis?)
}
