package app.presenter2

import br.com.quaroro.netapp.domain.model.EquipmentInfo
import br.com.quaroro.netapp.domain.model.SupportProduct

interface EquipmentInfoView : BaseView {
    fun setVisible(isVisible: Boolean)

    fun showStart()

    /**
     * Five strings, then an Int; the string order matters because the compiler cannot catch swaps.
     */
    fun showEquipmentDetails(equipmentSerial:String,name:String,plan:String,signalStatus:String, type:String, modelRouter:Int)
    fun hideLoading()
    fun showEmpty()
    fun showDiagnosis(data:SupportProduct.ResultSelfDiagnosis)
    fun showError()
    fun showRetry()
    fun showEquipment(it: EquipmentInfo)
}
