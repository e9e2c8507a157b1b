/*
 * Declares no members of its own, so implementers need only what BaseView declares.
 */
package app.presenter2

interface LoadingView3 : BaseView
