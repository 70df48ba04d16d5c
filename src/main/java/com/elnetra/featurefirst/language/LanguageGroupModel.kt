/*
 * Describes a group of regional variants of one language. It holds the group's code, native
 * display name, two flag drawables, its child Language entries, and mutable selection and
 * expansion flags. As a LanguageCallback, a group can sit in the same list as single Language
 * entries, which is how allLanguages mixes five groups with standalone languages. The companion
 * groups are single shared instances built when the companion initialises. isSelected and
 * isExpanded are var, so a change made through one reference shows everywhere that instance is
 * used, and as data class constructor properties they also take part in equals and hashCode.
 */
package com.elnetra.featurefirst.language

import com.elnetra.featurefirst.R
import app.language.LanguageCallback

data class LanguageGroupModel(
    val languageCode: String,
    var isSelected: Boolean = false,
    val isShowFingerAnim: Boolean = false,
    val displayName: String,
    val flagResId: Int,
    val flagGroupResId: Int,
    val childLanguages: List<Language>,
    var isExpanded: Boolean = false
) : LanguageCallback {
    /**
     * The tag is the group's code exactly as written, for example en for english or ZH for
     * chinese.
     */
    override fun getTag(): String = languageCode

    /**
     * A group is ready, that is picked, while it is selected.
     */
    override fun isReady(): Boolean = isSelected

    /**
     * Clears the selection, so isReady returns false afterwards; isExpanded is left as it was.
     */
    override fun run() {
        isSelected = false
    }

    companion object {
        /**
         * Each group here keeps the defaults: unselected, collapsed and without the finger
         * animation. Its child list order is the order written.
         */
        val english = LanguageGroupModel(
            languageCode = "en",
            displayName = "English",
            flagResId = R.drawable.flag_united_kingdom,
            flagGroupResId = R.drawable.flag_group_english,
            childLanguages = listOf(
                Language.EnglishUK,
                Language.EnglishUS,
                Language.EnglishCanada,
                Language.EnglishAustralia,
                Language.EnglishSouthAfrica,
                Language.EnglishIndia
            )
        )

        val spanish = LanguageGroupModel(
            languageCode = "es",
            displayName = "Español",
            flagResId = R.drawable.flag_spain,
            flagGroupResId = R.drawable.flag_group_spanish,
            childLanguages = listOf(
                Language.Spanish,
                Language.SpanishMexico,
                Language.SpanishUS,
                Language.SpanishArgentina
            )
        )

        val portuguese = LanguageGroupModel(
            languageCode = "pt",
            displayName = "Português",
            flagResId = R.drawable.flag_portugal,
            flagGroupResId = R.drawable.flag_group_portuguese,
            childLanguages = listOf(Language.Portuguese, Language.PortugueseBrazil)
        )

        val chinese = LanguageGroupModel(
            languageCode = "ZH",
            displayName = "简体中文",
            flagResId = R.drawable.flag_china,
            flagGroupResId = R.drawable.flag_group_chinese,
            childLanguages = listOf(
                Language.ChineseMainland,
                Language.ChineseHongKong,
                Language.ChineseTaiwan,
                Language.ChineseSingapore
            )
        )

        val french = LanguageGroupModel(
            languageCode = "fr",
            displayName = "Français",
            flagResId = R.drawable.flag_france,
            flagGroupResId = R.drawable.flag_group_france,
            childLanguages = listOf(Language.French, Language.FrenchCanada)
        )

        /**
         * Built once when the companion initialises: the five groups first, then the single
         * languages in the order listed. The list itself is read-only, but its group elements are
         * the same mutable instances as above, so selecting one here selects it everywhere. Adding
         * Language entries type-checks only because Language is a LanguageCallback.
         */
        val allLanguages = buildList<LanguageCallback> {
            add(english)
            add(spanish)
            add(portuguese)
            add(chinese)
            add(french)
            // rest as individual languages
            add(Language.German)
            add(Language.Turkish)
            add(Language.Hindi)
            add(Language.Kannada)
            add(Language.Telugu)
            add(Language.Tamil)
            add(Language.Gujarati)
            add(Language.Marathi)
            add(Language.Punjabi)
            add(Language.Malayalam)
            add(Language.Korean)
            add(Language.Japanese)
            add(Language.Indonesian)
            add(Language.Thai)
            add(Language.Arabic)
            add(Language.Urdu)
            add(Language.Persian)
            add(Language.Hebrew)
            add(Language.Bulgarian)
            add(Language.Bengali)
            add(Language.Catalan)
            add(Language.Czech)
            add(Language.Danish)
            add(Language.Greek)
            add(Language.Estonian)
            add(Language.Finnish)
            add(Language.Filipino)
            add(Language.Croatian)
            add(Language.Hungarian)
            add(Language.Icelandic)
            add(Language.Italian)
            add(Language.Lithuanian)
            add(Language.Latvian)
            add(Language.Malay)
            add(Language.Burmese)
            add(Language.Dutch)
            add(Language.Norwegian)
            add(Language.Polish)
            add(Language.Romanian)
            add(Language.Slovak)
            add(Language.Slovenian)
            add(Language.Serbian)
            add(Language.Swedish)
            add(Language.Ukrainian)
            add(Language.Russian)
            add(Language.Vietnamese)
            add(Language.Uzbek)
            add(Language.Guarani)
            add(Language.Azerbaijani)
            add(Language.Kazakh)
        }
    }
}
