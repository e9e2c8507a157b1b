package di

import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsImplService
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * What the other modules' definitions ask for and none of them defines: the JSON parser, the
 * application's resources, and the analytics service behind its interface with the Firebase
 * instance it injects.
 */
object CoreModule {
    val module = module {
        single { Gson() }
        single { androidContext().resources }
        single { FirebaseAnalytics.getInstance(androidContext()) }
        single { FirebaseAnalyticsImplService() } bind FirebaseAnalyticsService::class
    }
}
