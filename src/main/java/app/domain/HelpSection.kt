/*
 * Enumerates four help section kinds with no attached data.
 */
package app.domain

enum class HelpSection {

    PROBLEMS, SOLUTIONS, VIDEOS, WIFIMESH

}
