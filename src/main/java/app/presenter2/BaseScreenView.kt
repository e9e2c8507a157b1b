/*
 * Adds no members to BaseView, so implementers need only display base messages.
 */
package app.presenter2

interface BaseScreenView: BaseView
