/*
 * Holds the views of the settings screen: the toolbar, the banner and the premium card binding. It
 * also holds one text row each for language, consent, subscriptions, privacy policy, rating,
 * sharing and terms, plus four divider lines. Everything arrives through the public constructor,
 * which stores each reference as given, and getRoot returns the same root that was passed in.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of fragment_setting (app.setting.SettingFragment.BindingFactory looks the views up); the
 * premium card comes wrapped in its own ContainerBinding.
 */
public final class FragmentSettingBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final BannerNativeContainerLayout layoutBannerNative;
  public final ContainerBinding layoutBannerPremium;
  /**
   * The four lines are plain View fields, each sharing its name suffix with a text row;
   * tvChangeLanguage, tvPrivacyPolicy and tvShareApp have no line field.
   */
  public final View lineEuConsent;
  public final View lineManagerSubscriptions;
  public final View lineRate;
  public final View lineTermsOfUse;
  public final ToolbarLayout toolbarLayout;
  public final MaterialTextView tvChangeLanguage;
  public final MaterialTextView tvEuConsent;
  public final MaterialTextView tvManagerSubscriptions;
  public final MaterialTextView tvPrivacyPolicy;
  public final MaterialTextView tvRateApp;
  public final MaterialTextView tvShareApp;
  public final MaterialTextView tvTermsOfUse;

  /**
   * The parameters after rootView run in alphabetical order of field name, not screen order, so
   * positional calls must follow this list exactly; nothing is checked for null.
   */
  public FragmentSettingBinding(LinearLayoutCompat rootView,
      BannerNativeContainerLayout layoutBannerNative, ContainerBinding layoutBannerPremium,
      View lineEuConsent, View lineManagerSubscriptions, View lineRate, View lineTermsOfUse,
      ToolbarLayout toolbarLayout, MaterialTextView tvChangeLanguage,
      MaterialTextView tvEuConsent, MaterialTextView tvManagerSubscriptions,
      MaterialTextView tvPrivacyPolicy, MaterialTextView tvRateApp, MaterialTextView tvShareApp,
      MaterialTextView tvTermsOfUse) {
    this.rootView = rootView;
    this.layoutBannerNative = layoutBannerNative;
    this.layoutBannerPremium = layoutBannerPremium;
    this.lineEuConsent = lineEuConsent;
    this.lineManagerSubscriptions = lineManagerSubscriptions;
    this.lineRate = lineRate;
    this.lineTermsOfUse = lineTermsOfUse;
    this.toolbarLayout = toolbarLayout;
    this.tvChangeLanguage = tvChangeLanguage;
    this.tvEuConsent = tvEuConsent;
    this.tvManagerSubscriptions = tvManagerSubscriptions;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRateApp = tvRateApp;
    this.tvShareApp = tvShareApp;
    this.tvTermsOfUse = tvTermsOfUse;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
