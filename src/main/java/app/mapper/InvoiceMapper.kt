package app.mapper

/**
 * Declares nothing of its own; the mapper module registers it as a singleton and no caller reads a
 * member of it.
 */
class InvoiceMapper
