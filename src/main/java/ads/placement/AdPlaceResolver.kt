/*
 * Turns one remote AdPlaceModel into a typed ad placement config (an AdLayout) for app-open,
 * banner, native, interstitial, rewarded or splash ads. resolveConfig first picks an optional
 * override model: a "vn" property for devices whose languages include "vi", else a property named
 * after the country code, else the tier matching countryTier. It then layers values in three
 * passes: template defaults from the injected AppConfig, then fields set on the model itself, then
 * fields set on the override. Unit IDs follow the same pattern, starting from the format's ID
 * group in ProtoHolder. The resolved ad type finally decides which config class is built and which
 * of the resolved fields it keeps.
 */
package ads.placement

import adformat.AdConfig
import adformat.AdIdV1
import adformat.AdIdV2
import adformat.AdIdV3
import adformat.AdLayout
import adformat.AdFormat2
import adformat.AppOpenAdConfig
import adformat.BannerAdConfig
import adformat.BannerSize
import adformat.NativeAdData
import adformat.Orientation
import adformat.ScreenState
import adformat.SimpleAdConfig
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import app.config.AppConfig
import app.proto.ProtoHolder
import com.elnetra.base.config.remote.model.adplaces.AdPlaceModel
import app.tier.CountryTier
import text.StringUtils
import app.util.ContentQueryHelper

/**
 * Holds the inputs resolveConfig reads on every call. appContext gives the country code and
 * display density, countryTier chooses among tier1, tier2 and tier3, nativeUiDefault supplies
 * per-template native style defaults, and formatAdId supplies per-format default unit IDs. The
 * class has only read-only properties, so each call works from its model argument and these four
 * values alone.
 */
class AdPlaceResolver(
    val appContext: Context,
    val countryTier: CountryTier,
    val nativeUiDefault: AppConfig,
    val formatAdId: ProtoHolder,
) {
    /**
     * Later writes win. Each local starts from a default, is replaced by the model's own value
     * when that is non-null, and is replaced again by selectedTier's value when that is non-null.
     * For example, take a template default marginLeft, model.marginLeft = 4 dp and a tier
     * marginLeft of 6 dp at density 2.0: the left margin ends as 12 px. A value that is null at
     * every level stays null in the native and banner configs.
     */
    fun resolveConfig(model: AdPlaceModel): AdLayout {
        // All three tier models are read here, but at most the one matching countryTier is used,
        // and only when no language or country override was found.
        val tier1 = model.tier1
        val tier2 = model.tier2
        val tier3 = model.tier3
        val ctx = appContext
        // Per-country overrides are nested models looked up by property name on AdPlaceModel.
        val inlineAdaptiveBackup = try {
            // Looks for a property named "vn" and invokes its getter on model. Any exception,
            // including a failed cast to AdPlaceModel?, gives null instead of aborting the whole
            // resolve.
            ContentQueryHelper.memberProperties(AdPlaceModel::class).find { it.name == "vn" }
                ?.let { it.getter.call(model) as AdPlaceModel? }
        } catch (e: Exception) {
            null
        }
        // The "vn" model wins only when it is non-null and the device language list contains "vi".
        // In that case the country lookup and the tier fallback below are skipped entirely.
        val selectedTier = if (inlineAdaptiveBackup != null && ContentQueryHelper.languageCodes().contains("vi")) {
            inlineAdaptiveBackup
        } else {
            // The country code is lowercased to match property names. A code of "VN" therefore
            // reaches the same "vn" property as above, whatever the device language. The override
            // applies only if AdPlaceModel declares a property with exactly that name and its
            // value is non-null.
            val localeToken = ContentQueryHelper.countryCode(ctx).lowercase()
            try {
                ContentQueryHelper.memberProperties(AdPlaceModel::class).find { it.name == localeToken }
                    ?.let { it.getter.call(model) as AdPlaceModel? }
            } catch (e: Exception) {
                // A failed lookup falls through to the tier choice through the elvis operator
                // below.
                null
            }
                // Without a country override, fall back to the tier matching the device's country tier.
                ?: when {
                    // Only the tier that matches countryTier is considered. A Tier2 device whose
                    // model has tier2 null gets no override, even when tier1 or tier3 is set.
                    // resolveConfig then uses the model's own values alone.
                    this.countryTier is CountryTier.Tier1 && tier1 != null -> tier1
                    this.countryTier is CountryTier.Tier2 && tier2 != null -> tier2
                    this.countryTier is CountryTier.Tier3 && tier3 != null -> tier3
                    else -> null
                }
        }
        // The template must be settled before anything else. It selects the default style block
        // and, for native ads, whether the small or the large unit ID group is used. A null model
        // template type is passed to the parser as an empty string, and the override's
        // nativeTemplateType replaces the result whenever it is present.
        var nativeType = AdFormat2.Parser.fromValue(model.nativeTemplateType.orEmpty())
        selectedTier?.nativeTemplateType?.let { nativeType = AdFormat2.Parser.fromValue(it) }
        // Maps each template to its default style block in nativeUiDefault. The setting numbers do
        // not follow the order of the branches: SmallCtaRight uses setting3 while SmallCtaTop uses
        // setting2, and MediumMediaRightCtaBottom uses setting14. Check each pair when editing.
        // MediumCtaMiddle and any unlisted template get null, which leaves every style field null
        // unless the model or override sets it.
        val defaultSetting = when (nativeType) {
            AdFormat2.Small.instance -> nativeUiDefault.setting1
            AdFormat2.SmallIconLeft.instance -> nativeUiDefault.setting4
            AdFormat2.SmallIconRight.instance -> nativeUiDefault.setting5
            AdFormat2.SmallCtaRight.instance -> nativeUiDefault.setting3
            AdFormat2.SmallCtaTop.instance -> nativeUiDefault.setting2
            AdFormat2.Medium.instance -> nativeUiDefault.setting6
            AdFormat2.MediumCtaMiddle.instance -> null
            AdFormat2.MediumCtaTop.instance -> nativeUiDefault.setting7
            AdFormat2.MediumCtaRight.instance -> nativeUiDefault.setting8
            AdFormat2.MediumCtaRightTop.instance -> nativeUiDefault.setting9
            AdFormat2.MediumMediaTop.instance -> nativeUiDefault.setting10
            AdFormat2.MediumMediaBottom.instance -> nativeUiDefault.setting11
            AdFormat2.MediumMediaRight.instance -> nativeUiDefault.setting12
            AdFormat2.MediumMediaRightCtaBottom.instance -> nativeUiDefault.setting14
            AdFormat2.MediumMediaRightCtaTop.instance -> nativeUiDefault.setting13
            AdFormat2.MediumMediaLeft.instance -> nativeUiDefault.setting15
            AdFormat2.MediumMediaLeftCtaBottom.instance -> nativeUiDefault.setting17
            AdFormat2.MediumMediaLeftCtaTop.instance -> nativeUiDefault.setting16
            AdFormat2.Full.instance -> nativeUiDefault.setting18
            AdFormat2.FullCtaTop.instance -> nativeUiDefault.setting19
            AdFormat2.FullCtaRight.instance -> nativeUiDefault.setting20
            AdFormat2.FullCtaRightTop.instance -> nativeUiDefault.setting21
            else -> null
        }
        // Every style local below reads defaultSetting through ?. calls, so all of them are
        // nullable. Values taken from defaultSetting are used as stored, with no dp conversion,
        // unlike the model and override values applied later.
        var template = nativeType
        // marginTopPx holds the left margin and marginTopPx2 holds the top margin. They are passed
        // on as marginLeft and marginTop of the built config.
        var marginTopPx = defaultSetting?.marginLeft
        var marginEndPx = defaultSetting?.marginRight
        var marginTopPx2 = defaultSetting?.marginTop
        var marginBottomPx = defaultSetting?.marginBottom
        var surfaceBackground = defaultSetting?.bgColor
        var surfaceElevationPx = defaultSetting?.bgShadowElevation
        var radiusPx = defaultSetting?.bgRadius
        var radiusTopLeftPx = defaultSetting?.cornerTopLeft
        var radiusTopRightPx = defaultSetting?.cornerTopRight
        var radiusBottomLeftPx = defaultSetting?.cornerBottomLeft
        var radiusBottomRightPx = defaultSetting?.cornerBottomRight
        var strokeWidthPx = defaultSetting?.strokeWidth
        var strokeColor = defaultSetting?.strokeColor
        var iconSizePx = defaultSetting?.iconSize
        var iconRadiusPx = defaultSetting?.iconRadius
        var ctaBackground = defaultSetting?.ctaBgColor
        var ctaLabelColor = defaultSetting?.ctaTextColor
        var ctaMinHeightPx = defaultSetting?.ctaMinHeight
        var ctaTextSizePx = defaultSetting?.ctaTextSize
        var ctaRadiusPx = defaultSetting?.ctaRadius
        var ctaStrokeWidthPx = defaultSetting?.ctaStrokeWidth
        var ctaStrokeColor = defaultSetting?.ctaStrokeColor
        var ctaAllCaps = defaultSetting?.ctaAllCaps
        var headlineSizePx = defaultSetting?.primaryTextSize
        var headlineColor = defaultSetting?.primaryTextColor
        var bodyTextSizePx = defaultSetting?.bodyTextSize
        var bodyTextColorValue = defaultSetting?.bodyTextColor
        var mediaWidthPx = defaultSetting?.mediaWidth
        var mediaHeightPx = defaultSetting?.mediaHeight
        var mediaBackground = defaultSetting?.mediaBgColor
        var mediaRadiusPx = defaultSetting?.mediaRadius
        var mediaRadiusTopLeftPx = defaultSetting?.mediaCornerTopLeft
        var mediaRadiusTopRightPx = defaultSetting?.mediaCornerTopRight
        var mediaRadiusBottomLeftPx = defaultSetting?.mediaCornerBottomLeft
        var mediaRadiusBottomRightPx = defaultSetting?.mediaCornerBottomRight
        var mediaMarginLeftPx = defaultSetting?.mediaMarginLeft
        var mediaMarginRightPx = defaultSetting?.mediaMarginRight
        var mediaMarginTopPx = defaultSetting?.mediaMarginTop
        var mediaMarginBottomPx = defaultSetting?.mediaMarginBottom
        var adBadgeWidthPx = defaultSetting?.adBadgeWidth
        var adBadgeHeightPx = defaultSetting?.adBadgeHeight
        var adBadgeBackground = defaultSetting?.adBadgeBgColor
        var adBadgeTextColor = defaultSetting?.adBadgeTextColor
        var adBadgeTextSizePx = defaultSetting?.adBadgeTextSize
        var adBadgeRadiusTopLeftPx = defaultSetting?.adBadgeCornerTopLeft
        var adBadgeRadiusTopRightPx = defaultSetting?.adBadgeCornerTopRight
        var adBadgeRadiusBottomLeftPx = defaultSetting?.adBadgeCornerBottomLeft
        var adBadgeRadiusBottomRightPx = defaultSetting?.adBadgeCornerBottomRight
        var adBadgeMarginTopPx = defaultSetting?.adBadgeMarginTop
        var adBadgeMarginBottomPx = defaultSetting?.adBadgeMarginBottom
        var adBadgeMarginRightPx = defaultSetting?.adBadgeMarginRight
        var adBadgeMarginLeftPx = defaultSetting?.adBadgeMarginLeft
        // The name comes only from the model. The override pass can change level and levelInOrder
        // but never the name.
        var placeName = model.name.orEmpty()
        var placeLevel = model.level.orEmpty()
        var placeSubLevel = model.levelInOrder.orEmpty()
        // The IDs start as empty wrappers and are filled in three passes of rising priority:
        // format defaults from formatAdId, then the model's adId fields, then the override's.
        var unitId1 = AdIdV1("")
        var unitId2 = AdIdV2("")
        var unitId3 = AdIdV3("")
        // type holds the model's ad type at this point. The override may replace it later, but
        // only after the default ID group has already been chosen from this value.
        var type = AdConfig.Parser.fromValue(model.adType.orEmpty())
        // These are the defaults when the model leaves a flag null: enabled, no ad reuse,
        // auto-load after dismiss, and the frequency interval respected.
        var enable = model.isEnable ?: true
        var canReuse = model.isCanReuseAds ?: false
        var autoLoadAfterShow = model.isAutoLoadAfterDismiss ?: true
        var ignoreFrequency = model.isIgnoreInterval ?: false
        var orientation = Orientation.Parser.fromValue(model.nativeMediaAspectRatio.orEmpty())
        // The app-open delay defaults to 200 ms, and the value is widened from the model's number
        // type to Long.
        var appOpenDelayMillis = model.appOpenDelayBeforeShowMillis?.toLong() ?: 200L
        var bannerSizeType = BannerSize.Parser.fromValue(model.bannerType.orEmpty())
        // bannerInlineMaxHeight defaults to 0 and, unlike the margin fields, is passed on without
        // dp conversion in both passes.
        var bannerMaxInlineHeightPx = model.bannerInlineMaxHeight ?: 0
        var bannerCollapsible = model.bannerCollapsiblePosition
        var bannerCollapsibleOnlyOnce = model.bannerCollapsibleIsShowOnlyOnce ?: true
        // The collapsible banner delay defaults to 0 ms, and bannerCollapsiblePosition above is
        // copied as is, so it may stay null.
        var bannerCollapsibleDelayMillis = model.bannerCollapsibleDelayBeforeShowMillis?.toLong() ?: 0L
        // This is the model-level pass. Each non-null dp value goes through dpToPx, which
        // multiplies it by the display density: 16 dp at density 2.75 becomes 44 px.
        model.marginLeft?.let { marginTopPx = dpToPx(it, ctx) }
        model.marginRight?.let { marginEndPx = dpToPx(it, ctx) }
        model.marginTop?.let { marginTopPx2 = dpToPx(it, ctx) }
        model.marginBottom?.let { marginBottomPx = dpToPx(it, ctx) }
        // Color.parseColor throws for text it cannot parse, and the empty catch then keeps the
        // previous value. A string such as "#FF0000" replaces the template default, while an
        // unparseable string leaves the default in place.
        try { model.nativeBgColor?.let { surfaceBackground = Color.parseColor(it) } } catch (e: Exception) {}
        model.nativeBgShadowElevation?.let { surfaceElevationPx = dpToPx(it, ctx) }
        model.nativeBgRadius?.let { radiusPx = dpToPx(it, ctx) }
        model.nativeCornerTopLeft?.let { radiusTopLeftPx = dpToPx(it, ctx) }
        model.nativeCornerTopRight?.let { radiusTopRightPx = dpToPx(it, ctx) }
        model.nativeCornerBottomLeft?.let { radiusBottomLeftPx = dpToPx(it, ctx) }
        model.nativeCornerBottomRight?.let { radiusBottomRightPx = dpToPx(it, ctx) }
        model.nativeStrokeWidth?.let { strokeWidthPx = dpToPx(it, ctx) }
        try { model.nativeStrokeColor?.let { strokeColor = Color.parseColor(it) } } catch (e: Exception) {}
        model.nativeIconSize?.let { iconSizePx = dpToPx(it, ctx) }
        model.nativeIconRadius?.let { iconRadiusPx = dpToPx(it, ctx) }
        try { model.nativeCtaBgColor?.let { ctaBackground = Color.parseColor(it) } } catch (e: Exception) {}
        try { model.nativeCtaTextColor?.let { ctaLabelColor = Color.parseColor(it) } } catch (e: Exception) {}
        model.nativeCtaMinHeight?.let { ctaMinHeightPx = dpToPx(it, ctx) }
        model.nativeCtaTextSize?.let { ctaTextSizePx = dpToPx(it, ctx) }
        model.nativeCtaRadius?.let { ctaRadiusPx = dpToPx(it, ctx) }
        model.nativeCtaStrokeWidth?.let { ctaStrokeWidthPx = dpToPx(it, ctx) }
        try { model.nativeCtaStrokeColor?.let { ctaStrokeColor = Color.parseColor(it) } } catch (e: Exception) {}
        // ctaAllCaps is a plain Boolean and is copied without conversion.
        model.nativeCtaAllCaps?.let { ctaAllCaps = it }
        model.nativePrimaryTextSize?.let { headlineSizePx = dpToPx(it, ctx) }
        try { model.nativePrimaryTextColor?.let { headlineColor = Color.parseColor(it) } } catch (e: Exception) {}
        model.nativeBodyTextSize?.let { bodyTextSizePx = dpToPx(it, ctx) }
        try { model.nativeBodyTextColor?.let { bodyTextColorValue = Color.parseColor(it) } } catch (e: Exception) {}
        model.nativeMediaWidth?.let { mediaWidthPx = dpToPx(it, ctx) }
        model.nativeMediaHeight?.let { mediaHeightPx = dpToPx(it, ctx) }
        model.nativeMediaRadius?.let { mediaRadiusPx = dpToPx(it, ctx) }
        try { model.nativeMediaBgColor?.let { mediaBackground = Color.parseColor(it) } } catch (e: Exception) {}
        model.nativeMediaCornerTopLeft?.let { mediaRadiusTopLeftPx = dpToPx(it, ctx) }
        model.nativeMediaCornerTopRight?.let { mediaRadiusTopRightPx = dpToPx(it, ctx) }
        model.nativeMediaCornerBottomLeft?.let { mediaRadiusBottomLeftPx = dpToPx(it, ctx) }
        model.nativeMediaCornerBottomRight?.let { mediaRadiusBottomRightPx = dpToPx(it, ctx) }
        model.nativeMediaMarginLeft?.let { mediaMarginLeftPx = dpToPx(it, ctx) }
        model.nativeMediaMarginRight?.let { mediaMarginRightPx = dpToPx(it, ctx) }
        model.nativeMediaMarginTop?.let { mediaMarginTopPx = dpToPx(it, ctx) }
        model.nativeMediaMarginBottom?.let { mediaMarginBottomPx = dpToPx(it, ctx) }
        // The ad badge fields follow the same rules: non-null sizes are scaled by density, and
        // colors are parsed, with any parse failure ignored.
        model.nativeAdBadgeWidth?.let { adBadgeWidthPx = dpToPx(it, ctx) }
        model.nativeAdBadgeHeight?.let { adBadgeHeightPx = dpToPx(it, ctx) }
        try { model.nativeAdBadgeBgColor?.let { adBadgeBackground = Color.parseColor(it) } } catch (e: Exception) {}
        try { model.nativeAdBadgeTextColor?.let { adBadgeTextColor = Color.parseColor(it) } } catch (e: Exception) {}
        model.nativeAdBadgeTextSize?.let { adBadgeTextSizePx = dpToPx(it, ctx) }
        model.nativeAdBadgeCornerTopLeft?.let { adBadgeRadiusTopLeftPx = dpToPx(it, ctx) }
        model.nativeAdBadgeCornerTopRight?.let { adBadgeRadiusTopRightPx = dpToPx(it, ctx) }
        model.nativeAdBadgeCornerBottomLeft?.let { adBadgeRadiusBottomLeftPx = dpToPx(it, ctx) }
        model.nativeAdBadgeCornerBottomRight?.let { adBadgeRadiusBottomRightPx = dpToPx(it, ctx) }
        model.nativeAdBadgeMarginTop?.let { adBadgeMarginTopPx = dpToPx(it, ctx) }
        model.nativeAdBadgeMarginBottom?.let { adBadgeMarginBottomPx = dpToPx(it, ctx) }
        model.nativeAdBadgeMarginRight?.let { adBadgeMarginRightPx = dpToPx(it, ctx) }
        model.nativeAdBadgeMarginLeft?.let { adBadgeMarginLeftPx = dpToPx(it, ctx) }
        // Picks the default ID group for the format. Native ads take the second group for small
        // templates and the third for all others, decided by template.isSmall(). AdConfig.AdType
        // has no group, so its IDs stay empty until the model's own IDs are applied. This when and
        // the return when both list every AdConfig case with no else, so a new case needs a branch
        // in both.
        val nativeFormatTitle = when (type) {
            AdConfig.AppOpenType -> formatAdId.fourth
            AdConfig.BannerType -> formatAdId.first
            AdConfig.SplashType -> formatAdId.fifth
            AdConfig.NativeContent -> if (template.isSmall()) formatAdId.second else formatAdId.third
            AdConfig.InterstitialType -> formatAdId.seventh
            AdConfig.RewardedType -> formatAdId.sixth
            AdConfig.AdType -> null
        }
        // The three slots are filled independently, so a null or blank v1, v2 or v3 leaves only
        // that ID empty.
        if (nativeFormatTitle != null) {
            nativeFormatTitle.v1?.let { if (!StringUtils.isBlank(it)) unitId1 = AdIdV1(it) }
            nativeFormatTitle.v2?.let { if (!StringUtils.isBlank(it)) unitId2 = AdIdV2(it) }
            nativeFormatTitle.v3?.let { if (!StringUtils.isBlank(it)) unitId3 = AdIdV3(it) }
        }
        // Model IDs replace the format defaults slot by slot. A model ID for which
        // StringUtils.isBlank returns true does not clear a default.
        model.adId?.let { if (!StringUtils.isBlank(it)) unitId1 = AdIdV1(it) }
        model.adIdV2?.let { if (!StringUtils.isBlank(it)) unitId2 = AdIdV2(it) }
        model.adIdV3?.let { if (!StringUtils.isBlank(it)) unitId3 = AdIdV3(it) }
        // This is the override pass. Every non-null field of selectedTier replaces the value built
        // so far, using the same dp and color rules as the model pass. For example, a model with
        // adId "a" and adIdV2 "b", plus a tier setting only adIdV2 "c", ends with unitId1 "a" and
        // unitId2 "c".
        selectedTier?.let { parsed ->
            parsed.adId?.let { if (!StringUtils.isBlank(it)) unitId1 = AdIdV1(it) }
            parsed.adIdV2?.let { if (!StringUtils.isBlank(it)) unitId2 = AdIdV2(it) }
            parsed.adIdV3?.let { if (!StringUtils.isBlank(it)) unitId3 = AdIdV3(it) }
            parsed.level?.let { placeLevel = it }
            parsed.levelInOrder?.let { placeSubLevel = it }
            // Changing adType here changes which config class is returned. The default ID group,
            // however, was already taken from the model's type, so any ID slot the override leaves
            // unset comes from that type's group or from the model.
            parsed.adType?.let { type = AdConfig.Parser.fromValue(it) }
            parsed.isEnable?.let { enable = it }
            parsed.isCanReuseAds?.let { canReuse = it }
            parsed.isAutoLoadAfterDismiss?.let { autoLoadAfterShow = it }
            parsed.isIgnoreInterval?.let { ignoreFrequency = it }
            parsed.marginLeft?.let { marginTopPx = dpToPx(it, ctx) }
            parsed.marginRight?.let { marginEndPx = dpToPx(it, ctx) }
            parsed.marginTop?.let { marginTopPx2 = dpToPx(it, ctx) }
            parsed.marginBottom?.let { marginBottomPx = dpToPx(it, ctx) }
            // The override delay is widened to Long, as in the model pass, and a null override
            // value never resets the model's value.
            parsed.appOpenDelayBeforeShowMillis?.let { appOpenDelayMillis = it.toLong() }
            parsed.bannerType?.let { bannerSizeType = BannerSize.Parser.fromValue(it) }
            parsed.bannerCollapsiblePosition?.let { bannerCollapsible = it }
            // The override's bannerInlineMaxHeight is copied unscaled, just like the model's.
            parsed.bannerInlineMaxHeight?.let { bannerMaxInlineHeightPx = it }
            parsed.bannerCollapsibleIsShowOnlyOnce?.let { bannerCollapsibleOnlyOnce = it }
            parsed.bannerCollapsibleDelayBeforeShowMillis?.let {
                bannerCollapsibleDelayMillis = it.toLong()
            }
            // The override can change the media orientation even when it leaves the template
            // alone; only the native config reads this value.
            parsed.nativeMediaAspectRatio?.let { orientation = Orientation.Parser.fromValue(it) }
            // Here the try sits inside let, so it guards only the parse. The result matches the
            // model pass: a bad color string keeps the value from the earlier passes.
            parsed.nativeBgColor?.let { try { surfaceBackground = Color.parseColor(it) } catch (e: Exception) {} }
            parsed.nativeBgShadowElevation?.let { surfaceElevationPx = dpToPx(it, ctx) }
            parsed.nativeBgRadius?.let { radiusPx = dpToPx(it, ctx) }
            parsed.nativeCornerTopLeft?.let { radiusTopLeftPx = dpToPx(it, ctx) }
            parsed.nativeCornerTopRight?.let { radiusTopRightPx = dpToPx(it, ctx) }
            parsed.nativeCornerBottomLeft?.let { radiusBottomLeftPx = dpToPx(it, ctx) }
            parsed.nativeCornerBottomRight?.let { radiusBottomRightPx = dpToPx(it, ctx) }
            parsed.nativeStrokeWidth?.let { strokeWidthPx = dpToPx(it, ctx) }
            parsed.nativeStrokeColor?.let { try { strokeColor = Color.parseColor(it) } catch (e: Exception) {} }
            parsed.nativeIconSize?.let { iconSizePx = dpToPx(it, ctx) }
            parsed.nativeIconRadius?.let { iconRadiusPx = dpToPx(it, ctx) }
            parsed.nativeCtaBgColor?.let { try { ctaBackground = Color.parseColor(it) } catch (e: Exception) {} }
            parsed.nativeCtaTextColor?.let { try { ctaLabelColor = Color.parseColor(it) } catch (e: Exception) {} }
            parsed.nativeCtaMinHeight?.let { ctaMinHeightPx = dpToPx(it, ctx) }
            parsed.nativeCtaTextSize?.let { ctaTextSizePx = dpToPx(it, ctx) }
            parsed.nativeCtaRadius?.let { ctaRadiusPx = dpToPx(it, ctx) }
            parsed.nativeCtaStrokeWidth?.let { ctaStrokeWidthPx = dpToPx(it, ctx) }
            parsed.nativeCtaStrokeColor?.let { try { ctaStrokeColor = Color.parseColor(it) } catch (e: Exception) {} }
            parsed.nativeCtaAllCaps?.let { ctaAllCaps = it }
            parsed.nativePrimaryTextSize?.let { headlineSizePx = dpToPx(it, ctx) }
            parsed.nativePrimaryTextColor?.let { try { headlineColor = Color.parseColor(it) } catch (e: Exception) {} }
            parsed.nativeBodyTextSize?.let { bodyTextSizePx = dpToPx(it, ctx) }
            parsed.nativeBodyTextColor?.let { try { bodyTextColorValue = Color.parseColor(it) } catch (e: Exception) {} }
            parsed.nativeMediaWidth?.let { mediaWidthPx = dpToPx(it, ctx) }
            parsed.nativeMediaHeight?.let { mediaHeightPx = dpToPx(it, ctx) }
            parsed.nativeMediaRadius?.let { mediaRadiusPx = dpToPx(it, ctx) }
            parsed.nativeMediaBgColor?.let { try { mediaBackground = Color.parseColor(it) } catch (e: Exception) {} }
            parsed.nativeMediaCornerTopLeft?.let { mediaRadiusTopLeftPx = dpToPx(it, ctx) }
            parsed.nativeMediaCornerTopRight?.let { mediaRadiusTopRightPx = dpToPx(it, ctx) }
            parsed.nativeMediaCornerBottomLeft?.let { mediaRadiusBottomLeftPx = dpToPx(it, ctx) }
            parsed.nativeMediaCornerBottomRight?.let { mediaRadiusBottomRightPx = dpToPx(it, ctx) }
            parsed.nativeMediaMarginLeft?.let { mediaMarginLeftPx = dpToPx(it, ctx) }
            parsed.nativeMediaMarginRight?.let { mediaMarginRightPx = dpToPx(it, ctx) }
            parsed.nativeMediaMarginTop?.let { mediaMarginTopPx = dpToPx(it, ctx) }
            parsed.nativeMediaMarginBottom?.let { mediaMarginBottomPx = dpToPx(it, ctx) }
            parsed.nativeAdBadgeWidth?.let { adBadgeWidthPx = dpToPx(it, ctx) }
            parsed.nativeAdBadgeHeight?.let { adBadgeHeightPx = dpToPx(it, ctx) }
            parsed.nativeAdBadgeBgColor?.let { try { adBadgeBackground = Color.parseColor(it) } catch (e: Exception) {} }
            parsed.nativeAdBadgeTextColor?.let { try { adBadgeTextColor = Color.parseColor(it) } catch (e: Exception) {} }
            parsed.nativeAdBadgeTextSize?.let { adBadgeTextSizePx = dpToPx(it, ctx) }
            parsed.nativeAdBadgeCornerTopLeft?.let { adBadgeRadiusTopLeftPx = dpToPx(it, ctx) }
            parsed.nativeAdBadgeCornerTopRight?.let { adBadgeRadiusTopRightPx = dpToPx(it, ctx) }
            parsed.nativeAdBadgeCornerBottomLeft?.let { adBadgeRadiusBottomLeftPx = dpToPx(it, ctx) }
            parsed.nativeAdBadgeCornerBottomRight?.let { adBadgeRadiusBottomRightPx = dpToPx(it, ctx) }
            parsed.nativeAdBadgeMarginTop?.let { adBadgeMarginTopPx = dpToPx(it, ctx) }
            parsed.nativeAdBadgeMarginBottom?.let { adBadgeMarginBottomPx = dpToPx(it, ctx) }
            parsed.nativeAdBadgeMarginRight?.let { adBadgeMarginRightPx = dpToPx(it, ctx) }
            parsed.nativeAdBadgeMarginLeft?.let { adBadgeMarginLeftPx = dpToPx(it, ctx) }
        }
        // The final type picks the concrete config. App-open gets the delay, IDs and flags but no
        // margins. Banner adds size, collapsible settings and margins. Native adds the full style
        // set. Interstitial, rewarded and splash share SimpleAdConfig. Values that a branch does
        // not take are resolved but discarded.
        return when (type) {
            AdConfig.AppOpenType -> AppOpenAdConfig(
                delayBeforeShowMillis = appOpenDelayMillis,
                name = placeName,
                level = placeLevel,
                levelInOrder = placeSubLevel,
                adId = unitId1,
                adIdV2 = unitId2,
                adIdV3 = unitId3,
                isEnable = enable,
                isCanReuseAds = canReuse,
                adType = type,
                isAutoLoadAfterDismiss = autoLoadAfterShow,
                isIgnoreInterval = ignoreFrequency,
            )

            // AdConfig.AdType yields ScreenState(0) and ignores everything resolved above.
            AdConfig.AdType -> ScreenState(0)
            // Banner margins come from the same four locals as the native margins, so marginTopPx
            // is the left margin here as well.
            AdConfig.BannerType -> BannerAdConfig(
                size = bannerSizeType,
                bannerInlineMaxHeight = bannerMaxInlineHeightPx,
                collapsiblePosition = bannerCollapsible,
                isCollapsibleShowOnlyOnce = bannerCollapsibleOnlyOnce,
                collapsibleDelayBeforeShowMillis = bannerCollapsibleDelayMillis,
                marginLeft = marginTopPx,
                marginRight = marginEndPx,
                marginTop = marginTopPx2,
                marginBottom = marginBottomPx,
                name = placeName,
                level = placeLevel,
                levelInOrder = placeSubLevel,
                adId = unitId1,
                adIdV2 = unitId2,
                adIdV3 = unitId3,
                isEnable = enable,
                isCanReuseAds = canReuse,
                adType = type,
                isAutoLoadAfterDismiss = autoLoadAfterShow,
                isIgnoreInterval = ignoreFrequency,
            )

            // layout is the template chosen before the style defaults, so it always matches the
            // default block that was used. Any style value may be null when no level supplied it.
            AdConfig.NativeContent -> NativeAdData(
                layout = template,
                orientation = orientation,
                bgColor = surfaceBackground,
                bgShadowElevation = surfaceElevationPx,
                bgRadius = radiusPx,
                cornerTopLeft = radiusTopLeftPx,
                cornerTopRight = radiusTopRightPx,
                cornerBottomLeft = radiusBottomLeftPx,
                cornerBottomRight = radiusBottomRightPx,
                strokeWidth = strokeWidthPx,
                strokeColor = strokeColor,
                iconSize = iconSizePx,
                iconRadius = iconRadiusPx,
                ctaBgColor = ctaBackground,
                ctaTextColor = ctaLabelColor,
                ctaMinHeight = ctaMinHeightPx,
                ctaTextSize = ctaTextSizePx,
                ctaRadius = ctaRadiusPx,
                ctaStrokeWidth = ctaStrokeWidthPx,
                ctaStrokeColor = ctaStrokeColor,
                ctaAllCaps = ctaAllCaps,
                primaryTextSize = headlineSizePx,
                primaryTextColor = headlineColor,
                bodyTextSize = bodyTextSizePx,
                bodyTextColor = bodyTextColorValue,
                mediaWidth = mediaWidthPx,
                mediaHeight = mediaHeightPx,
                mediaBgColor = mediaBackground,
                mediaRadius = mediaRadiusPx,
                mediaCornerTopLeft = mediaRadiusTopLeftPx,
                mediaCornerTopRight = mediaRadiusTopRightPx,
                mediaCornerBottomLeft = mediaRadiusBottomLeftPx,
                mediaCornerBottomRight = mediaRadiusBottomRightPx,
                mediaMarginLeft = mediaMarginLeftPx,
                mediaMarginRight = mediaMarginRightPx,
                mediaMarginTop = mediaMarginTopPx,
                mediaMarginBottom = mediaMarginBottomPx,
                adBadgeWidth = adBadgeWidthPx,
                adBadgeHeight = adBadgeHeightPx,
                adBadgeBgColor = adBadgeBackground,
                adBadgeTextColor = adBadgeTextColor,
                adBadgeTextSize = adBadgeTextSizePx,
                adBadgeCornerTopLeft = adBadgeRadiusTopLeftPx,
                adBadgeCornerTopRight = adBadgeRadiusTopRightPx,
                adBadgeCornerBottomLeft = adBadgeRadiusBottomLeftPx,
                adBadgeCornerBottomRight = adBadgeRadiusBottomRightPx,
                adBadgeMarginTop = adBadgeMarginTopPx,
                adBadgeMarginBottom = adBadgeMarginBottomPx,
                adBadgeMarginRight = adBadgeMarginRightPx,
                adBadgeMarginLeft = adBadgeMarginLeftPx,
                marginLeft = marginTopPx,
                marginRight = marginEndPx,
                marginTop = marginTopPx2,
                marginBottom = marginBottomPx,
                name = placeName,
                level = placeLevel,
                levelInOrder = placeSubLevel,
                adId = unitId1,
                adIdV2 = unitId2,
                adIdV3 = unitId3,
                isEnable = enable,
                isCanReuseAds = canReuse,
                adType = type,
                isAutoLoadAfterDismiss = autoLoadAfterShow,
                isIgnoreInterval = ignoreFrequency,
            )

            // Interstitial, rewarded and splash differ only in index, which is 1 here, 2 for
            // rewarded and 0 for splash. All other arguments are the same.
            AdConfig.InterstitialType -> SimpleAdConfig(
                name = placeName,
                level = placeLevel,
                levelInOrder = placeSubLevel,
                adId = unitId1,
                adIdV2 = unitId2,
                adIdV3 = unitId3,
                isEnable = enable,
                isCanReuseAds = canReuse,
                adType = type,
                isAutoLoadAfterDismiss = autoLoadAfterShow,
                isIgnoreInterval = ignoreFrequency,
                index = 1,
            )

            // Rewarded ads took their default IDs from formatAdId.sixth.
            AdConfig.RewardedType -> SimpleAdConfig(
                name = placeName,
                level = placeLevel,
                levelInOrder = placeSubLevel,
                adId = unitId1,
                adIdV2 = unitId2,
                adIdV3 = unitId3,
                isEnable = enable,
                isCanReuseAds = canReuse,
                adType = type,
                isAutoLoadAfterDismiss = autoLoadAfterShow,
                isIgnoreInterval = ignoreFrequency,
                index = 2,
            )

            // Splash ads took their default IDs from formatAdId.fifth.
            AdConfig.SplashType -> SimpleAdConfig(
                name = placeName,
                level = placeLevel,
                levelInOrder = placeSubLevel,
                adId = unitId1,
                adIdV2 = unitId2,
                adIdV3 = unitId3,
                isEnable = enable,
                isCanReuseAds = canReuse,
                adType = type,
                isAutoLoadAfterDismiss = autoLoadAfterShow,
                isIgnoreInterval = ignoreFrequency,
                index = 0,
            )
        }
    }

    // dp to px on the display metrics of the context (an R8-outlined helper in the decompiled code).
    private fun dpToPx(dp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
