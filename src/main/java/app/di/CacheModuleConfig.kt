/*
 * Declares one singleton ClickableMessageView, built by CacheProviderDefinition on first request.
 */
package app.di

import app.text.link.ClickableMessageView
import org.koin.core.module.Module

val CacheModuleConfig: Module.() -> Unit = {

    single<ClickableMessageView>(definition = CacheProviderDefinition)
}
