/*
 * Declares no members of its own, so implementers need only what ActivityView declares.
 */
package app.presenter2

interface EmptyStateView: ActivityView
