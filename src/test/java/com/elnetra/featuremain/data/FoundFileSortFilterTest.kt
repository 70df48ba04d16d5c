/*
 * Builds photo, video and album records directly with the scan's constructors. It runs them
 * through the app's comparators and video filters and checks FileMatcher's extension, hidden-file,
 * size-format and content checks. The three sample files are spread so that every comparator
 * yields a different order: by date b < c < a, by size b < a < c. These are plain JUnit tests with
 * no Robolectric runner; only the content test writes to disk, in a TemporaryFolder.
 */
package com.elnetra.featuremain.data

import app.duplicates.AlbumItemCountComparator
import app.duplicates.AlbumNameComparator
import app.duplicates.ItemFileSizeComparator
import app.duplicates.PhotoDateComparator
import app.duplicates.PhotoFileComparator
import app.util.FileMatcher
import java.io.File
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import scan.VideoLengthFilter
import scan.VideoSizeFilter
import screenshotlist.AscendingSizeComparator
import screenshotlist.AscendingTimeComparator
import screenshotlist.DescendingSizeComparator
import screenshotlist.DescendingTimeComparator

/**
 * Found files as the scan builds them, run through the app's own comparators and filters, and
 * FileMatcher's judgement of names and of file content.
 */
class FoundFileSortFilterTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000.
     */
    private val day = 86_400_000L
    /**
     * A fixed epoch-millisecond value; only the differences base + n × day matter to the
     * comparators.
     */
    private val base = 1_700_000_000_000L

    /**
     * Every photo gets the same folder, so PhotoFileComparator's path order equals name order.
     */
    private fun photo(name: String, date: Long, size: Long) =
        PhotoFile(name, "/storage/emulated/0/DCIM/Camera/$name", date, "", size, false, false)

    private fun video(name: String, date: Long, size: Long, durationMs: Long) =
        VideoFile(name, "/storage/emulated/0/Movies/$name", date, "", size, false, durationMs, 1920, 1080)

    /**
     * The variable letters do not match the title prefixes (a is "b_beach.jpg"); the expected
     * lists go by titles.
     */
    private val a = photo("b_beach.jpg", base + 2 * day, 3_000_000)
    private val b = photo("a_party.jpg", base, 500_000)
    private val c = video("c_trip.mp4", base + day, 80_000_000, 600_000)
    private val found: List<ItemFile> = listOf(a, b, c)

    /**
     * The cast fails for any element that is not an ItemFile.
     */
    private fun titles(items: List<Any>) = items.map { (it as ItemFile).title }

    @Test
    fun sortsFoundFilesBySizeAndDate() {
        // 500,000 < 3,000,000 < 80,000,000 bytes gives party, beach, trip.
        assertEquals(listOf("a_party.jpg", "b_beach.jpg", "c_trip.mp4"), titles(found.sortedWith(AscendingSizeComparator())))
        assertEquals(listOf("c_trip.mp4", "b_beach.jpg", "a_party.jpg"), titles(found.sortedWith(DescendingSizeComparator())))
        // the scan's pending list is kept largest first
        assertEquals(listOf("c_trip.mp4", "b_beach.jpg", "a_party.jpg"), titles(found.sortedWith(ItemFileSizeComparator())))

        // base < base + day < base + 2 × day gives party, trip, beach.
        assertEquals(listOf("a_party.jpg", "c_trip.mp4", "b_beach.jpg"), titles(found.sortedWith(AscendingTimeComparator())))
        assertEquals(listOf("b_beach.jpg", "c_trip.mp4", "a_party.jpg"), titles(found.sortedWith(DescendingTimeComparator())))
    }

    @Test
    fun ordersDuplicatePhotosByDateAndByName() {
        // c_cat is dated base + day, between the other two, so its date order and name order
        // differ.
        val photos = listOf(a, b, photo("c_cat.jpg", base + day, 10))
        // a duplicate group shows its newest photo first
        assertEquals(listOf("b_beach.jpg", "c_cat.jpg", "a_party.jpg"), titles(photos.sortedWith(PhotoDateComparator())))
        // regrouping orders by path, i.e. by name inside one folder
        assertEquals(listOf("a_party.jpg", "b_beach.jpg", "c_cat.jpg"), titles(photos.sortedWith(PhotoFileComparator())))
    }

    @Test
    fun ordersAlbumsByFileCountAndName() {
        // File counts are Camera 1, All 3, Screenshots 2.
        val camera = AlbumFile("Camera", listOf(b), AlbumType.Other, PhotoType)
        val all = AlbumFile("All", listOf(a, b, c), AlbumType.All, AllFile)
        val screenshots = AlbumFile("Screenshots", listOf(a, b), AlbumType.Other, PhotoType)
        val albums = listOf(camera, screenshots, all)
        // the album with most files comes first
        assertEquals(listOf("All", "Screenshots", "Camera"), albums.sortedWith(AlbumItemCountComparator()).map { (it as AlbumFile).name })
        // Plain alphabetical order: A, C, S.
        assertEquals(listOf("All", "Camera", "Screenshots"), albums.sortedWith(AlbumNameComparator()).map { (it as AlbumFile).name })
    }

    @Test
    fun keepsVideosMatchingSizeAndLengthFilters() {
        // small is exactly 1 MiB and 299 s; mid is exactly 5 MiB and 1200 s (20 min); large is 5
        // MiB + 1 byte and 3601 s.
        val small = video("small.mp4", base, 1_048_576, 299_000)
        val mid = video("mid.mp4", base, 5_242_880, 1_200_000)
        val large = video("large.mp4", base, 5_242_881, 3_601_000)
        val videos = listOf(small, mid, large)

        fun bySize(filter: VideoSizeFilter) = videos.filter { filter.accepts(it.size) }.map { it.title }
        assertEquals(listOf("small.mp4", "mid.mp4", "large.mp4"), bySize(VideoSizeFilter.All.INSTANCE))
        // The test expects OneMb to accept exactly 1,048,576 bytes.
        assertEquals(listOf("small.mp4"), bySize(VideoSizeFilter.OneMb.INSTANCE))
        // 1 MiB sits on the border of both ranges
        assertEquals(listOf("small.mp4", "mid.mp4"), bySize(VideoSizeFilter.FiveMb.INSTANCE))
        // One byte over 5 MiB is the only size MoreFiveMb is expected to take.
        assertEquals(listOf("large.mp4"), bySize(VideoSizeFilter.MoreFiveMb.INSTANCE))

        // the length filters take seconds; the scan stores milliseconds
        fun byLength(filter: VideoLengthFilter) = videos.filter { filter.accepts(it.duration / 1000) }.map { it.title }
        assertEquals(listOf("small.mp4"), byLength(VideoLengthFilter.FiveMinutes.INSTANCE))
        // Exactly 1200 s is expected to fall inside TwentyMinutes, and it also falls inside
        // SixtyMinutes.
        assertEquals(listOf("mid.mp4"), byLength(VideoLengthFilter.TwentyMinutes.INSTANCE))
        assertEquals(listOf("mid.mp4"), byLength(VideoLengthFilter.SixtyMinutes.INSTANCE))
        // 3601 s, one second over the hour.
        assertEquals(listOf("large.mp4"), byLength(VideoLengthFilter.MoreSixtyMinutes.INSTANCE))
    }

    @Test
    fun classifiesPathsByExtension() {
        // The upper-case "JPG" is expected to match, so extension checks ignore case.
        assertTrue(FileMatcher.isImage("/storage/emulated/0/DCIM/IMG_0001.JPG"))
        assertTrue(FileMatcher.isVideo("/storage/emulated/0/Movies/clip.mp4"))
        assertTrue(FileMatcher.isAudio("/storage/emulated/0/Music/song.mp3"))
        assertTrue(FileMatcher.isDocument("/storage/emulated/0/Documents/report.docx"))
        assertTrue(FileMatcher.isApk("/storage/emulated/0/Download/app.apk"))
        assertTrue(FileMatcher.isArchive("/storage/emulated/0/Download/backup.rar"))
        // The test expects a name without an extension to fail, even when a folder on the path has
        // a dot in it.
        assertFalse(FileMatcher.isImage("/storage/emulated/0/DCIM/.thumbnails/1234"))
        assertFalse(FileMatcher.isImage("/storage/emulated/0/my.photos/readme"))

        // the first matching check picks the icon format; wav is never chosen
        assertEquals(FormatOfFile.Mp3, FormatOfFile.fromFileName("song.MP3"))
        // "xlsx" is expected to map to the Xls format.
        assertEquals(FormatOfFile.Xls, FormatOfFile.fromFileName("budget.xlsx"))
        assertEquals(FormatOfFile.Zip, FormatOfFile.fromFileName("photos.zip"))
        assertEquals(FormatOfFile.Unknown, FormatOfFile.fromFileName("voice.wav"))

        // The test expects either a dot-prefixed file name or a dot-prefixed folder on the path to
        // count as hidden.
        assertTrue(FileMatcher.isHidden(File("/storage/emulated/0/DCIM/.trashed-1700000000-IMG_1.jpg")))
        assertTrue(FileMatcher.isHidden(File("/storage/emulated/0/.hidden/IMG_1.jpg")))
        assertFalse(FileMatcher.isHidden(File("/storage/emulated/0/DCIM/Camera/IMG_1.jpg")))

        // formatSize output depends on the default locale's decimal separator; US is set and the
        // old locale restored in finally so later tests keep theirs.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.US)
        try {
            assertEquals("0 B", FileMatcher.formatSize(0))
            // 1536 / 1024 = 1.5.
            assertEquals("1.5 KB", FileMatcher.formatSize(1536))
            // 5,242,880 / 1,048,576 = 5, expected without decimals.
            assertEquals("5 MB", FileMatcher.formatSize(5_242_880))
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun sniffsImagesByContent() {
        // Each file gets the given header bytes followed by 32 zero bytes.
        fun write(name: String, vararg bytes: Int): File =
            tmp.newFile(name).apply { writeBytes(ByteArray(bytes.size) { bytes[it].toByte() } + ByteArray(32)) }

        // The names carry no image extension (or end in .trash), so only the content can mark
        // these as images.
        val png = write("recovered_1", 0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A, 0, 0, 0, 0x0D)
        val jpeg = write(".IMG_2.jpg.trash", 0xFF, 0xD8, 0xFF, 0xE0, 0, 0x10, 0x4A, 0x46, 0x49, 0x46)
        val gif = write("anim", 'G'.code, 'I'.code, 'F'.code, '8'.code, '9'.code, 'a'.code)
        val text = tmp.newFile("notes").apply { writeText("just some text, not a picture") }
        val empty = tmp.newFile("empty")

        assertTrue(FileMatcher.isImageByContent(png.path))
        assertTrue(FileMatcher.isImageByContent(jpeg.path))
        assertTrue(FileMatcher.isImageByContent(gif.path))
        // A text file, an empty file and a missing path are all expected to return false rather
        // than throw.
        assertFalse(FileMatcher.isImageByContent(text.path))
        assertFalse(FileMatcher.isImageByContent(empty.path))
        assertFalse(FileMatcher.isImageByContent(File(tmp.root, "missing").path))

        // The GIF is expected to count as animated and the PNG not.
        assertTrue(FileMatcher.isAnimatedImage(gif))
        assertFalse(FileMatcher.isAnimatedImage(png))
    }
}
