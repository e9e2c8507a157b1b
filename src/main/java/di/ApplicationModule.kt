package di

import app.api.ChatSession
import app.api.FlowQueryProvider
import app.api.PromotionItemListener
import app.api.ServiceContainer
import app.config.RemoteConfig
import app.config.RemoteConfigDefaults
import app.data.PromotionItemSocket
import app.data.WebCookieManager
import app.token.TokenProvider
import app.token.TokenStorage
import belnetia.BelneTiaDataRepository
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.internal.di.AppApplication
import com.pelsarel.clarotoken.ClaroTokenOperations
import com.squareup.picasso.Picasso
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

/**
 * What the Application itself holds or the tree builds but no other module defines: the current
 * activity (FingerprintHelper's prompt runs on it), the remote configuration, the web session
 * cookies, the hub query source, the generic service container, screen navigation, the image
 * loader, the in-app token SDK and the club's live auction socket.
 */
object ApplicationModule {
    val module = module {
        // Resolved on each request, so it always hands out the activity created last.
        factory { (androidApplication() as AppApplication).currentActivity }
        // Starts from the in-app defaults (remote_config_defaults.xml). The token refreshers read
        // refresh_retry_count from it; at 0 they would never send a private request.
        single { RemoteConfig(RemoteConfigDefaults.read(androidContext(), R.xml.remote_config_defaults)) }
        factory { WebCookieManager(get(), get(), get()) } bind ChatSession::class
        factory { BelneTiaDataRepository(get()) } bind FlowQueryProvider::class
        factory { ServiceContainer(get(), get(named("base-api"))) }
        // One Cicerone gives the router that presenters navigate with and the holder the screens
        // attach their navigator to.
        single { Cicerone.create() }
        single { get<Cicerone<Router>>().router }
        single { get<Cicerone<Router>>().navigatorHolder }
        // Built here: Picasso.get() needs Picasso's own content provider, which is not merged into
        // the manifest.
        single { Picasso.Builder(androidContext()).build() }
        factory { TokenStorage(get()) }
        factory { TokenProvider(get(), get()) }
        // Loading the class loads the native token library, so it is built on first use only.
        single { ClaroTokenOperations() }
        // One socket for the app: the screen that follows an auction item and the one that closes
        // it share its state.
        single { PromotionItemSocket(get()) } bind PromotionItemListener::class
    }
}
