package app.network3

/** Built by ApiModules; the app makes no call through it. */
interface OffersApi
