/*
 * Drives the deleted-file recovery flow end to end on Robolectric, checking the visible texts, the
 * adapter lists and the files on the harness storage. Each test starts a process, places files
 * with file(), and runs the scan(), then openFirstAlbum() helpers before acting on the album or
 * the viewer. Those helpers set and then read the shared main activity, so scan() or home() must
 * run before any helper that calls shown(main). Slow work such as scans, restores and deletes is
 * awaited with until() polling rather than fixed waits.
 */
package app.featuremain.ui

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.album.RecoveryAlbumDetailFragment
import app.dialog.StoragePermissionDialog
import app.gallery.FileDetailFragment
import app.home.RestoreCompleteFragment
import com.elnetra.android.AppHarness
import com.elnetra.android.AppHarness.file
import com.elnetra.android.AppHarness.until
import com.elnetra.android.AppHarness.shown
import com.elnetra.android.AppHarness.tap
import com.elnetra.base.BaseApp
import com.elnetra.featuremain.data.AlbumHeader
import com.elnetra.featuremain.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R
import prefs.AppPreferences
import scancomplete.ScanCompleteFragment
import subscription.SubscriptionFragment
import java.io.File

/**
 * Recover deleted files, from a returning start with deleted-looking files on the phone: the scan
 * and its albums, storage access, select, restore after the paywall, the date filter, delete and
 * share, from the album and from the file viewer.
 */
@RunWith(RobolectricTestRunner::class)
class RecoverDeletedFilesTest {

    /**
     * Set by home() (and so by scan()) or by a start from an intent; openFirstAlbum, open and
     * every shown(main) read it, so using them first throws UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    /**
     * Runs before each test, so each test starts with the same value on this BaseApp static
     * whatever an earlier test left there.
     */
    @Before
    fun freshProcess() {
        // A process starts with no restore offered yet (the flag lives in a static).
        BaseApp.isAdsEnabled = false
    }

    @Test
    fun theScanFindsTheDeletedLookingPhotosAndTheDateFilterKeepsTheRangePicked() {
        AppHarness.startProcess()
        file("DCIM/.thumbnails/a.jpg")
        file("Pictures/.trashed-1700000000-b.jpg")
        // A file with no extension, given only its leading bytes, is still expected among the
        // found photos below.
        file("Download/c", byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte(), 0, 0x10))
        // The Long literal keeps the product out of Int range trouble: 40 × 24 × 3600 × 1000 =
        // 3,456,000,000 ms, above Int.MAX_VALUE. The file is 40 days old, which the week filter
        // later drops.
        file("DCIM/.thumbnails/old.jpg").setLastModified(System.currentTimeMillis() - 40L * 24 * 3600 * 1000)
        // A plain visible photo that is not counted: the scan reports 4 of the 5 files placed.
        file("Pictures/normal.jpg")
        val complete = scan()
        assertEquals("Found 4 photos", complete.requireView().findViewById<TextView>(R.id.tv_message).text.toString())
        val album = openFirstAlbum()
        assertEquals("All", album.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(setOf("a.jpg", ".trashed-1700000000-b.jpg", "c", "old.jpg"), files(album))

        tap(album.requireView(), R.id.tv_filter_item)
        // The date picker is taken as the newest child fragment of the album.
        val dates = album.childFragmentManager.fragments.last() as DialogFragment
        assertTrue(dates.dialog!!.isShowing)
        tap(dates.requireView(), R.id.within_week_text)
        tap(dates.requireView(), R.id.done_text)
        // With the week range picked, only old.jpg, dated 40 days back, leaves the list.
        assertEquals(setOf("a.jpg", ".trashed-1700000000-b.jpg", "c"), files(album))
    }

    @Test
    fun withoutAccessACardAsksForItAndComesBackToItsScan() {
        // Without storage access, the video card shows the permission dialog instead of opening
        // the scan.
        AppHarness.startProcess(storageAccess = false)
        main = home()
        tap(main.window.decorView, R.id.layout_recovery_video)
        assertFalse(shown(main) is ScanFragment)
        val ask = ShadowDialog.getLatestDialog() as StoragePermissionDialog
        ask.findViewById<View>(R.id.btnAllow).performClick()
        AppHarness.settle(500)
        // Allow leads to the system's all-files access settings screen.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(AppHarness.app).nextStartedActivity.action)

        AppHarness.setStorageAccess(true)
        // Once access is granted, the app starts itself again with a shortcut extra naming the
        // video album screen; that intent is then used to start main.
        val back = AppHarness.nextActivity(5000)!!
        assertEquals("RecoveryAlbumVideo", back.getStringExtra("KEY_SHORTCUT_TARGET_SCREEN"))
        main = AppHarness.start(back)
        AppHarness.settle()
        val scan = shown(main) as ScanFragment
        // The video card's own label shows that the start landed on the video scan, not the photo
        // one.
        assertEquals("Tap to scan videos", scan.requireView().findViewById<TextView>(R.id.tv_scan_label).text.toString())
    }

    @Test
    fun aTickSelectsOneFileAndDeleteRemovesTheSelectedFromDiskAndList() {
        AppHarness.startProcess()
        val a = file("DCIM/.thumbnails/a.jpg")
        val b = file("DCIM/.thumbnails/b.jpg")
        scan()
        val album = openFirstAlbum()
        // Nothing selected: there is nothing to delete (the ads shown before are closed).
        tap(album.requireView(), R.id.img_delete)
        // No dialog and no toast: the delete button does nothing while the selection is empty.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertNull(ShadowToast.getTextOfLatestToast())

        // The group's header selects its files; a tick selects only its own file.
        cell(album, "jpg").findViewById<View>(R.id.img_cb_group).performClick()
        AppHarness.settle(500)
        // The header's title "jpg" shows up here because selected() keeps headers, while files()
        // drops them.
        assertEquals(setOf("jpg", "a.jpg", "b.jpg"), selected(album))
        // A second click on the header clears the whole group, so the tick below starts from
        // nothing selected.
        cell(album, "jpg").findViewById<View>(R.id.img_cb_group).performClick()
        AppHarness.settle(500)
        tick(album, "a.jpg")
        assertEquals(setOf("a.jpg"), selected(album))
        // The restore button counts the selected files: one tick gives "Restore (1)".
        assertEquals("Restore (1)", album.requireView().findViewById<TextView>(R.id.tv_right).text.toString())
        tap(album.requireView(), R.id.img_delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_positive).performClick()
        // Deleting runs in the background, so the test polls until a.jpg is gone from disk before
        // checking the list.
        until { !a.exists() }
        AppHarness.settle()
        assertTrue(b.exists())
        assertEquals(setOf("b.jpg"), files(album))
        assertEquals("Files deleted", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun restoreOfTwoFilesGoesOnAfterThePaywallToTheRecoveryFolder() {
        AppHarness.startProcess()
        file("DCIM/.thumbnails/a.jpg")
        file("Pictures/.b.png")
        scan()
        val album = openFirstAlbum()
        tick(album, "a.jpg")
        tick(album, ".b.png")
        // With two files selected, the restore button opens the subscription screen first.
        tap(album.requireView(), R.id.tv_right)
        // The first restore offers the subscription; closed unpaid, the restore goes on.
        tap((shown(main) as SubscriptionFragment).requireView(), R.id.iv_close)
        until(120_000) { shown(main) is RestoreCompleteFragment }
        val folder = File(AppHarness.storage, "DCIM/RecoveryAllFiles")
        // Both files land in DCIM/RecoveryAllFiles, and ".b.png" arrives as "b.png" without its
        // leading dot.
        assertEquals(setOf("a.jpg", "b.png"), folder.list()!!.toSet())
        // The source file is gone from its hidden folder once it has been restored.
        assertFalse(File(AppHarness.storage, "DCIM/.thumbnails/a.jpg").exists())
    }

    @Test
    fun aFileWhoseNameIsTakenInTheRecoveryFolderIsNotCountedAsRestored() {
        AppHarness.startProcess()
        val deleted = file("DCIM/.thumbnails/a.jpg")
        // A file of the same name already sits in the recovery folder before the restore.
        file("DCIM/RecoveryAllFiles/a.jpg", "the user's own".toByteArray())
        scan()
        val album = openFirstAlbum()
        tick(album, "a.jpg")
        tap(album.requireView(), R.id.tv_right)
        tap((shown(main) as SubscriptionFragment).requireView(), R.id.iv_close)
        until(120_000) { shown(main) is RestoreCompleteFragment }
        assertTrue(deleted.exists())
        // The clash leaves the deleted-looking file in place and records no path as recovered.
        assertEquals(emptySet<String>(), AppPreferences(AppHarness.app).recoveredPaths)
    }

    @Test
    fun theViewerOpensATappedFileSharesItAndDeletesIt() {
        AppHarness.startProcess()
        val a = file("DCIM/.thumbnails/a.jpg")
        file("DCIM/.thumbnails/b.jpg")
        scan()
        val viewer = open(openFirstAlbum(), "a.jpg")
        assertEquals("a.jpg", viewer.requireView().findViewById<TextView>(R.id.tv_name).text.toString())

        tap(viewer.requireView(), R.id.iv_share)
        // The started activity is a chooser; the send intent is inside it under EXTRA_INTENT.
        val send = shadowOf(AppHarness.app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        val uri = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.single()
        assertEquals("content", uri.scheme)
        // The URI comes from the app's own content provider, whose authority is the package name
        // plus ".provider".
        assertEquals("${AppHarness.app.packageName}.provider", uri.authority)
        assertTrue(uri.path!!.endsWith("/DCIM/.thumbnails/a.jpg"))

        tap(viewer.requireView(), R.id.iv_delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_positive).performClick()
        // After the confirmed delete the viewer returns to the album, whose list then holds only
        // b.jpg.
        until { shown(main) is RecoveryAlbumDetailFragment }
        AppHarness.settle()
        assertFalse(a.exists())
        assertEquals(setOf("b.jpg"), files(shown(main) as RecoveryAlbumDetailFragment))
    }

    @Test
    fun aFileRestoredFromTheViewerEndsOnTheCompleteScreen() {
        AppHarness.startProcess()
        file("DCIM/.thumbnails/a.jpg")
        scan()
        val viewer = open(openFirstAlbum(), "a.jpg")
        tap(viewer.requireView(), R.id.tv_restore)
        tap((shown(main) as SubscriptionFragment).requireView(), R.id.iv_close)
        until(120_000) { shown(main) is RestoreCompleteFragment }
        assertTrue(File(AppHarness.storage, "DCIM/RecoveryAllFiles/a.jpg").exists())
    }

    @Test
    fun aVideoOpensFromItsThumbnailWithTheZoomIn() {
        AppHarness.startProcess()
        val video = Uri.fromFile(file("DCIM/.thumbnails/v.mp4"))
        // Robolectric's retriever returns no metadata by default, so the video's duration, size
        // and video flag are registered for its data source before the scan reads them.
        mapOf(
            MediaMetadataRetriever.METADATA_KEY_DURATION to "5000",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "640",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "480",
            MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO to "yes",
        ).forEach { (key, value) ->
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(AppHarness.app, video), key, value)
        }
        scan(R.id.layout_recovery_video)
        val viewer = open(openFirstAlbum(), "v.mp4")
        // The player grows out of the thumbnail's place and comes to rest over the screen.
        tap(viewer.requireView(), R.id.iv_photo, 50)
        val player = viewer.requireView().findViewById<View>(R.id.video_play_view)
        // Right after the tap, the player is still moving and away from the top.
        assertNotEquals(0f, player.y)
        AppHarness.settle(1000)
        // After a second of settling, the player rests at the top of the screen.
        assertEquals(0f, player.y)
    }

    /** Home, a card (photos unless given), the scan, its complete screen; returns that screen. */
    private fun scan(card: Int = R.id.layout_recovery_photo): ScanCompleteFragment {
        main = home()
        tap(main.window.decorView, card)
        tap(main.window.decorView, R.id.btn_scan, 1000)
        // A scan can take long, so the wait allows up to 120,000 on the harness clock.
        until(120_000) { shown(main) is ScanCompleteFragment }
        return shown(main) as ScanCompleteFragment
    }

    /** A returning start; the user closes the paywall it shows over home. */
    private fun home(): MainActivity = AppHarness.returningStart<MainActivity>().also {
        // A returning start shows the subscription screen over home; closing it is required before
        // home's cards can be tapped.
        tap((shown(it) as SubscriptionFragment).requireView(), R.id.iv_close)
    }

    /** OK on the scan's complete screen, then the first album of the list. */
    private fun openFirstAlbum(): RecoveryAlbumDetailFragment {
        val complete = shown(main) as ScanCompleteFragment
        tap(complete.requireView(), R.id.tv_ok)
        // Clicks the first album row directly; the list is expected to hold at least one album.
        main.findViewById<RecyclerView>(R.id.rv_album).getChildAt(0).performClick()
        AppHarness.settle()
        return shown(main) as RecoveryAlbumDetailFragment
    }

    /**
     * Titles of file items only; AlbumHeader group rows are skipped, so a group title never
     * appears here.
     */
    private fun files(album: RecoveryAlbumDetailFragment) =
        album.adapter.currentList.filter { it !is AlbumHeader }.map { it.title }.toSet()

    private fun selected(album: RecoveryAlbumDetailFragment) =
        album.adapter.currentList.filter { it.selected }.map { it.title }.toSet()

    /**
     * Scrolls the item into view and lets layout settle, because findViewHolderForAdapterPosition
     * returns null for a position with no bound view. A missing title gives position -1 and a
     * failed !! below.
     */
    private fun cell(album: RecoveryAlbumDetailFragment, title: String): View {
        val grid = album.requireView().findViewById<RecyclerView>(R.id.rv_file)
        val position = album.adapter.currentList.indexOfFirst { it.title == title }
        grid.scrollToPosition(position)
        AppHarness.settle(200)
        return grid.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tick(album: RecoveryAlbumDetailFragment, title: String) {
        // Clicks the tick of one file cell, which selects only that file.
        cell(album, title).findViewById<View>(R.id.img_cb_photo).performClick()
        AppHarness.settle(500)
    }

    private fun open(album: RecoveryAlbumDetailFragment, title: String): FileDetailFragment {
        // Clicking the cell itself, rather than its tick, opens the file viewer.
        cell(album, title).performClick()
        AppHarness.settle()
        return shown(main) as FileDetailFragment
    }
}
