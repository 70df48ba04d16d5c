package executors

/**
 * The app-wide executors holder: one instance, built by the app graph and handed to the list
 * adapters (BaseAsyncListAdapter) and screens that need it. Nothing in the app reads a member of it
 * yet.
 */
class AppExecutors
