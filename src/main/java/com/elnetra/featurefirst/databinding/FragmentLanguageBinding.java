/*
 * Binds the views of fragment_language to typed final fields and offers alias getters for older
 * names. bind looks up nine child views by id in a fixed order and throws at the first one it
 * cannot find. When all nine are found, it casts the root to LinearLayoutCompat and passes all ten
 * views to the private constructor, the only way to create the class. Every getter just returns a
 * field, so the fields and the aliases lead to the same view instances.
 */
package com.elnetra.featurefirst.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.elnetra.featurefirst.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed handles to the views of layout fragment_language. Both language pickers and their helpers
 * reach the same views under different names, which the getters below map: back is btnClose, the
 * title tvTitle is selectedLanguage, the toolbar save button is btnSaveLanguage2, the list is rvLang
 * and languageCheckboxV2Recycler, the round save button ivSaveCircle is bottomSave and
 * ivSaveLanguage2, and the done button is frmBanner and btnContinue.
 */
public final class FragmentLanguageBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  /**
   * Also returned by getFrmBanner and getBtnContinue; a View keeps one click listener, so a
   * listener set through any of the three names replaces one set through another.
   */
  public final MaterialButton done;

  /**
   * Also returned by getBottomSave and getIvSaveLanguage2, with the same one-listener rule as
   * done.
   */
  public final AppCompatImageView ivSaveCircle;

  public final BannerNativeContainerLayout layoutBannerNative;

  public final LinearLayoutCompat ll;

  public final ProgressBar loadingView;

  public final AppCompatImageView back;

  /**
   * Also returned by getRvLang and getLanguageCheckboxV2Recycler; since all three names give this
   * one RecyclerView, an adapter set through one replaces an adapter set through another.
   */
  public final RecyclerView rvLanguage;

  public final MaterialButton toolbarSave;

  public final MaterialTextView tvTitle;

  private FragmentLanguageBinding(LinearLayoutCompat rootView, MaterialButton done,
      AppCompatImageView ivSaveCircle, BannerNativeContainerLayout layoutBannerNative,
      LinearLayoutCompat ll, ProgressBar loadingView, AppCompatImageView back,
      RecyclerView rvLanguage, MaterialButton toolbarSave, MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.done = done;
    this.ivSaveCircle = ivSaveCircle;
    this.layoutBannerNative = layoutBannerNative;
    this.ll = ll;
    this.loadingView = loadingView;
    this.back = back;
    this.rvLanguage = rvLanguage;
    this.toolbarSave = toolbarSave;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public AppCompatImageView getBtnClose() {
    return back;
  }

  public MaterialTextView getSelectedLanguage() {
    return tvTitle;
  }

  public MaterialButton getBtnSaveLanguage2() {
    return toolbarSave;
  }

  public RecyclerView getRvLang() {
    return rvLanguage;
  }

  public RecyclerView getLanguageCheckboxV2Recycler() {
    return rvLanguage;
  }

  public AppCompatImageView getBottomSave() {
    return ivSaveCircle;
  }

  public AppCompatImageView getIvSaveLanguage2() {
    return ivSaveCircle;
  }

  public MaterialButton getFrmBanner() {
    return done;
  }

  public MaterialButton getBtnContinue() {
    return done;
  }

  /** The first view missing from the layout is named in the NullPointerException. */
  public static FragmentLanguageBinding bind(View rootView) {
    // id is reassigned before each lookup, so when a lookup returns null it still holds that
    // view's id for the exception at the end.
    int id = R.id.done;
    // findChildViewById searches the views below rootView, not rootView itself; a root that is not
    // a ViewGroup finds nothing and fails at this first lookup, and a found view of the wrong type
    // throws ClassCastException on assignment.
    MaterialButton done = ViewBindings.findChildViewById(rootView, id);
    if (done != null) {
      id = R.id.iv_save_circle;
      AppCompatImageView ivSaveCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveCircle != null) {
        id = R.id.layout_banner_native;
        BannerNativeContainerLayout layoutBannerNative = ViewBindings.findChildViewById(rootView, id);
        if (layoutBannerNative != null) {
          id = R.id.ll;
          LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
          if (ll != null) {
            id = R.id.loading_view;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView != null) {
              id = R.id.back;
              AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
              if (back != null) {
                id = R.id.rv_language;
                RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
                if (rvLanguage != null) {
                  id = R.id.toolbar_save;
                  MaterialButton toolbarSave = ViewBindings.findChildViewById(rootView, id);
                  if (toolbarSave != null) {
                    id = R.id.tv_title;
                    MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                      // The root itself must be a LinearLayoutCompat; any other type throws
                      // ClassCastException here even though every child was found.
                      return new FragmentLanguageBinding((LinearLayoutCompat) rootView, done,
                          ivSaveCircle, layoutBannerNative, ll, loadingView, back, rvLanguage,
                          toolbarSave, tvTitle);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
  }
}
