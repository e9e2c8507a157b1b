/*
 * Callbacks for selecting, viewing details of, or changing a Signature.
 */
package app.dialog3

import br.com.quaroro.netapp.domain.model.Signature

interface SignatureActionListener {
    fun onSignatureSelected(signature: Signature)
    fun onSignatureDetailsRequested(signature: Signature)
    fun onSignatureChanged(signature: Signature)
}
