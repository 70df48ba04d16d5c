/*
 * Lazily yields a value chosen by kind. For every kind except 6, the value is a
 * ViewModelProvider.Factory. It comes from the owner resolved through lazyViewModel when that
 * owner offers a default factory, and otherwise from the owner fragment's own default factory.
 * Kind 6 differs: owner is a callback that takes a View, and lazyViewModel is a Window. Invoking
 * it passes the window's decor view to the callback and returns the callback's result.
 */
package app.home

import android.view.View
import android.view.Window
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import scancomplete.ScanCompleteFragment
import app.ui.hilt.BaseHiltFragment as HiltFragment
import screenshotlist.WelneZaFragment
import app.detail2.ScreenshotFileDetailFragment
import feature.webview.WebViewFragment
import app.detail3.FileDetailFragment
import duplicates.DuplicateFilesFragment
import app.detail4.FileDetailFragment as ViewPagerDetailItemFragment
import subscription.SubscriptionFragment
import app.event.RecoveryHostFragment

class ViewModelFactoryLambda(
    val kind: Int,
    val owner: Any,
    val lazyViewModel: Any,
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    private fun fromLazy(): ViewModelProvider.Factory? {
        val factoryProducer = (lazyViewModel as Lazy<ViewModelStoreOwner>).value
        return (factoryProducer as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // Each kind pairs with one fragment type, and the owner must be that type or the cast
        // fails. For example, kind 0 expects RestoreCompleteFragment, and any kind above 10
        // expects RecoveryHostFragment. Because fromLazy runs first, lazyViewModel must also be a
        // Lazy for these kinds.
        0 -> fromLazy() ?: (owner as RestoreCompleteFragment).defaultViewModelProviderFactory
        1 -> fromLazy() ?: (owner as ScanCompleteFragment).defaultViewModelProviderFactory
        2 -> fromLazy() ?: (owner as HiltFragment).defaultViewModelProviderFactory
        3 -> fromLazy() ?: (owner as WelneZaFragment).defaultViewModelProviderFactory
        4 -> fromLazy() ?: (owner as ScreenshotFileDetailFragment).defaultViewModelProviderFactory
        5 -> fromLazy() ?: (owner as WebViewFragment).defaultViewModelProviderFactory
        // Here lazyViewModel must be a Window rather than a Lazy, and owner must be a function
        // from View to Unit.
        6 -> (owner as (View) -> Unit)(
            (lazyViewModel as Window).decorView
        )
        7 -> fromLazy() ?: (owner as FileDetailFragment).defaultViewModelProviderFactory
        8 -> fromLazy() ?: (owner as DuplicateFilesFragment).defaultViewModelProviderFactory
        9 -> fromLazy() ?: (owner as ViewPagerDetailItemFragment).defaultViewModelProviderFactory
        10 -> fromLazy() ?: (owner as SubscriptionFragment).defaultViewModelProviderFactory
        else -> fromLazy() ?: (owner as RecoveryHostFragment).defaultViewModelProviderFactory
    }
}
