/*
 * Binds a media player controller layout rooted at a ConstraintLayout. bind checks six child ids
 * in order with ViewBindings.findChildViewById and throws with the resource name of the first one
 * missing; it stores four of the views. The position text and the DefaultTimeBar must be present
 * but are not kept. Three getters return the play/pause icon, the time layout and the volume icon,
 * as well as the public fields that hold them.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import app.res.ResourceIds;

public final class PlayerControllerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialTextView durationText;

  public final AppCompatImageView volumeIcon;

  public final AppCompatImageView playPauseIcon;

  public final LinearLayoutCompat controllerTimeLayout;

  public PlayerControllerBinding(ConstraintLayout rootView,
      MaterialTextView durationText, AppCompatImageView volumeIcon,
      AppCompatImageView playPauseIcon,
      LinearLayoutCompat controllerTimeLayout) {
    this.rootView = rootView;
    this.durationText = durationText;
    this.volumeIcon = volumeIcon;
    this.playPauseIcon = playPauseIcon;
    this.controllerTimeLayout = controllerTimeLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  // The names app/detail3/DetailCallback.kt and DetailClickListener.kt read these views by.
  public AppCompatImageView getImgPlayPause() {
    return playPauseIcon;
  }

  public LinearLayoutCompat getLlControllerTime() {
    return controllerTimeLayout;
  }

  public AppCompatImageView getImgVolume() {
    return volumeIcon;
  }

  /**
   * Check order decides only which id the error reports. duration is checked first, so a layout
   * missing both duration and img_play_pause reports duration.
   */
  public static PlayerControllerBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.duration;
      MaterialTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // exo_position and exo_progress must resolve for bind to succeed, but their views go no
      // further than these local variables.
      id = ResourceIds.exo_position;
      MaterialTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = ResourceIds.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = ResourceIds.ic_volume;
      AppCompatImageView volumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (volumeIcon == null) {
        break missingId;
      }

      id = ResourceIds.img_play_pause;
      AppCompatImageView playPauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (playPauseIcon == null) {
        break missingId;
      }

      id = ResourceIds.ll_controller_time;
      LinearLayoutCompat controllerTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (controllerTimeLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. The cast runs only after all six ids resolve, so a
      // root of the wrong type appears as ClassCastException, not as the missing-view error.
      return new PlayerControllerBinding((ConstraintLayout) rootView, durationText, volumeIcon,
          playPauseIcon, controllerTimeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
