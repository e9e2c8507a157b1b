package app.modal

import android.content.Context
import androidx.annotation.DrawableRes
import app.dialog2.CustomAlternativeBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A two-action bottom sheet (title, description, positive and negative buttons). Each button runs
 * its callback and then closes the sheet.
 */
class ModalBuilder {

    class Builder {
        private var title: String? = null
        private var description: String = ""
        @DrawableRes
        private var icon: Int = 0
        private var positiveTitle: String = ""
        private var positiveAction: () -> Unit = {}
        private var negativeTitle: String = ""
        private var negativeAction: () -> Unit = {}

        fun setTitle(title: String?) = apply { this.title = title }

        fun setDescription(description: String?) = apply { this.description = description.orEmpty() }

        /** The sheet's layout has no icon view; the icon is kept for layouts that show one. */
        fun setIcon(@DrawableRes icon: Int) = apply { this.icon = icon }

        fun setPositiveAction(title: String?, action: () -> Unit) = apply {
            positiveTitle = title.orEmpty()
            positiveAction = action
        }

        fun setNegativeAction(title: String?, action: () -> Unit) = apply {
            negativeTitle = title.orEmpty()
            negativeAction = action
        }

        fun build(context: Context): BottomSheetDialog {
            val dialog = CustomAlternativeBottomSheet(context, title, description)
            dialog.setAcceptText(positiveTitle)
            dialog.setDenyText(negativeTitle)
            dialog.setAcceptClickListener {
                positiveAction()
                dialog.dismiss()
            }
            dialog.setDenyClickListener {
                negativeAction()
                dialog.dismiss()
            }
            return dialog
        }
    }
}
