/*
 * Open class with no members, which view models can extend without inheriting any state.
 */
package br.com.quaroro.netapp.presentation.view.model

open class BaseViewModel
