/*
 * Holds the views of a result screen layout under a LinearLayoutCompat root: back and home icons,
 * a banner container, a toolbar frame and a message text. The static bind tests a fixed list of
 * child ids in order and stops at the first whose lookup result is null, then throws with that
 * id's resource name. If every id passes, bind builds the binding from the views it found. getRoot
 * returns the root that was passed in.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import v4.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;

import app.res.ResourceIds;

public final class BannerResultBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatImageView backIcon;

  public final AppCompatImageView homeIcon;

  public final BannerNativeContainerLayout bannerContainer;

  public final FrameLayout toolbarLayout;

  public final MaterialTextView messageText;

  public BannerResultBinding(LinearLayoutCompat rootView,
      AppCompatImageView backIcon, AppCompatImageView homeIcon,
      BannerNativeContainerLayout bannerContainer,
      FrameLayout toolbarLayout, MaterialTextView messageText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.homeIcon = homeIcon;
    this.bannerContainer = bannerContainer;
    this.toolbarLayout = toolbarLayout;
    this.messageText = messageText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayoutCompat. It is cast only after every id has passed, so a root of
   * another type fails with ClassCastException at the return, not with the missing-view error.
   */
  public static BannerResultBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.img_back;
      AppCompatImageView backIcon = ViewBindings.a(id, rootView);
      if (backIcon == null) {
        break missingId;
      }

      id = ResourceIds.img_home;
      AppCompatImageView homeIcon = ViewBindings.a(id, rootView);
      if (homeIcon == null) {
        break missingId;
      }

      // img_ic_complete and layout_info must also be non-null for bind to return, even though
      // their views are never passed to the constructor.
      id = ResourceIds.img_ic_complete;
      AppCompatImageView imgIcComplete = ViewBindings.a(id, rootView);
      if (imgIcComplete == null) {
        break missingId;
      }

      id = ResourceIds.layout_banner_native;
      BannerNativeContainerLayout bannerContainer = ViewBindings.a(id, rootView);
      if (bannerContainer == null) {
        break missingId;
      }

      id = ResourceIds.layout_info;
      LinearLayoutCompat layoutInfo = ViewBindings.a(id, rootView);
      if (layoutInfo == null) {
        break missingId;
      }

      id = ResourceIds.toolbar_layout;
      FrameLayout toolbarLayout = ViewBindings.a(id, rootView);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = ResourceIds.tv_message;
      MaterialTextView messageText = ViewBindings.a(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      return new BannerResultBinding((LinearLayoutCompat) rootView, backIcon, homeIcon,
          bannerContainer, toolbarLayout, messageText);
    }
    // id is reassigned before each check, so here it holds exactly the id that failed. For
    // example, if img_back and img_home pass but img_ic_complete does not, the message carries the
    // full package:type/entry name of img_ic_complete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
