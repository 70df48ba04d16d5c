/*
 * Enumerates the app's screens, each carrying a route string; for every constant except None the
 * route equals the constant's name, while None's route is empty.
 */
package app.screen;

/**
 * Danh sách id màn hình.
 */
public enum ScreenType {
    SPLASH("SPLASH"),
    UNINSTALL("UNINSTALL"),
    CHANGE_LANGUAGE("CHANGE_LANGUAGE"),
    INTRODUCTION("INTRODUCTION"),
    SETTING("SETTING"),
    Main("Main"),
    SelectScan("SelectScan"),
    RecoveryPhoto("RecoveryPhoto"),
    RecoveryVideo("RecoveryVideo"),
    RecoveryOther("RecoveryOther"),
    RecoveryAlbumPhoto("RecoveryAlbumPhoto"),
    RecoveryAlbumVideo("RecoveryAlbumVideo"),
    RecoveryAlbumOther("RecoveryAlbumOther"),
    RecoveryAlbumDetailPhoto("RecoveryAlbumDetailPhoto"),
    RecoveryAlbumDetailVideo("RecoveryAlbumDetailVideo"),
    RecoveryAlbumDetailOther("RecoveryAlbumDetailOther"),
    SolroVia("SolroVia"),
    RestoredPhoto("RestoredPhoto"),
    RestoredVideo("RestoredVideo"),
    RestoredOther("RestoredOther"),
    ViewFileDetail("ViewFileDetail"),
    ScanComplete("ScanComplete"),
    RestoreComplete("RestoreComplete"),

    Analytics("Analytics"),
    AnalyticsAlbumDetail("AnalyticsAlbumDetail"),
    AnalyticsFileDetail("AnalyticsFileDetail"),
    WelneZa("WelneZa"),
    WelneZaComplete("WelneZaComplete"),

    Duplicate("Duplicate"),
    DuplicateRemoverComplete("DuplicateRemoverComplete"),

    /**
     * Giá trị có route rỗng.
     */
    None("");

    /**
     * Fixed at construction and never changed; for example Main.route is "Main".
     */
    public final String route;


    /**
     * The route is stored as given with no check, so nothing prevents two constants from sharing a
     * route.
     */
    ScreenType(String r) {
        this.route = r;
    }
}
