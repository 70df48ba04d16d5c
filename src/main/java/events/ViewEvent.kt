package events

import app.event.ScreenEvent

/** The events of the web page screen (feature.webview.WebViewViewModel). */
enum class ViewEvent : ScreenEvent {
    /** Nothing to redraw: the page is loaded by the fragment from its arguments. */
    EMPTY,

    /** Back on the toolbar: the screen leaves the page. */
    BACK,
}
