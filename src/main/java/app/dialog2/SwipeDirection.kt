/*
 * Names the two vertical swipe directions, with no data or behaviour attached.
 */
package app.dialog2

enum class SwipeDirection {
    UP, DOWN
}
