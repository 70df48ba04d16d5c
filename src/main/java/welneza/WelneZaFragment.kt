package welneza

/** The screenshot remove complete screen, under the name the shared binding callbacks use. */
typealias WelneZaFragment = RemoveScreenshotCompleteFragment
