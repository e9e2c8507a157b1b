/*
 * Marker contract that adds no members to ActivityView; it only names the type.
 */
package app.presenter2

interface EmptyDialogView : ActivityView
