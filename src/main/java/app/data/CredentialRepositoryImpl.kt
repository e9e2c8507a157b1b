/*
 * Stores the user's credential data in preference storage under the fixed keys in the companion
 * object. The credential object goes in as Gson JSON, the password as a plain string, and the
 * notification and fingerprint settings as booleans. The login type is the only value handed to
 * the in-memory service instead of preferences. saveDocument reads the stored credential, changes
 * it and writes it back, so it depends on setUserCredential having run first.
 */
package app.data

import app.api.UserCredentialStore
import app.manager.SessionManager
import app.persistence.PreferencesStorage
import br.com.quaroro.netapp.data.persistence.runtime.LoginTypeDynatraceInMemoryService
import br.com.quaroro.netapp.domain.model.UserCredential
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A data gate that concerns user credentials
 */
open class CredentialRepositoryImpl(
    private val gson: Gson,
    private val persistenceService: PreferencesStorage,
    private val sessionManager: SessionManager,
    private val loginTypeInMemoryService: LoginTypeDynatraceInMemoryService) : UserCredentialStore {

  /**
   * Gson needs this TypeToken subclass to know the concrete type to build when reading the stored
   * JSON.
   */
  private class UserCredentialTypeToken : TypeToken<UserCredential>() {}

  override fun getUserCredential(): UserCredential? {
    // When nothing has been stored, the empty default is parsed, which is why the result is
    // nullable.
    return gson.fromJson(persistenceService.getString(SHARED_USER_CREDENTIAL, ""),
        UserCredentialTypeToken().type)
  }

  /**
   * Only the credential JSON and password are removed; the notification and fingerprint flags and
   * the login type keep their values.
   */
  override fun clearCredentials() {
    persistenceService.remove(SHARED_USER_CREDENTIAL)
    persistenceService.remove(HAWK_PASSWORD)
  }

  override fun setCredentialFlag(value: Boolean) {
    persistenceService.putBoolean(SHARED_NOTIFICATION, value)
  }

  /**
   * Defaults to true, so the flag reads as on until setCredentialFlag(false) is called.
   */
  override fun isCredentialFlag(): Boolean {
    return persistenceService.getBoolean(SHARED_NOTIFICATION, true)
  }

  /**
   * This removes only the temporary password key; HAWK_PASSWORD and the boolean flags stay as they
   * are.
   */
  override fun resetCredentialFlags() {
    persistenceService.remove(TEMP_HAWK_PASSWORD)
  }

  override fun isSecondaryCredentialFlag(): Boolean {
    return persistenceService.getBoolean(SHARED_FINGERPRINT_AUTHENTICATION, false)
  }

  override fun setSecondaryCredentialFlag(value: Boolean) {
    persistenceService.putBoolean(SHARED_FINGERPRINT_AUTHENTICATION, value)
  }

  /**
   * A null password is stored as an empty string, so getCredentialValue returns the same value for
   * null and for empty.
   */
  override fun setCredentialValue(password: String?) {
    persistenceService.putString(HAWK_PASSWORD, password.orEmpty())
  }

  override fun setUserCredential(userCredential: UserCredential) {
    val userCredentialJson = gson.toJson(userCredential)
    persistenceService.putString(SHARED_USER_CREDENTIAL, userCredentialJson)
  }

  override fun getCredentialValue(): String {
    return persistenceService.getString(HAWK_PASSWORD, "")
  }

  override fun getLoginType(): String = loginTypeInMemoryService.getLoginType()

  override fun setLoginType(type: String?) {
    loginTypeInMemoryService.setLoginType(type.orEmpty())
  }

  override fun saveDocument(document: String) {
    // Only a stored credential is updated; with none saved yet there is nothing to attach it to.
    getUserCredential()?.let {
      // The deserialized copy is changed and then serialized back whole, so every field of the
      // stored credential is rewritten.
      it.document = document
      setUserCredential(it)
    }
  }

  /**
   * This reads the same key and default as isCredentialFlag, so setCredentialFlag also changes
   * what this returns.
   */
  fun isPushNotificationEnabled(): Boolean {
    return persistenceService.getBoolean(SHARED_NOTIFICATION, true)
  }

  /**
   * Nothing in this class reads this key back.
   */
  fun setPushNotificationReceived(value: Boolean) {
    persistenceService.putBoolean(SHARED_PUSH_NOTIFICATION_RECEIVED, value)
  }

  companion object {

    private const val SHARED_USER_CREDENTIAL = "SHARED_USER_CREDENTIAL"
    private const val HAWK_PASSWORD = "HAWK_PASSWORD"
    private const val TEMP_HAWK_PASSWORD = "TEMP_HAWK_PASSWORD"
    private const val SHARED_NOTIFICATION = "SHARED_NOTIFICATION"
    private const val SHARED_FINGERPRINT_AUTHENTICATION = "SHARED_FINGERPRINT_AUTHENTICATION"
    private const val SHARED_PUSH_NOTIFICATION_RECEIVED = "SHARED_PUSH_NOTIFICATION_RECEIVED"
  }
}
