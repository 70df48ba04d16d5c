/*
 * Acts as a Glide request listener for five detail screens. On success and on failure alike, it
 * casts the FilterHost to the fragment type picked by caseIndex and launches a coroutine in that
 * fragment's view model scope. Index 0 emits true on the preview model's showSplashEvent. Indexes
 * 1 to 4 launch a per-screen coroutine object built with the view model and 1, plus null for two
 * of them. The screen is therefore told that loading has finished whatever the outcome.
 */
package app.gallery

import android.graphics.drawable.Drawable
import androidx.lifecycle.viewModelScope
import app.screen.FilterHost
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener as ImageRequestListener
import com.bumptech.glide.request.target.Target as ImageTarget
import kotlinx.coroutines.launch

// caseIndex tells which fragment type host is; both outcomes notify that fragment's view model.
class ImageLoadListener(val host: FilterHost, val caseIndex: Int) : ImageRequestListener<Drawable> {
    /**
     * None of the parameters are read, so the same notification goes out whether the image came
     * from memory, disk or network.
     */
    override fun onResourceReady(resource: Drawable, model: Any, target: ImageTarget<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        val drawable = resource as Drawable?
        when (caseIndex) {
            0 -> {
                // If caseIndex does not match the host's real type, this cast throws
                // ClassCastException inside Glide's callback.
                val fragment = host as FileDetailFragment
                val companion = FileDetailFragment.Companion
                val viewModel = fragment.previewViewModel
                // emit is a suspend call, so it needs the launched coroutine; viewModelScope
                // cancels it if the view model is cleared first.
                viewModel.viewModelScope.launch { viewModel.showSplashEvent.emit(true) }
            }
            1 -> {
                val fragment = host as app.detail.FileDetailFragment
                val companion = app.detail.FileDetailFragment.Companion
                val viewModel = fragment.detailViewModel
                // The coroutine body is the object passed as block; the 1 is handed to it as
                // given.
                viewModel.viewModelScope.launch(block = app.detail.ThumbnailLoadCoroutine(viewModel, 1))
            }
            2 -> {
                val fragment = host as app.detail2.ScreenshotFileDetailFragment
                val companion = app.detail2.ScreenshotFileDetailFragment.Companion
                val viewModel = fragment.fileDetailViewModel
                // Unlike cases 1, 3 and 4, the object is created and invoked inside a lambda, so
                // it is built only when the coroutine starts running.
                viewModel.viewModelScope.launch { app.detail2.ShowHideCoroutine(viewModel, 1)() }
            }
            3 -> {
                val fragment = host as app.detail3.FileDetailFragment
                val companion = app.detail3.FileDetailFragment.Companion
                val viewModel = fragment.detailViewModel
                viewModel.viewModelScope.launch(block = app.detail3.StateSetCoroutine(viewModel, null, 1))
            }
            else -> {
                val fragment = host as app.detail4.FileDetailFragment
                val companion = app.detail4.FileDetailFragment.Companion
                val viewModel = fragment.detailViewModel
                viewModel.viewModelScope.launch(block = app.detail4.FeedLoadCoroutine(viewModel, null, 1))
            }
        }
        // false lets Glide go on to set the drawable or the error placeholder on the target.
        return false
    }

    /**
     * Mirrors onResourceReady case for case. The exception e is not read, so a failed load
     * triggers the same view-model call as a successful one.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: ImageTarget<Drawable>, isFirstResource: Boolean): Boolean {
        when (caseIndex) {
            0 -> {
                val fragment = host as FileDetailFragment
                val companion = FileDetailFragment.Companion
                val viewModel = fragment.previewViewModel
                viewModel.viewModelScope.launch { viewModel.showSplashEvent.emit(true) }
            }
            1 -> {
                val fragment = host as app.detail.FileDetailFragment
                val companion = app.detail.FileDetailFragment.Companion
                val viewModel = fragment.detailViewModel
                viewModel.viewModelScope.launch(block = app.detail.ThumbnailLoadCoroutine(viewModel, 1))
            }
            2 -> {
                val fragment = host as app.detail2.ScreenshotFileDetailFragment
                val companion = app.detail2.ScreenshotFileDetailFragment.Companion
                val viewModel = fragment.fileDetailViewModel
                viewModel.viewModelScope.launch { app.detail2.ShowHideCoroutine(viewModel, 1)() }
            }
            3 -> {
                val fragment = host as app.detail3.FileDetailFragment
                val companion = app.detail3.FileDetailFragment.Companion
                val viewModel = fragment.detailViewModel
                viewModel.viewModelScope.launch(block = app.detail3.StateSetCoroutine(viewModel, null, 1))
            }
            else -> {
                val fragment = host as app.detail4.FileDetailFragment
                val companion = app.detail4.FileDetailFragment.Companion
                val viewModel = fragment.detailViewModel
                viewModel.viewModelScope.launch(block = app.detail4.FeedLoadCoroutine(viewModel, null, 1))
            }
        }
        // false lets Glide go on to set the drawable or the error placeholder on the target.
        return false
    }
}
