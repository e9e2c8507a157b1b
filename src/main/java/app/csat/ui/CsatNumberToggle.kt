/*
 * Flips a CsatNumberButton between selected and unselected, swapping its background and text
 * resources to match; CsatViewHelper.onNumberClicked calls it after resetting the other number
 * buttons.
 */
package app.csat.ui

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.components.CsatNumberButton

object CsatNumberToggle {
    fun toggleNumberButton(csatNumberButton: CsatNumberButton) {
        if (csatNumberButton.isSelected) {
            csatNumberButton.setBackgroundColor(R.drawable.background_csat_button_number_unselected)
            csatNumberButton.setTextColor(R.color.color_neutral_darkest)
            csatNumberButton.isSelected = false
        } else {
            csatNumberButton.setBackgroundColor(R.drawable.background_csat_button_number_selected)
            csatNumberButton.setTextColor(R.color.color_neutral_lightest)
            csatNumberButton.isSelected = true
        }
    }
}
