/*
 * Holds login state: two independent Boolean flags, a nullable login type, a nullable credential
 * value, a UserCredential and a saved document. clearCredentials and resetCredentialFlags are
 * separate reset calls.
 */
package app.api

import br.com.quaroro.netapp.domain.model.UserCredential

/**
 * Store for user credentials and login state flags.
 */
public interface UserCredentialStore {

    public fun setCredentialFlag(enabled: Boolean)

    public fun isCredentialFlag(): Boolean

    public fun getLoginType(): String?

    public fun setLoginType(loginType: String?)

    public fun getUserCredential(): UserCredential?

    public fun setSecondaryCredentialFlag(enabled: Boolean)

    public fun isSecondaryCredentialFlag(): Boolean

    public fun clearCredentials()

    public fun resetCredentialFlags()

    public fun setCredentialValue(value: String?)

    public fun setUserCredential(credential: UserCredential)

    public fun getCredentialValue(): String?

    public fun saveDocument(document: String)
}
