/*
 * Holds a single session ID, and data-class equality compares only that ID.
 */
package app.session

data class SessionDetails(@JvmField val sessionId: String)
