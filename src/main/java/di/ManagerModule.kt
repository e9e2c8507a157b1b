package di

import app.auth.FeatureFlag
import app.auth.FileStorage
import app.manager.SystemServices
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The device-facing helpers the presenters and repositories inject: system services, file storage
 * and the feature flag.
 */
object ManagerModule {
    val module = module {
        single { SystemServices(androidContext()) }
        single { FileStorage(androidContext()) }
        single { FeatureFlag() }
    }
}
