/*
 * Returns the Koin container for a ComponentCallbacks: its own when it is a KoinComponent, else
 * the global one.
 */
package app.di2

import android.content.ComponentCallbacks
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.KoinContextHandler

fun ComponentCallbacks.getKoin(): Koin =
    if (this is KoinComponent) {
        this.getKoin()
    } else {
        KoinContextHandler.get()
    }
