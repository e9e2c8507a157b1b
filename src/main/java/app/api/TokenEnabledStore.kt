/*
 * Keeps a Boolean enabled flag and a nullable enabled-data object through separate getter and
 * setter pairs. The data setter accepts null.
 */
package app.api

import br.com.quaroro.netapp.data.model.ClaroTokenEnabledData

/**
 * Store for token enabled state.
 */
public interface TokenEnabledStore {

    public fun hasTokenEnabled(): Boolean

    public fun setTokenEnabled(enabled: Boolean)

    public fun getTokenEnabledData(): ClaroTokenEnabledData?

    public fun setTokenEnabledData(tokenEnabledData: ClaroTokenEnabledData?)
}
