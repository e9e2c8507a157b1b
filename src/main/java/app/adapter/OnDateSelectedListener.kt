/*
 * Callback for a picked available date, with the clicked view and its position.
 */
package app.adapter

import android.view.View
import br.com.quaroro.netapp.presentation.view.model.AvailableDateVM

interface OnDateSelectedListener {

    fun onDateSelected(view: View, position: Int, availableDateVM: AvailableDateVM)
}
