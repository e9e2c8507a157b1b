package app.presenter2

/**
 * Common supertype of the CSAT views; callers reach members only through CsatView and
 * CsatReasonsView.
 */
interface CsatBaseView
