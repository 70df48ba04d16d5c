package remoteconfig

/**
 * What RemoteConfigLoader reports on its queue: loading, or loaded (true when the values come
 * from a completed fetch or an already initialized config).
 */
sealed interface RemoteConfigState {
    object Loading : RemoteConfigState
}

/**
 * Declared outside the interface but in the same package, as a sealed interface's subtypes must
 * be.
 */
class RemoteConfigLoaded(val isSuccess: Boolean) : RemoteConfigState
