package app.dialog2

import androidx.fragment.app.DialogFragment

open class BaseViewFragment() : DialogFragment() {
    private var ready = false

    fun isReady() = ready

    /**
     * The flag is set before dismiss(), so isReady() is already true during that call.
     */
    fun markReady() {
        ready = true
        dismiss()
    }
}
