package app.presenter2

import br.com.quaroro.netapp.domain.model.Signature

interface SignatureListView : ActivityView {
    /**
     * Three non-null strings; category comes first and label last.
     */
    fun logEvent(category:String,action:String,label:String)
    fun showSignatures(signatures:List<Signature>)
}
