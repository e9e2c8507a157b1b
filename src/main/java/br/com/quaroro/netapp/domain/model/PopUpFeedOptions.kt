/*
 * Three display states for a feed pop-up: show, hide, or show information.
 */
package br.com.quaroro.netapp.domain.model

enum class PopUpFeedOptions {
    SHOW,
    NOT_SHOW,
    SHOW_INFORMATION
}
