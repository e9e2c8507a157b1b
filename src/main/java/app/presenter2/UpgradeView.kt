/*
 * Activity-bound upgrade option for an optional ProtocolTagType, with an enable toggle.
 */
package app.presenter2

import app.support.ProtocolFragment.ProtocolTagType

interface UpgradeView: ActivityView {
    fun showUpgradeOption(tag: ProtocolTagType?)
    fun setUpgradeEnabled(enabled: Boolean)
}
