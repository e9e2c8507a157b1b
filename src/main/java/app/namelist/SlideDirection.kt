/*
 * Enumerates three slide directions: LEFT_TO_RIGHT, RIGHT_TO_LEFT, BOTTOM_UP.
 */
package app.namelist

enum class SlideDirection {
    LEFT_TO_RIGHT, RIGHT_TO_LEFT, BOTTOM_UP
}
