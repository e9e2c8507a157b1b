/*
 * Two thresholds, each paired with a next-question id; nextQuestionIdGE and lessEqThan are
 * mutable.
 */
package br.com.quaroro.netapp.domain.model.csat

data class Condition(val greaterEqThan: Int, var nextQuestionIdGE: Int, var lessEqThan: Int, val nextQuestionIdLE: Int)
