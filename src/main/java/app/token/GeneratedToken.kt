package app.token

/**
 * A token computed from the stored seed and the seconds it stays valid.
 */
class GeneratedToken(val claroToken: String, val claroTokenDuration: Int)
