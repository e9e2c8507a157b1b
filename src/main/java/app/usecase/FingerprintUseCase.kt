/*
 * Wraps a FingerprintHelper as a public field over KoinScopedBase.
 */
package app.usecase

import app.dialog2.FingerprintHelper

internal open class FingerprintUseCase(val fingerprintAttachable: FingerprintHelper) : KoinScopedBase()
