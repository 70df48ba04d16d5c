/*
 * Maps one JSON config object onto typed, all-nullable properties through a Moshi-generated
 * adapter, one property per @Json key. The same type is reused for every nested block under t1,
 * t2, t3 and the many two-letter keys. So one document can carry a base set of values plus any
 * number of nested blocks, each of which may nest further. Nothing here merges a block with its
 * parent or picks between levels: the tree comes back exactly as parsed, and any choice among
 * levels happens in code that reads it. Tier blocks are public, while the two-letter blocks are
 * private, so only code inside this class can reach them.
 */
package com.elnetra.base.config.remote.model.configscreen

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class ConfigScreenLanguageModel(
    @Json(name = "version_usage")
    val versionUsage: Int?,
    @Json(name = "cta_style")
    val ctaStyle: String?,
    @Json(name = "cta_background")
    val ctaBackground: String?,
    @Json(name = "cta_text_icon_color")
    val ctaTextIconColor: String?,
    @Json(name = "cta_has_shadow")
    val ctaHasShadow: Boolean?,
    @Json(name = "item_background_style")
    val itemBackgroundStyle: String?,
    @Json(name = "item_is_show_flag")
    val itemIsShowFlag: Boolean?,
    @Json(name = "item_is_show_secondary_language_name")
    val itemIsShowSecondaryLanguageName: Boolean?,
    @Json(name = "is_auto_select_default_language")
    val isAutoSelectDefaultLanguage: Boolean?,
    @Json(name = "main_save_button_show_after_select_is_enable")
    val mainSaveButtonShowAfterSelectIsEnable: Boolean?,
    @Json(name = "main_save_button_show_after_select_delay")
    val mainSaveButtonShowAfterSelectDelay: Int?,
    @Json(name = "secondary_save_button_is_enable")
    val secondarySaveButtonIsEnable: Boolean?,
    @Json(name = "secondary_save_button_time_delay_for_show")
    val secondarySaveButtonTimeDelayForShow: Int?,
    @Json(name = "secondary_save_button_is_enable_v2")
    val secondarySaveButtonIsEnableV2: Boolean?,
    @Json(name = "secondary_save_button_time_delay_for_show_v2")
    val secondarySaveButtonTimeDelayForShowV2: Int?,
    @Json(name = "t1")
    val tier1: ConfigScreenLanguageModel?,
    @Json(name = "t2")
    val tier2: ConfigScreenLanguageModel?,
    @Json(name = "t3")
    val tier3: ConfigScreenLanguageModel?,
    @Json(name = "au")
    private val au: ConfigScreenLanguageModel?,
    @Json(name = "at")
    private val at: ConfigScreenLanguageModel?,
    @Json(name = "be")
    private val be: ConfigScreenLanguageModel?,
    @Json(name = "ca")
    private val ca: ConfigScreenLanguageModel?,
    @Json(name = "dk")
    private val dk: ConfigScreenLanguageModel?,
    @Json(name = "fi")
    private val fi: ConfigScreenLanguageModel?,
    @Json(name = "fr")
    private val fr: ConfigScreenLanguageModel?,
    @Json(name = "de")
    private val de: ConfigScreenLanguageModel?,
    @Json(name = "ie")
    private val ie: ConfigScreenLanguageModel?,
    @Json(name = "it")
    private val it: ConfigScreenLanguageModel?,
    @Json(name = "lu")
    private val lu: ConfigScreenLanguageModel?,
    @Json(name = "nl")
    private val nl: ConfigScreenLanguageModel?,
    @Json(name = "nz")
    private val nz: ConfigScreenLanguageModel?,
    @Json(name = "no")
    private val no: ConfigScreenLanguageModel?,
    @Json(name = "es")
    private val es: ConfigScreenLanguageModel?,
    @Json(name = "se")
    private val se: ConfigScreenLanguageModel?,
    @Json(name = "ch")
    private val ch: ConfigScreenLanguageModel?,
    @Json(name = "gb")
    private val gb: ConfigScreenLanguageModel?,
    @Json(name = "us")
    private val us: ConfigScreenLanguageModel?,
    @Json(name = "ad")
    private val ad: ConfigScreenLanguageModel?,
    @Json(name = "ar")
    private val ar: ConfigScreenLanguageModel?,
    @Json(name = "bs")
    private val bs: ConfigScreenLanguageModel?,
    @Json(name = "by")
    private val by: ConfigScreenLanguageModel?,
    @Json(name = "bo")
    private val bo: ConfigScreenLanguageModel?,
    @Json(name = "ba")
    private val ba: ConfigScreenLanguageModel?,
    @Json(name = "br")
    private val br: ConfigScreenLanguageModel?,
    @Json(name = "bn")
    private val bn: ConfigScreenLanguageModel?,
    @Json(name = "bg")
    private val bg: ConfigScreenLanguageModel?,
    @Json(name = "cl")
    private val cl: ConfigScreenLanguageModel?,
    @Json(name = "cn")
    private val cn: ConfigScreenLanguageModel?,
    @Json(name = "co")
    private val co: ConfigScreenLanguageModel?,
    @Json(name = "cr")
    private val cr: ConfigScreenLanguageModel?,
    @Json(name = "hr")
    private val hr: ConfigScreenLanguageModel?,
    @Json(name = "cy")
    private val cy: ConfigScreenLanguageModel?,
    @Json(name = "cz")
    private val cz: ConfigScreenLanguageModel?,
    @Json(name = "do")
    private val `do`: ConfigScreenLanguageModel?,
    @Json(name = "ec")
    private val ec: ConfigScreenLanguageModel?,
    @Json(name = "eg")
    private val eg: ConfigScreenLanguageModel?,
    @Json(name = "ee")
    private val ee: ConfigScreenLanguageModel?,
    @Json(name = "fj")
    private val fj: ConfigScreenLanguageModel?,
    @Json(name = "gr")
    private val gr: ConfigScreenLanguageModel?,
    @Json(name = "gy")
    private val gy: ConfigScreenLanguageModel?,
    @Json(name = "hk")
    private val hk: ConfigScreenLanguageModel?,
    @Json(name = "hu")
    private val hu: ConfigScreenLanguageModel?,
    @Json(name = "is")
    private val `is`: ConfigScreenLanguageModel?,
    @Json(name = "id")
    private val id: ConfigScreenLanguageModel?,
    @Json(name = "il")
    private val il: ConfigScreenLanguageModel?,
    @Json(name = "jp")
    private val jp: ConfigScreenLanguageModel?,
    @Json(name = "kz")
    private val kz: ConfigScreenLanguageModel?,
    @Json(name = "lv")
    private val lv: ConfigScreenLanguageModel?,
    @Json(name = "lt")
    private val lt: ConfigScreenLanguageModel?,
    @Json(name = "mo")
    private val mo: ConfigScreenLanguageModel?,
    @Json(name = "my")
    private val my: ConfigScreenLanguageModel?,
    @Json(name = "mt")
    private val mt: ConfigScreenLanguageModel?,
    @Json(name = "mx")
    private val mx: ConfigScreenLanguageModel?,
    @Json(name = "me")
    private val me: ConfigScreenLanguageModel?,
    @Json(name = "ma")
    private val ma: ConfigScreenLanguageModel?,
    @Json(name = "np")
    private val np: ConfigScreenLanguageModel?,
    @Json(name = "om")
    private val om: ConfigScreenLanguageModel?,
    @Json(name = "pa")
    private val pa: ConfigScreenLanguageModel?,
    @Json(name = "py")
    private val py: ConfigScreenLanguageModel?,
    @Json(name = "pe")
    private val pe: ConfigScreenLanguageModel?,
    @Json(name = "ph")
    private val ph: ConfigScreenLanguageModel?,
    @Json(name = "pl")
    private val pl: ConfigScreenLanguageModel?,
    @Json(name = "pt")
    private val pt: ConfigScreenLanguageModel?,
    @Json(name = "pr")
    private val pr: ConfigScreenLanguageModel?,
    @Json(name = "qa")
    private val qa: ConfigScreenLanguageModel?,
    @Json(name = "kr")
    private val kr: ConfigScreenLanguageModel?,
    @Json(name = "ro")
    private val ro: ConfigScreenLanguageModel?,
    @Json(name = "ru")
    private val ru: ConfigScreenLanguageModel?,
    @Json(name = "sa")
    private val sa: ConfigScreenLanguageModel?,
    @Json(name = "rs")
    private val rs: ConfigScreenLanguageModel?,
    @Json(name = "sg")
    private val sg: ConfigScreenLanguageModel?,
    @Json(name = "sk")
    private val sk: ConfigScreenLanguageModel?,
    @Json(name = "si")
    private val si: ConfigScreenLanguageModel?,
    @Json(name = "za")
    private val za: ConfigScreenLanguageModel?,
    @Json(name = "th")
    private val th: ConfigScreenLanguageModel?,
    @Json(name = "tr")
    private val tr: ConfigScreenLanguageModel?,
    @Json(name = "ua")
    private val ua: ConfigScreenLanguageModel?,
    @Json(name = "ae")
    private val ae: ConfigScreenLanguageModel?,
    @Json(name = "uy")
    private val uy: ConfigScreenLanguageModel?,
    @Json(name = "vu")
    private val vu: ConfigScreenLanguageModel?,
    @Json(name = "al")
    private val al: ConfigScreenLanguageModel?,
    @Json(name = "dz")
    private val dz: ConfigScreenLanguageModel?,
    @Json(name = "ao")
    private val ao: ConfigScreenLanguageModel?,
    @Json(name = "am")
    private val am: ConfigScreenLanguageModel?,
    @Json(name = "az")
    private val az: ConfigScreenLanguageModel?,
    @Json(name = "bh")
    private val bh: ConfigScreenLanguageModel?,
    @Json(name = "bd")
    private val bd: ConfigScreenLanguageModel?,
    @Json(name = "bb")
    private val bb: ConfigScreenLanguageModel?,
    @Json(name = "bz")
    private val bz: ConfigScreenLanguageModel?,
    @Json(name = "bj")
    private val bj: ConfigScreenLanguageModel?,
    @Json(name = "bw")
    private val bw: ConfigScreenLanguageModel?,
    @Json(name = "bf")
    private val bf: ConfigScreenLanguageModel?,
    @Json(name = "bi")
    private val bi: ConfigScreenLanguageModel?,
    @Json(name = "kh")
    private val kh: ConfigScreenLanguageModel?,
    @Json(name = "cm")
    private val cm: ConfigScreenLanguageModel?,
    @Json(name = "cv")
    private val cv: ConfigScreenLanguageModel?,
    @Json(name = "td")
    private val td: ConfigScreenLanguageModel?,
    @Json(name = "km")
    private val km: ConfigScreenLanguageModel?,
    @Json(name = "cd")
    private val cd: ConfigScreenLanguageModel?,
    @Json(name = "cg")
    private val cg: ConfigScreenLanguageModel?,
    @Json(name = "sv")
    private val sv: ConfigScreenLanguageModel?,
    @Json(name = "et")
    private val et: ConfigScreenLanguageModel?,
    @Json(name = "ga")
    private val ga: ConfigScreenLanguageModel?,
    @Json(name = "ge")
    private val ge: ConfigScreenLanguageModel?,
    @Json(name = "gt")
    private val gt: ConfigScreenLanguageModel?,
    @Json(name = "gn")
    private val gn: ConfigScreenLanguageModel?,
    @Json(name = "gw")
    private val gw: ConfigScreenLanguageModel?,
    @Json(name = "ht")
    private val ht: ConfigScreenLanguageModel?,
    @Json(name = "hn")
    private val hn: ConfigScreenLanguageModel?,
    @Json(name = "in")
    private val `in`: ConfigScreenLanguageModel?,
    @Json(name = "jm")
    private val jm: ConfigScreenLanguageModel?,
    @Json(name = "jo")
    private val jo: ConfigScreenLanguageModel?,
    @Json(name = "ke")
    private val ke: ConfigScreenLanguageModel?,
    @Json(name = "kw")
    private val kw: ConfigScreenLanguageModel?,
    @Json(name = "kg")
    private val kg: ConfigScreenLanguageModel?,
    @Json(name = "la")
    private val la: ConfigScreenLanguageModel?,
    @Json(name = "lb")
    private val lb: ConfigScreenLanguageModel?,
    @Json(name = "ls")
    private val ls: ConfigScreenLanguageModel?,
    @Json(name = "mk")
    private val mk: ConfigScreenLanguageModel?,
    @Json(name = "mg")
    private val mg: ConfigScreenLanguageModel?,
    @Json(name = "ml")
    private val ml: ConfigScreenLanguageModel?,
    @Json(name = "mr")
    private val mr: ConfigScreenLanguageModel?,
    @Json(name = "mu")
    private val mu: ConfigScreenLanguageModel?,
    @Json(name = "md")
    private val md: ConfigScreenLanguageModel?,
    @Json(name = "mn")
    private val mn: ConfigScreenLanguageModel?,
    @Json(name = "mz")
    private val mz: ConfigScreenLanguageModel?,
    @Json(name = "na")
    private val na: ConfigScreenLanguageModel?,
    @Json(name = "ni")
    private val ni: ConfigScreenLanguageModel?,
    @Json(name = "ne")
    private val ne: ConfigScreenLanguageModel?,
    @Json(name = "ng")
    private val ng: ConfigScreenLanguageModel?,
    @Json(name = "pk")
    private val pk: ConfigScreenLanguageModel?,
    @Json(name = "sn")
    private val sn: ConfigScreenLanguageModel?,
    @Json(name = "lk")
    private val lk: ConfigScreenLanguageModel?,
    @Json(name = "sr")
    private val sr: ConfigScreenLanguageModel?,
    @Json(name = "sz")
    private val sz: ConfigScreenLanguageModel?,
    @Json(name = "tj")
    private val tj: ConfigScreenLanguageModel?,
    @Json(name = "tz")
    private val tz: ConfigScreenLanguageModel?,
    @Json(name = "tg")
    private val tg: ConfigScreenLanguageModel?,
    @Json(name = "tt")
    private val tt: ConfigScreenLanguageModel?,
    @Json(name = "tn")
    private val tn: ConfigScreenLanguageModel?,
    @Json(name = "tm")
    private val tm: ConfigScreenLanguageModel?,
    @Json(name = "ug")
    private val ug: ConfigScreenLanguageModel?,
    @Json(name = "uz")
    private val uz: ConfigScreenLanguageModel?,
    @Json(name = "vn")
    private val vn: ConfigScreenLanguageModel?,
    @Json(name = "zm")
    private val zm: ConfigScreenLanguageModel?
)
