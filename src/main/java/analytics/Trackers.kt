package analytics

/**
 * The app's screen trackers: appTracker follows the activity stack (ActivityHierarchyTracker,
 * registered by BaseApp), screenTracker the fragment screens (registered by BaseFeatureActivity).
 */
object Trackers {
    @JvmField
    val appTracker = ScreenTracker("AppTracker")

    @JvmField
    val screenTracker = ScreenTracker("ScreenTracker")
}
