package app.presenter2

/**
 * Marker interface that adds no members to BaseView.
 */
interface EmptyListView2 : BaseView
