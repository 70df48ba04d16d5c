/*
 * Finds the toolbar and web view under an inflated web view screen and wraps them with the root;
 * bind throws if either is absent.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnetra.base.customviews.ToolbarLayout;
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R;

/** Typed handles to the views of layout fragment_common_web_view (feature.webview.WebViewFragment). */
public final class WebViewBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final ToolbarLayout toolbar;

  public final WebView webView;

  private WebViewBinding(LinearLayoutCompat rootView, ToolbarLayout toolbar, WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /** The first view missing from the layout is named in the NullPointerException. */
  public static WebViewBinding bind(View rootView) {
    // The toolbar is looked up first, so when both views are missing the message names toolbar.
    int id = R.id.toolbar;
    ToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar != null) {
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView != null) {
        // The root must be a LinearLayoutCompat for this cast; both children are already known to
        // exist here.
        return new WebViewBinding((LinearLayoutCompat) rootView, toolbar, webView);
      }
    }
    // id is the last id tried, which is the one that was missing; getResourceName turns it into
    // the full resource name.
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
  }
}
