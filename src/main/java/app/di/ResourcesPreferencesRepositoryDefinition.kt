package app.di

import android.content.res.Resources
import app.auth.FileStorage
import app.persistence.PreferencesStorage
import app.presenter.ProtocolSharePresenter
import app.presenter2.UploadView
import sl.p_2
import tl.m_2

class ResourcesPreferencesRepositoryDefinition : m_2<ProtocolSharePresenter>(2), p_2<bo.a_2, yn.a_2, ProtocolSharePresenter> {
    override fun v(factory: bo.a_2, params: yn.a_2): ProtocolSharePresenter {
        // The UploadView comes from params; Resources, FileStorage and PreferencesStorage follow
        // by class, in the ProtocolSharePresenter constructor order.
        return ProtocolSharePresenter(
            params.a<UploadView>(),
            factory.e(Resources::class, null, null),
            factory.e(FileStorage::class, null, null),
            factory.e(PreferencesStorage::class, null, null)
        )
    }
}
