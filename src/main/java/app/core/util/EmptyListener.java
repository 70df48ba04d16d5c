/*
 * Implements Notifier and adds no members of its own.
 */
package app.core.util;

import events.Notifier;

public final class EmptyListener implements Notifier {
}
