package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.elnetra.base.glide.MyAppGlideModule;

/**
 * Hands the app's @GlideModule to Glide, which looks this class up by name when it is first
 * initialised; without it MyAppGlideModule's options would never apply.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final MyAppGlideModule appGlideModule;

  /**
   * The context is unused, but Glide creates this class through a constructor that takes a
   * Context.
   */
  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new MyAppGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(
      @NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    // When this returns false, Glide skips the Glide modules declared in the manifest.
    return appGlideModule.isManifestParsingEnabled();
  }
}
