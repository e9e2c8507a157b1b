/*
 * Backs the contact-information gateway with two sources. One is preference flags read and written
 * by matching getter and setter pairs. The other is network calls on dataUserService, whose
 * responses go through the mappers and then through toSingleF0 or toRequestF0 with the
 * AuthTokenRefresher. Several setters only ever write one fixed value. clearContactCache, for
 * example, only sets true, so those flags go one way until refreshContact wipes all storage.
 */
package app.data

import android.text.format.DateUtils
import app.api.ContactInformationManager
import app.auth.AuthTokenRefresher
import app.mapper.ContactInformationMapper
import app.mapper.ProtocolMapper
import app.mapper.EntityResponseMapper
import app.network3.UserService
import app.persistence.PreferencesStorage
import app.service.ext.toRequestF0
import app.service.ext.toSingleF0
import br.com.quaroro.netapp.data.model.request.NewPasswordUpdateRequest
import br.com.quaroro.netapp.domain.model.ContactInformation
import br.com.quaroro.netapp.domain.model.Protocol
import br.com.quaroro.netapp.domain.model.UserPossesionContact
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date

/**
 * A data gate that concerns user contact information and his protocols
 */
open class UserRepositoryImpl(
    private val gson: Gson,
    private val persistenceService: PreferencesStorage,
    private val privateEndpointService: AuthTokenRefresher,
    private val userMapper: ContactInformationMapper,
    private val entityResponseMapper: EntityResponseMapper,
    private val protocolMapper: ProtocolMapper,
    private val privateUserService: UserService,
    private val dataUserService: UserService
) : ContactInformationManager {

  /**
   * Gson needs this TypeToken subclass to know the concrete type when parsing the stored
   * possession contact.
   */
  private class UserPossesionContactTypeToken : TypeToken<UserPossesionContact>() {}

  override fun clearContactInformation() {
    // Saves the current epoch milliseconds, which isContactSent later compares against today.
    val currentTime = Date().time
    persistenceService.putLong(SHARED_HAS_SHOWED_STEP_BY_STEP_FLOW, currentTime)
  }

  /**
   * True only when the saved timestamp is on the current local day. A value saved at 10:00 today
   * reads true until midnight. The default 0L is in 1970, so the result is false until
   * clearContactInformation has run.
   */
  override fun isContactSent() = persistenceService.getLong(SHARED_HAS_SHOWED_STEP_BY_STEP_FLOW, 0L)
      .let(DateUtils::isToday)

  /**
   * The server response is mapped to a Protocol before toSingleF0 applies the token refresher.
   */
  override fun sendContactInformation(contactInformation: ContactInformation): Single<Protocol> =
      dataUserService.updateContactInformation(contactInformation)
          .map(entityResponseMapper::toProtocol)
          .toSingleF0(privateEndpointService)

  override fun isContactValid(): Boolean {
    // Starts false and becomes true once clearContactCache has run.
    return persistenceService.getBoolean(SHARED_XIAOMI_PERMISSION, false)
  }

  override fun getContactStatus(): String {
    return persistenceService.getString(SHARED_SAVED_NAVIGATION_INDEX, STRING_EMPTY)
  }

  /**
   * Starts false and becomes true once resetContactForm has run.
   */
  override fun isContactEditable(): Boolean {
    return persistenceService.getBoolean(SHARED_HAS_SHOWED_DETAILED_PERMISSION_SCREEN, false)
  }

  override fun getContactInformation(): Single<ContactInformation> =
      dataUserService.getContactInformation()
          .map(userMapper::toContactInformation)
          .toSingleF0(privateEndpointService)

  override fun resetContactForm() {
    persistenceService.putBoolean(SHARED_HAS_SHOWED_DETAILED_PERMISSION_SCREEN, true)
  }

  /**
   * Parses stored JSON; an empty or absent entry yields no contact, which is why the result is
   * nullable. This class has no writer for this key.
   */
  override fun getPossessionContact(): UserPossesionContact? {
    return gson.fromJson(persistenceService.getString(SHARED_USER_POSSESION,
        STRING_EMPTY),
        UserPossesionContactTypeToken().type)
  }

  override fun clearContactCache() {
    persistenceService.putBoolean(SHARED_XIAOMI_PERMISSION, true)
  }

  /**
   * Status and getContactStatus share one string key; the value is stored as given, with no
   * validation.
   */
  override fun setContactStatus(index: String) {
    persistenceService.putString(SHARED_SAVED_NAVIGATION_INDEX, index)
  }

  override fun refreshContact() {
    // This clears every entry in the storage, not just the contact keys. All flags here go back to
    // their defaults, so the popup TV flag returns to true.
    persistenceService.clearAll()
  }

  /**
   * Defaults to true, so the popup is shown until setPopupTv(false) is stored.
   */
  open fun shouldShowPopupTv(): Boolean {
    return persistenceService.getBoolean(SHARED_POPUP_TV, true)
  }

  /**
   * The count is kept as a string; callers must convert it, and an empty string means it was never
   * set.
   */
  open fun getPopupTvCount(): String {
    return persistenceService.getString(SHARED_POPUP_TV_COUNT, STRING_EMPTY)
  }

  open fun isTagBannerHomeShown(): Boolean {
    return persistenceService.getBoolean(SHARED_TAG_BANNER_HOME, false)
  }

  open fun updatePassword(password: String,
                          newPassword: String): Completable {
    // Sends the current and the new password together in one request; the Completable finishes
    // without a value.
    val passwordUpdateRequest =
        NewPasswordUpdateRequest(password, newPassword)
    return dataUserService.updatePassword(passwordUpdateRequest).toRequestF0(privateEndpointService)
  }

  open fun setPopupTv(shouldShow: Boolean) {
    persistenceService.putBoolean(SHARED_POPUP_TV, shouldShow)
  }

  open fun setPopupTvCount(count: String) {
    persistenceService.putString(SHARED_POPUP_TV_COUNT, count)
  }

  open fun setTagBannerHome(shouldShow: Boolean) {
    persistenceService.putBoolean(SHARED_TAG_BANNER_HOME, shouldShow)
  }

  companion object {

    private const val STRING_EMPTY = ""
    private const val SHARED_POPUP_TV = "SHARED_POPUP_TV"
    private const val SHARED_POPUP_TV_COUNT = "SHARED_POPUP_TV_COUNT"
    private const val SHARED_XIAOMI_PERMISSION = "SHARED_XIAOMI_PERMISSION"
    private const val SHARED_TAG_BANNER_HOME = "SHARED_TAG_BANNER_HOME"
    private const val SHARED_SAVED_NAVIGATION_INDEX = "SHARED_SAVED_NAVIGATION_INDEX"
    private const val SHARED_USER_POSSESION = "SHARED_USER_POSSESION"
    private const val SHARED_HAS_SHOWED_STEP_BY_STEP_FLOW = "SHARED_HAS_SHOWED_STEP_BY_STEP_FLOW"
    private const val SHARED_HAS_SHOWED_DETAILED_PERMISSION_SCREEN =
        "SHARED_HAS_SHOWED_DETAILED_PERMISSION_SCREEN"
  }
}
