/*
 * Tags each button with the action it stands for; the two button factories use separate subsets.
 */
package br.com.quaroro.netapp.domain.model

enum class ButtonType {
    FROM_EASY_INVOICE,
    FROM_TICKET_VALIDATOR,
    FROM_MY_PROFILER,
    FROM_NOT_CLIENT_RESIDENTIAL,
    FROM_VIDEOS_TUTORIAL,
    FROM_WATCHED_MY_REQUEST,
    FROM_SUBSCRIBE,
    FROM_QUESTIONS,
    FROM_CLARO_TOKEN
}
