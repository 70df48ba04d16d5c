package dialogs;

/**
 * Hilt's member injector of one fragment, implemented by the fragment component
 * (app.di.MainComponent). The fragment's Hilt base sets the injected fields itself after casting
 * its component to this type, so no inject method is declared.
 */
public interface LoadingDialogEntry {
}
