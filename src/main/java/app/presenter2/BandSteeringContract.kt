/*
 * Band-steering screen contract on ActivityView; showModem accepts a null Modem.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.Modem

interface BandSteeringContract: ActivityView{
    fun showModem(modem : Modem?)
    fun initView()
    fun loadData()
    fun onConfirmClick()
}
