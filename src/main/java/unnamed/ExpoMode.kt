/*
 * Declares ExpoMode, a sealed class with an empty body.
 */
package unnamed

sealed class ExpoMode
