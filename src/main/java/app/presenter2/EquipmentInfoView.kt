/*
 * Extends BaseView with reading arguments, a five-step progress display, equipment info, loading,
 * done and error states, and three ways out: equipment support, worked, and factory reset.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.EquipmentInfo
import br.com.quaroro.netapp.domain.model.SupportProduct

/**
 * View of SpeedTestSupportPresenter (the self-diagnosis loading screen).
 */
interface EquipmentInfoView : BaseView {
    fun readArguments()
    /**
     * Takes five separate step texts plus a percent Int that has no declared range.
     */
    fun showFiveSteps(textStep1: String, textStep2: String, textStep3: String, textStep4: String, textStep5: String, percent: Int)
    fun showEquipmentInfo(equipmentInfo: EquipmentInfo)
    fun showEquipmentLoading()
    fun openEquipmentSupport(equipmentId: Boolean)
    fun openWorked()
    fun openFactoryReset(singleFactoryReset: SupportProduct.ResultSelfDiagnosis)
    fun showEquipmentDone()
    fun showEquipmentError()
}
