package app.splash

import kotlinx.coroutines.delay

class SplashPauseTask(
    private var remaining: Int,
    private val index: Int
)
{
    /**
     * Zero or a negative value counts as nothing remaining.
     */
    fun hasRemaining(): Boolean = remaining > 0

    // Index 1 is a check on the given value; the others only wait
    suspend fun run(): Any =
        when (index)
        {
            0 -> delay(1700)
            1 -> hasRemaining()
            2 -> delay(200)
            else -> delay(1000)
        }
}
