/*
 * Caches one session repository, resolved on first use. On every refreshSession call it clears the
 * session once the repository reports it expired.
 */
package app.session

import app.factory.AppComponent
import app.factory.SessionComponent
import app.factory.SessionRepository
import app.factory.SessionRepositoryImpl
import locator.ServiceLocator

object SessionSync {
    @JvmField
    var sharedSessionRepository: SessionRepository? = null

    // Resolves the shared repository on first use; any failure is ignored.
    @JvmStatic
    fun refreshSession() {
        try {
            if (sharedSessionRepository == null) {
                val appComponent =
                    ServiceLocator.getInstance().resolve(AppComponent::class.java) as AppComponent
                // If resolving or casting fails, the field stays null, so the next call retries
                // the lookup.
                sharedSessionRepository = (appComponent as SessionComponent).sessionRepositoryProvider.get()
            }
            // A repository that is not a SessionRepositoryImpl throws here, and the session is
            // left as it is.
            if ((sharedSessionRepository as SessionRepositoryImpl).sessionExpired) {
                (sharedSessionRepository as SessionRepositoryImpl).clearSession()
            }
        } catch (e: Exception) {
        }
    }
}
