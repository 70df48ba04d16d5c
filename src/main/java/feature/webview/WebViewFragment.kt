/*
 * Shows a web page under a toolbar. newInstance stores a title and URL as fragment arguments, and
 * onViewCreated reads them back to fill the toolbar and load the WebView. Tapping the toolbar's
 * back icon goes through the view model, which emits a BACK event that observeState turns into
 * onBackPressed. Window insets are applied as padding, with the top inset going to the toolbar and
 * the left, right and bottom insets going to the root.
 */
package feature.webview

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.WebViewBinding
import app.hilt.BaseHiltFragment
import app.res.ColorRes
import app.res.LayoutRes
import app.screen.ArgumentDelegate
import app.screen.ScreenType
import com.elnetra.featuremain.ui.FeatureMainViewModel
import ui.lifecycle.setOnClick
import delegate.ViewBindingProperty
import app.screen.collectWithLifecycle
import events.ViewEvent

class WebViewFragment : BaseHiltFragment(LayoutRes.fragment_common_web_view, 10) {
	
	override val viewModel: WebViewViewModel by viewModels()
	override val screen: ScreenType = ScreenType.None
	private val activityViewModel: FeatureMainViewModel by activityViewModels()
	override val binding: WebViewBinding by ViewBindingProperty { fragment: Fragment ->
		WebViewBinding.bind(fragment.requireView())
	}
	
	private var headerTitle: String by ArgumentDelegate()
	private var webUrl: String by ArgumentDelegate()
	
	companion object {
		
		// The properties are assigned after construction, before the fragment is attached, and
		// onViewCreated reads them back from its arguments.
		fun newInstance(headerTitle: String, webUrl: String) = WebViewFragment().apply {
			this.headerTitle = headerTitle
			this.webUrl = webUrl
		}
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		binding.toolbar.tvTitle.text = headerTitle
		
		binding.toolbar.ivLeft.setOnClick {
			viewModel.onBackClicked()
		}
		
		// Setting any WebViewClient keeps link navigation inside this WebView instead of handing
		// it to another app.
		binding.webView.webViewClient = object : WebViewClient() {
			override fun onPageFinished(view: WebView?, url: String?) {
			
			}
		}
		binding.webView.setBackgroundColor(requireContext().getColor(ColorRes.system_light_background))
		binding.webView.loadUrl(webUrl)
		
		binding.webView.settings.run {
			// Pinch zoom is enabled, but the on-screen zoom buttons stay hidden.
			builtInZoomControls = true
			displayZoomControls = false
		}
	}
	
	override fun observeState() {
		super.observeState()
		collectWithLifecycle(this, viewModel.events) { event ->
			if (event == ViewEvent.BACK) {
				onBackPressed()
			}
		}
	}
	
	override fun onApplyWindowInsets(
		v: View,
		insets: WindowInsetsCompat
	): WindowInsetsCompat {
		// Combining systemBars, displayCutout and ime takes the largest inset on each side, so the
		// bottom padding grows when the keyboard opens.
		val b = insets.getInsets(
			WindowInsetsCompat.Type.systemBars()
					or WindowInsetsCompat.Type.displayCutout()
					or WindowInsetsCompat.Type.ime()
		)
		
		// Apply the insets paddings to the view.
		binding.toolbar.setContentPadding(0, b.top, 0, 0)
		binding.root.updatePadding(
			left = b.left,
			right = b.right,
			bottom = b.bottom
		)
		
		// Returning CONSUMED stops these insets from reaching child views, so they are not padded
		// a second time.
		return WindowInsetsCompat.CONSUMED
	}
	
}
