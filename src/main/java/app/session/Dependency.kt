/*
 * Pairs a FileEntry with an optional Crashlytics sessions subscriber that stays null until it is
 * assigned.
 */
package app.session

import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber
import sync.FileEntry

data class Dependency(
    @JvmField val mutex: FileEntry,
    @JvmField var subscriber: CrashlyticsAppQualitySessionsSubscriber? = null
)
