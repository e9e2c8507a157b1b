package app.presenter2

import br.com.quaroro.netapp.domain.model.Signature

interface SignatureListView : ActivityView {
    /**
     * Three non-null strings; label comes first and label2 last.
     */
    fun logEvent(label:String,action:String,label2:String)
    fun showSignatures(value:List<Signature>)
}
