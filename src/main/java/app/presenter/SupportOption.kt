/*
 * Pairs an integer code with a HelpProductType, both read-only.
 */
package app.presenter

import app.domain.HelpProductType

class SupportOption(val code: Int, val type: HelpProductType)
