package br.com.quaroro.netapp.data.persistence.runtime

import br.com.quaroro.netapp.data.persistence.runtime.base.InMemoryImplService
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.domain.model.SupportTip
import h.a.b
import h.a.o_2
import h.a.w.a

class SupportInMemoryImplService : InMemoryImplService(),
    SupportInMemoryService {

    companion object {
        const val KEY_IS_DIRECT_SO = "is_direct_so"
        const val KEY_REASON_SELECTED = "reason_selected"
        const val KEY_SELF_DIAGNOSIS_TIPS = "self_diagnosis_tips"
    }

    override fun getIsDirectSO(): Boolean {
        // Returns false when nothing was saved under this key.
        return super.get(KEY_IS_DIRECT_SO) as Boolean? ?: false
    }

    override fun getReasonSelected(): Reason {
        // Precondition: saveReason must have been called first, because casting a missing value to
        // non-null Reason throws.
        return super.get(KEY_REASON_SELECTED) as Reason
    }

    override fun getSelfDiagnosisTips(): o_2<MutableList<SupportTip>> {
        return o_2.c<MutableList<SupportTip>> { emmiter ->
            val tips = super.get(KEY_SELF_DIAGNOSIS_TIPS) as MutableList<SupportTip>?
            emmiter.onSuccess(tips ?: mutableListOf())
        }
    }

    override fun removeIsDirectSO() {
        super.remove(KEY_IS_DIRECT_SO)
    }

    override fun removeReasonSelected() {
        super.remove(KEY_REASON_SELECTED)
    }

    override fun removeSelfDiagnosisTips(): b {
        return b.g(a {
            super.remove(KEY_SELF_DIAGNOSIS_TIPS)
        })
    }

    override fun saveIsDirectSO(isDirectSO: Boolean) {
        super.put(KEY_IS_DIRECT_SO, isDirectSO)
    }

    override fun saveReason(reason: Reason) {
        super.put(KEY_REASON_SELECTED, reason)
    }

    override fun saveSelfDiagnosisTips(tips: MutableList<SupportTip>): b {
        // Replaces any tips saved earlier under the same key.
        return b.g(a {
            super.put(KEY_SELF_DIAGNOSIS_TIPS, tips)
        })
    }
}
