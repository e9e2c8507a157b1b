/*
 * Holds a single flag whose enabled value is always true.
 */
package app.auth

class FeatureFlag {
  val enabled = true
}
