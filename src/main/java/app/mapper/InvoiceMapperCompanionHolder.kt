/*
 * Declares only an empty companion object and no members of its own.
 */
package app.mapper

class InvoiceMapperCompanionHolder {
    companion object
}
