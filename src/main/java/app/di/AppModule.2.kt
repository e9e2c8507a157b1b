package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

// Presenter factories; each one receives its view as the first definition parameter.
val appModule: Module =
    module {
        // Each request builds a new presenter. The binding type is the one the definition returns,
        // so two definitions returning one type would clash.
        factory(definition = UserSessionDefinition)
        factory(definition = MapperDefinition)
        factory(definition = CatalogDefinition)
        factory(definition = AnalyticsTrackerDefinition)
        factory(definition = PaymentDefinition)
        factory(definition = BannerDefinition)
        factory(definition = CacheLoaderDefinition)
        factory(definition = OrderDefinition)
        factory(definition = FeedDefinition)
        factory(definition = ResourceDefinition)
        factory(definition = CartDefinition)
        factory(definition = PromoDefinition)
        factory(definition = SyncDefinition)
        factory(definition = WalletDefinition)
        factory(definition = SearchDefinition)
        factory(definition = LoginDefinition)
        factory(definition = CheckoutDefinition)
        factory(definition = LocaleDefinition)
        factory(definition = AccountDefinition)
        factory(definition = NotificationDefinition)
        factory(definition = ReviewDefinition)
        factory(definition = SettingsDefinition)
        factory(definition = TokenDefinition)
        factory(definition = ThemeDefinition)
        factory(definition = ConfigDefinition)
        factory(definition = AddressDefinition)
    }
