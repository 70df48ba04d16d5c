package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.elnetra.featuremain.customviews.VolumeStorageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of fragment_main, the home screen; MainFragment.Factory looks the views up. The
 * observers of the home screen (app.duplicates.MainScreenObserver) read some of them under the
 * names of the getters at the end.
 */
public final class FragmentMainBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  /**
   * Observers reach this view as getBannerContainer(). Renaming a field means updating its getter
   * at the end.
   */
  public final AppCompatImageView ivPremium;
  public final AppCompatImageView ivSetting;
  /**
   * getBannerContainer() does not return this ad container; it returns ivPremium.
   */
  public final BannerNativeContainerLayout layoutBannerNative;
  public final LinearLayoutCompat layoutDuplicateFile;
  public final LinearLayoutCompat layoutRecoveredFiles;
  public final LinearLayoutCompat layoutRecoveryOther;
  public final LinearLayoutCompat layoutRecoveryPhoto;
  public final LinearLayoutCompat layoutRecoveryVideo;
  public final LinearLayoutCompat layoutWelneZa;
  public final MaterialCardView layoutStorageCapacity;
  /**
   * Exposed to observers as getDuplicateEmpty().
   */
  public final CircularProgressIndicator loadingDuplicate;
  /**
   * Exposed to observers as getVolumeContainer().
   */
  public final VolumeStorageView storageCapacity;
  /**
   * Exposed to observers as getDuplicateSize().
   */
  public final MaterialTextView tvDuplicateSize;
  /**
   * Exposed to observers as getScreenshotSize().
   */
  public final MaterialTextView tvScreenshotSize;
  /**
   * Exposed to observers as getCapacityText().
   */
  public final AppCompatTextView tvStorageUsedLabel;
  public final MaterialTextView tvUtilities;

  /**
   * Arguments follow the field order. Several share a type, so swapping two still compiles but
   * binds the wrong view.
   */
  public FragmentMainBinding(LinearLayoutCompat rootView, AppCompatImageView ivPremium,
      AppCompatImageView ivSetting, BannerNativeContainerLayout layoutBannerNative,
      LinearLayoutCompat layoutDuplicateFile, LinearLayoutCompat layoutRecoveredFiles,
      LinearLayoutCompat layoutRecoveryOther, LinearLayoutCompat layoutRecoveryPhoto,
      LinearLayoutCompat layoutRecoveryVideo, LinearLayoutCompat layoutWelneZa,
      MaterialCardView layoutStorageCapacity, CircularProgressIndicator loadingDuplicate,
      VolumeStorageView storageCapacity, MaterialTextView tvDuplicateSize,
      MaterialTextView tvScreenshotSize, AppCompatTextView tvStorageUsedLabel,
      MaterialTextView tvUtilities) {
    this.rootView = rootView;
    this.ivPremium = ivPremium;
    this.ivSetting = ivSetting;
    this.layoutBannerNative = layoutBannerNative;
    this.layoutDuplicateFile = layoutDuplicateFile;
    this.layoutRecoveredFiles = layoutRecoveredFiles;
    this.layoutRecoveryOther = layoutRecoveryOther;
    this.layoutRecoveryPhoto = layoutRecoveryPhoto;
    this.layoutRecoveryVideo = layoutRecoveryVideo;
    this.layoutWelneZa = layoutWelneZa;
    this.layoutStorageCapacity = layoutStorageCapacity;
    this.loadingDuplicate = loadingDuplicate;
    this.storageCapacity = storageCapacity;
    this.tvDuplicateSize = tvDuplicateSize;
    this.tvScreenshotSize = tvScreenshotSize;
    this.tvStorageUsedLabel = tvStorageUsedLabel;
    this.tvUtilities = tvUtilities;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /** The "used of total" text of the storage card (tv_storage_used_label). */
  public AppCompatTextView getCapacityText() {
    // The getters return the fields themselves, so observers and the fragment act on the same view
    // objects.
    return tvStorageUsedLabel;
  }

  /** The storage bar, one segment per file type (storage_capacity). */
  public VolumeStorageView getVolumeContainer() {
    return storageCapacity;
  }

  /** The total size of the screenshots (tv_screenshot_size). */
  public MaterialTextView getScreenshotSize() {
    return tvScreenshotSize;
  }

  /** The spinner shown while the duplicates are searched (loading_duplicate). */
  public CircularProgressIndicator getDuplicateEmpty() {
    return loadingDuplicate;
  }

  /** The total size of the duplicate files (tv_duplicate_size). */
  public MaterialTextView getDuplicateSize() {
    return tvDuplicateSize;
  }

  /** The premium entry of the toolbar (iv_premium), offered while the user has not subscribed. */
  public AppCompatImageView getBannerContainer() {
    return ivPremium;
  }
}
