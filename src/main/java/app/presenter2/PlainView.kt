/*
 * Empty interface with no supertype, usable only as a bare marker type.
 */
package app.presenter2

interface PlainView
