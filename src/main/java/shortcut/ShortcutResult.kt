package shortcut

/**
 * What building the app shortcut config (config_screen_app_shortcut) gives: it carries no values.
 */
class ShortcutResult
