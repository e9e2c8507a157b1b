package app.dialog2

import androidx.fragment.app.c_2

open class BaseViewFragment() : c_2() {
    private var ready = false

    fun isReady() = ready

    /**
     * The flag is set before Lk(), so isReady() is already true during that call.
     */
    fun markReady() {
        ready = true
        Lk()
    }
}
