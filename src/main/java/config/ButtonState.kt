package config

import app.screen.CtaStyle

/**
 * The save controls of the grouped language picker (config_screen_language cta_style): Plain and
 * SaveCircle show the round save button with the apply or the save-circle art, ApplyChange and
 * SaveLanguage show the toolbar save button without or with its icon.
 */
enum class ButtonState {
    Plain,
    SaveCircle,
    ApplyChange,
    SaveLanguage;

    companion object {
        /**
         * There is no else branch, so a new CtaStyle fails to compile until it is mapped here.
         */
        fun from(style: CtaStyle): ButtonState = when (style) {
            CtaStyle.SAVE_APPLY -> Plain
            CtaStyle.APPLY_ONLY -> SaveCircle
            CtaStyle.SAVE_ONLY -> ApplyChange
            CtaStyle.DEFAULT_BACK_SAVE -> SaveLanguage
        }
    }
}
