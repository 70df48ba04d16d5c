/*
 * Defines a closed set of remote-configuration parameters, each a nested final singleton subclass
 * of RemoteConfigParam that carries a static string key and a shared INSTANCE. Callers pick a
 * parameter by its INSTANCE or class and read its key to look a value up elsewhere. The classes
 * hold no per-instance state, so any two objects of the same subclass compare equal and hash
 * alike. Subclasses reach the parent's private constructor only through the public int-marker
 * constructor. A static list of weekly subscription product ids sits alongside and is built once
 * when the class initializes.
 */
package ads.params;

import java.util.List;

/**
 * It declares no abstract methods, so each subclass adds only a key, an INSTANCE and value-style
 * equals, hashCode and toString; a new parameter needs all of these to behave like the others.
 */
public abstract class RemoteConfigParam {
    /**
     * Created with marker 0 when RemoteConfigParam initializes; the Companion shown has no fields
     * or methods, so it only serves as a static holder.
     */
    public static final Companion Companion = new Companion(0);

    /**
     * Built through Kotlin's listOf over a five-element array, so the ids keep this order; the
     * first id follows a different naming pattern from the other four, so code that matches these
     * ids by pattern must allow for both.
     */
    public static final List<String> weeklySubscriptionIds =
        kotlin.collections.CollectionsKt.listOf(new String[]{"photo.recovery.pro.subscriptions.weekly", "photo.recovery.pro.sub.weekly15", "photo.recovery.pro.sub.weekly20", "photo.recovery.pro.sub.weekly25", "photo.recovery.pro.sub.weekly30"});

    // The int parameter only marks this constructor as distinct from the private one
    public RemoteConfigParam(int marker) {
        // The marker value is never read; every subclass here passes 0, and the call only forwards
        // to the private constructor.
        this();
    }

    /**
     * Empty because the class has no instance fields to set.
     */
    private RemoteConfigParam() {}

    // --- Remote Ad Places ---

    public static final class AdPlacesAppOpenParam extends RemoteConfigParam {
        /**
         * A compile-time constant String, so Java copies its value into calling classes; changing
         * the text requires recompiling those callers, not only this file.
         */
        public static final String key = "ad_places_app_open";
        /**
         * Eager singleton made when the class initializes; the private constructor stops other
         * code making more, though equals would still treat any extra instance as equal.
         */
        public static final AdPlacesAppOpenParam INSTANCE = new AdPlacesAppOpenParam();

        /**
         * Passes marker 0 to reach the parent's constructor; the value itself is ignored.
         */
        private AdPlacesAppOpenParam() { super(0); }

        @Override
        public final boolean equals(Object other) {
            // Identity test settles the usual case, comparing against INSTANCE, without a type
            // check.
            if (this == other) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false here instead of
            // throwing.
            if (!(other instanceof AdPlacesAppOpenParam)) {
                return false;
            }
            // No fields exist to compare, so any object of this exact type is equal; because the
            // class is final, no subclass can make equals asymmetric.
            return true;
        }

        @Override
        public final int hashCode() {
            // Fixed constant rather than a value computed from state; it stays consistent with
            // equals because every equal object returns the same number.
            return 1152103882;
        }

        @Override
        public final String toString() {
            // Returns the simple class name, not the key, so logs show the type; use key for the
            // remote lookup name.
            return "AdPlacesAppOpenParam";
        }
    }

    public static final class AdPlacesBannerParam extends RemoteConfigParam {
        /**
         * Every key in this file is a distinct string, so no two parameter types share a remote
         * entry.
         */
        public static final String key = "ad_places_banner";
        public static final AdPlacesBannerParam INSTANCE = new AdPlacesBannerParam();

        private AdPlacesBannerParam() { super(0); }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // A different parameter type fails this test, so parameters whose names share words,
            // such as the banner ones, never compare equal.
            if (!(other instanceof AdPlacesBannerParam)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Each subclass in this file returns its own distinct constant, so mixed parameter
            // types in a hash-based set or map do not collide on hash code.
            return -880281287;
        }

        @Override
        public final String toString() {
            return "AdPlacesBannerParam";
        }
    }

    public static final class AdPlacesFullScreenParam extends RemoteConfigParam {
        /**
         * The key spells fullscreen as one word although the class name splits it; search by the
         * key string, not the class name, when tracing where the value is read.
         */
        public static final String key = "ad_places_fullscreen";
        public static final AdPlacesFullScreenParam INSTANCE = new AdPlacesFullScreenParam();

        private AdPlacesFullScreenParam() { super(0); }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AdPlacesFullScreenParam)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1974151658;
        }

        @Override
        public final String toString() {
            return "AdPlacesFullScreenParam";
        }
    }

    public static final class AdPlacesNativeParam extends RemoteConfigParam {
        /**
         * Key follows the ad_places_ naming shared with the three entries above it.
         */
        public static final String key = "ad_places_native";
        public static final AdPlacesNativeParam INSTANCE = new AdPlacesNativeParam();

        private AdPlacesNativeParam() { super(0); }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AdPlacesNativeParam)) {
                return false;
            }
            // Reached only for a non-identical object of this same final class, which the private
            // constructor makes possible only through reflection or serialization.
            return true;
        }

        @Override
        public final int hashCode() {
            return -1517288658;
        }

        @Override
        public final String toString() {
            return "AdPlacesNativeParam";
        }
    }

    // --- Remote Config ---

    public static final class ConfigAdsAppOpenParam extends RemoteConfigParam {
        /**
         * Keys from here on share the config_ prefix, set apart from the ad_places_ group above.
         */
        public static final String key = "config_ads_app_open";
        public static final ConfigAdsAppOpenParam INSTANCE = new ConfigAdsAppOpenParam();

        private ConfigAdsAppOpenParam() { super(0); }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfigAdsAppOpenParam)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Unrelated to the key string; editing the key does not change this value, and no code
            // shown derives one from the other.
            return 1655197943;
        }

        @Override
        public final String toString() {
            return "ConfigAdsAppOpenParam";
        }
    }

    public static final class ConfigAdsBannerParam extends RemoteConfigParam {
        /**
         * Matches the class name in snake case, as most keys here do; the iap entry below is the
         * exception.
         */
        public static final String key = "config_ads_banner";
        public static final ConfigAdsBannerParam INSTANCE = new ConfigAdsBannerParam();

        private ConfigAdsBannerParam() { super(0); }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfigAdsBannerParam)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1629799532;
        }

        @Override
        public final String toString() {
            return "ConfigAdsBannerParam";
        }
    }

    public static final class ConfigAdsInterstitialParam extends RemoteConfigParam {
        /**
         * The interstitial ad format has this entry and a rewarded variant further down, each with
         * its own key.
         */
        public static final String key = "config_ads_interstitial";
        public static final ConfigAdsInterstitialParam INSTANCE = new ConfigAdsInterstitialParam();

        private ConfigAdsInterstitialParam() { super(0); }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfigAdsInterstitialParam)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1065471956;
        }

        @Override
        public final String toString() {
            return "ConfigAdsInterstitialParam";
        }
    }

    public static final class ConfigAdsNativeParam extends RemoteConfigParam {
        /**
         * Another compile-time constant, inlined into callers like the other keys.
         */
        public static final String key = "config_ads_native";
        public static final ConfigAdsNativeParam INSTANCE = new ConfigAdsNativeParam();

        private ConfigAdsNativeParam() { super(0); }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfigAdsNativeParam)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 992792161;
        }

        @Override
        public final String toString() {
            return "ConfigAdsNativeParam";
        }
    }

    public static final class ConfigAdsRewardedInterstitialParam extends RemoteConfigParam {
        /**
         * The rewarded key below is a prefix of this one, so lookups must compare whole keys; a
         * startsWith match on the shorter key would also hit this entry.
         */
        public static final String key = "config_ads_rewarded_interstitial";
        public static final ConfigAdsRewardedInterstitialParam INSTANCE = new ConfigAdsRewardedInterstitialParam();

        private ConfigAdsRewardedInterstitialParam() { super(0); }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfigAdsRewardedInterstitialParam)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1715640642;
        }

        @Override
        public final String toString() {
            return "ConfigAdsRewardedInterstitialParam";
        }
    }

    public static final class ConfigAdsRewardedParam extends RemoteConfigParam {
        /**
         * A prefix of the rewarded-interstitial key above; exact string equality keeps the two
         * apart.
         */
        public static final String key = "config_ads_rewarded";
        public static final ConfigAdsRewardedParam INSTANCE = new ConfigAdsRewardedParam();

        private ConfigAdsRewardedParam() { super(0); }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfigAdsRewardedParam)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1181256182;
        }

        @Override
        public final String toString() {
            return "ConfigAdsRewardedParam";
        }
    }

    public static final class ConfigAppParam extends RemoteConfigParam {
        /**
         * The shortest key in the set, with no ad-format part in its name.
         */
        public static final String key = "config_app";
        public static final ConfigAppParam INSTANCE = new ConfigAppParam();

        private ConfigAppParam() { super(0); }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfigAppParam)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -649809497;
        }

        @Override
        public final String toString() {
            return "ConfigAppParam";
        }
    }

    public static final class ConfigCountriesDisableAdsParam extends RemoteConfigParam {
        /**
         * Key names a per-country setting; the value's format is decided by whatever reads this
         * key, not here.
         */
        public static final String key = "config_countries_disable_ads";
        public static final ConfigCountriesDisableAdsParam INSTANCE = new ConfigCountriesDisableAdsParam();

        private ConfigCountriesDisableAdsParam() { super(0); }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Same null and type rules as every other equals in this file.
            if (!(other instanceof ConfigCountriesDisableAdsParam)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1046963156;
        }

        @Override
        public final String toString() {
            return "ConfigCountriesDisableAdsParam";
        }
    }

    public static final class ConfigEuConsentParam extends RemoteConfigParam {
        /**
         * Plain snake-case form of the class name.
         */
        public static final String key = "config_eu_consent";
        public static final ConfigEuConsentParam INSTANCE = new ConfigEuConsentParam();

        private ConfigEuConsentParam() { super(0); }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfigEuConsentParam)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Small in magnitude but distinct from the other constants, which is all the hash
            // contract needs.
            return -2367522;
        }

        @Override
        public final String toString() {
            return "ConfigEuConsentParam";
        }
    }

    public static final class ConfigFormatAdIdParam extends RemoteConfigParam {
        /**
         * Key and class name differ only in case style.
         */
        public static final String key = "config_format_ad_id";
        public static final ConfigFormatAdIdParam INSTANCE = new ConfigFormatAdIdParam();

        private ConfigFormatAdIdParam() { super(0); }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfigFormatAdIdParam)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 2142413117;
        }

        @Override
        public final String toString() {
            return "ConfigFormatAdIdParam";
        }
    }

    public static final class ConfigIapParam extends RemoteConfigParam {
        /**
         * The key carries a _v2 suffix that the class name lacks, so the remote entry can change
         * version without renaming this class; keep the two in step when either changes.
         */
        public static final String key = "config_iap_v2";
        public static final ConfigIapParam INSTANCE = new ConfigIapParam();

        private ConfigIapParam() { super(0); }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfigIapParam)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Its value has no link to the _v2 suffix; hash codes here are independent of keys.
            return -19882032;
        }

        @Override
        public final String toString() {
            return "ConfigIapParam";
        }
    }

    public static final class ConfigNativeUiDefaultParam extends RemoteConfigParam {
        /**
         * Matches its class name, like the neighbouring config_ keys.
         */
        public static final String key = "config_native_ui_default";
        public static final ConfigNativeUiDefaultParam INSTANCE = new ConfigNativeUiDefaultParam();

        private ConfigNativeUiDefaultParam() { super(0); }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfigNativeUiDefaultParam)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1843754418;
        }

        @Override
        public final String toString() {
            return "ConfigNativeUiDefaultParam";
        }
    }

    public static final class ConfigPreventAdClickParam extends RemoteConfigParam {
        /**
         * Plain snake-case form of the class name.
         */
        public static final String key = "config_prevent_ad_click";
        public static final ConfigPreventAdClickParam INSTANCE = new ConfigPreventAdClickParam();

        private ConfigPreventAdClickParam() { super(0); }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfigPreventAdClickParam)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Distinct from every other subclass's hash constant.
            return -1726722875;
        }

        @Override
        public final String toString() {
            return "ConfigPreventAdClickParam";
        }
    }

    public static final class ConfigScheduleDailyParam extends RemoteConfigParam {
        /**
         * Matches its class name in snake case.
         */
        public static final String key = "config_schedule_daily";
        public static final ConfigScheduleDailyParam INSTANCE = new ConfigScheduleDailyParam();

        private ConfigScheduleDailyParam() { super(0); }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfigScheduleDailyParam)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1354332390;
        }

        @Override
        public final String toString() {
            return "ConfigScheduleDailyParam";
        }
    }

    public static final class ConfigScreenAppShortcutParam extends RemoteConfigParam {
        /**
         * The config_screen_ keys from here down follow one naming pattern, one per screen.
         */
        public static final String key = "config_screen_app_shortcut";
        public static final ConfigScreenAppShortcutParam INSTANCE = new ConfigScreenAppShortcutParam();

        private ConfigScreenAppShortcutParam() { super(0); }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfigScreenAppShortcutParam)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant and distinct, as in every subclass.
            return -1072194739;
        }

        @Override
        public final String toString() {
            return "ConfigScreenAppShortcutParam";
        }
    }

    public static final class ConfigScreenIntroductionParam extends RemoteConfigParam {
        /**
         * Plain snake-case form of the class name.
         */
        public static final String key = "config_screen_introduction";
        public static final ConfigScreenIntroductionParam INSTANCE = new ConfigScreenIntroductionParam();

        private ConfigScreenIntroductionParam() { super(0); }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfigScreenIntroductionParam)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1597427348;
        }

        @Override
        public final String toString() {
            return "ConfigScreenIntroductionParam";
        }
    }

    public static final class ConfigScreenLanguageParam extends RemoteConfigParam {
        /**
         * Another member of the config_screen_ group.
         */
        public static final String key = "config_screen_language";
        public static final ConfigScreenLanguageParam INSTANCE = new ConfigScreenLanguageParam();

        private ConfigScreenLanguageParam() { super(0); }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfigScreenLanguageParam)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Only equality among objects of this one type relies on this value being fixed.
            return 959488366;
        }

        @Override
        public final String toString() {
            return "ConfigScreenLanguageParam";
        }
    }

    public static final class ConfigScreenSplashParam extends RemoteConfigParam {
        /**
         * Last parameter in the set; a new parameter needs its own nested class with a unique key,
         * INSTANCE, distinct hash constant and matching toString.
         */
        public static final String key = "config_screen_splash";
        public static final ConfigScreenSplashParam INSTANCE = new ConfigScreenSplashParam();

        private ConfigScreenSplashParam() { super(0); }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfigScreenSplashParam)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1625842177;
        }

        @Override
        public final String toString() {
            // Like the other toString methods, this omits the key, so two log lines naming
            // different types always have different text.
            return "ConfigScreenSplashParam";
        }
    }

    // --- Companion Object ---

    public static final class Companion {
        // The int parameter only marks this constructor as distinct from the private one
        public Companion(int marker) {
            // Receives the marker 0 from the static Companion field above, ignores it and runs the
            // empty private constructor.
            this();
        }

        /**
         * Holds no state, so the one Companion instance made above carries nothing beyond its
         * type.
         */
        private Companion() {}
    }
}
