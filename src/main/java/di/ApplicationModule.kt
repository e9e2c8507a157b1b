package di

import app.api.ChatSession
import app.api.FlowQueryProvider
import app.config.RemoteConfig
import app.data.WebCookieManager
import belnetia.BelneTiaDataRepository
import br.com.quaroro.netapp.presentation.internal.di.AppApplication
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * What the Application itself holds or the tree builds but no other module defines: the current
 * activity (FingerprintHelper's prompt runs on it), the remote configuration, the web session
 * cookies and the hub query source.
 */
object ApplicationModule {
    val module = module {
        // Resolved on each request, so it always hands out the activity created last.
        factory { (androidApplication() as AppApplication).currentActivity }
        single { RemoteConfig() }
        factory { WebCookieManager(get(), get(), get()) } bind ChatSession::class
        factory { BelneTiaDataRepository(get()) } bind FlowQueryProvider::class
    }
}
