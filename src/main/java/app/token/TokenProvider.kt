package app.token

import auth.AuthData
import com.pelsarel.clarotoken.ClaroTokenOperations

/**
 * The token SDK's entry point: registers or revalidates the device with the token service, keeps
 * the seed it returns, and computes tokens from that seed. The service calls block and fail with a
 * RuntimeException.
 */
class TokenProvider(
    val storage: TokenStorage,
    private val operations: ClaroTokenOperations
) {

    fun generateClaroToken(): GeneratedToken {
        val seed = storage.seed
        check(seed.isNotEmpty()) { "No token seed registered" }
        return GeneratedToken(ClaroTokenOperations.calculateClaroToken(seed), ClaroTokenOperations.durationInSeconds())
    }

    /**
     * Registers the device for msisdn and keeps the issued seed.
     */
    fun saveToken(auth: AuthData, msisdn: String): Int {
        storage.seed = operations.registerToken(auth, msisdn, storage.deviceId)
        return ClaroTokenOperations.SUCCESS
    }

    /**
     * Revalidates the device for msisdn; the newly issued seed replaces the stored one.
     */
    fun removeToken(auth: AuthData, msisdn: String): Int {
        storage.seed = operations.revalidateToken(auth, msisdn, storage.deviceId)
        return ClaroTokenOperations.SUCCESS
    }
}
