/*
 * Returns one of the owner fragment's lazily held dependencies, chosen by caseIndex; indexes 0 to
 * 2 pick fixed ones, and any other index gives the network connection manager.
 */
package app.screen

internal class DependencyProvider(
  private val owner: BaseScreenFragment,
  private val caseIndex: Int
) : () -> Any {

  override fun invoke(): Any {
    when (caseIndex) {
      0 -> return owner.appPreferencesLazy.get()
      1 -> return owner.adsManagerLazy.get()
      2 -> return owner.remoteConfigRepositoryLazy.get()
      else -> return owner.networkConnectionManagerLazy.get()
    }
  }
}
