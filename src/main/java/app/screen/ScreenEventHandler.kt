/*
 * Runs one kind of fragment callback, chosen by caseIndex, and returns Unit in every case. Case 0
 * passes screen events on, 1 tracks the activity, 2 starts the large-screen check, 3 logs
 * layout-info updates, and any other index only casts its argument.
 */
package app.screen

import android.util.Log
import app.event.ScreenEvent
import app.factory.checkLargeScreenBase
import kotlinx.coroutines.launch
import activity.BaseHolder
import activity.LayoutInfoResource
import androidx.window.layout.WindowLayoutInfo
import ui.AnalyticsTracker

internal class ScreenEventHandler(
  private val owner: BaseScreenFragment,
  private val caseIndex: Int
) : (Any) -> Any {

  override fun invoke(arg: Any): Any {
    when (caseIndex) {
      0 -> {
        val event = arg as ScreenEvent
        // Events arriving before the screen is ready are only flagged as pending
        if (owner.viewModel.isReady) {
          owner.handleEvent(event)
        } else {
          owner.viewModel.isBusy = true
        }
        return Unit
      }
      1 -> {
        // An argument that is not a Boolean throws ClassCastException here.
        arg as Boolean
        // requireActivity throws IllegalStateException when the fragment is not attached.
        val activity = owner.requireActivity()
        AnalyticsTracker.trackActivity(activity)
        return Unit
      }
      2 -> {
        arg as Boolean
        // The check runs in a coroutine launched on the owner, so this returns before the check
        // finishes.
        owner.launch { owner.checkLargeScreenBase() }
        return Unit
      }
      3 -> {
        val uiEvent = arg as BaseHolder
        // Only LayoutInfoResource holders are logged; other BaseHolder types pass through without
        // effect.
        if (uiEvent is LayoutInfoResource) {
          val c = owner.javaClass
          Log.i("AppScreen", "${c.simpleName} windowInfoTracker")
          uiEvent.data as WindowLayoutInfo
        }
        return Unit
      }
      else -> {
        arg as String
        return Unit
      }
    }
  }
}
