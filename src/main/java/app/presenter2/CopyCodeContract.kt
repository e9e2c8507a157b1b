package app.presenter2

import android.app.Activity
import br.com.quaroro.netapp.presentation.view.activity.CopyInvoiceCodeActivity

interface CopyCodeContract : ActivityView {
    fun start(codeType: CopyInvoiceCodeActivity.CodeType)
    fun onScreenResumed(activity: Activity, codeType: CopyInvoiceCodeActivity.CodeType)
    fun onBarCodeProceedClick()
    fun onPixProceedClick()
}
