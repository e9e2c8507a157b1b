/*
 * Equipment screen on a base view that shows one EquipmentInfo or a list, with loading, empty,
 * done, error, clear and refresh states, and hides the single item and the list separately.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.EquipmentInfo

interface EquipmentView: BaseView {
    fun showEquipmentInfo(item: EquipmentInfo)
    fun showEquipmentLoading()
    fun hideEquipment()
    fun showEquipmentList()
    fun showEquipmentEmpty()
    fun showEquipmentDone()
    fun showEquipmentError()
    fun hideEquipmentList()
    fun clearEquipment()
    fun refreshEquipment()
}
