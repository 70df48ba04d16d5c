/*
 * Runs one of several coroutine jobs chosen by an integer kind fixed at construction, reading
 * inputs from untyped slots that each kind casts as it needs. Kind 0 builds a filtered list off
 * the main thread and publishes it to a FileListViewModel. Kind 4 lists storage folders, fans out
 * one kind 3 job per folder to scan or classify it, then publishes the scanned files. Every other
 * kind collects a flow into a callback while a fragment's view lifecycle is at least a given
 * state.
 */
package app.album

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elnetra.featuremain.data.AlbumType
import com.elnetra.featuremain.data.FileType
import com.elnetra.featuremain.data.ItemFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import java.io.File
import scan.FileListEvent
import activity.LayoutInfoResource
import app.duplicates.FileScanViewModel
import kotlinx.coroutines.flow.SharedFlow

class MultiStepFileCoroutine private constructor(
	private val kind: Int,
	private val owner: Any?,
	private val target: Any?,
	private val source: Any?,
	private val extra: Any?
) {
	constructor(file: File, viewModel: FileScanViewModel, fileType: FileType, albumType: AlbumType) :
		this(3, file, viewModel, albumType, fileType)

	/**
	 * Leaves owner null, so it suits kind 0 but not kinds that cast owner to a Fragment or File.
	 */
	constructor(target: Any?, source: Any?, extra: Any?, kind: Int) :
		this(kind, null, target, source, extra)

	constructor(owner: Any?, target: Any?, source: SharedFlow<*>, extra: Any?, kind: Int) :
		this(kind, owner, target, source, extra)

	constructor(viewModel: FileScanViewModel, fileType: FileType, albumType: AlbumType) :
		this(4, null, viewModel, albumType, fileType)

	suspend fun run(arg: Any?) {
		when (kind) {
			0 -> {
				val repository = target as FileListViewModel
				val result = ArrayList<Any>()
				// The loader fills result on Dispatchers.Default; state is set after withContext
				// returns, back on the caller's dispatcher.
				withContext(Dispatchers.Default) {
					FilteredFileLoader(repository, source as List<ItemFile>, extra as FileType, result).load()
				}
				repository.state.value = LayoutInfoResource(result)
			}
			3 -> {
				val repository = target as FileScanViewModel
				val file = owner as File
				// A directory is scanned as a one-entry list; a single file is classified directly.
				if (file.isDirectory) {
					val files = listOf(file)
					repository.scanDirectory(extra as FileType, source as AlbumType, files)
				} else {
					repository.classifyFile(extra as FileType, source as AlbumType, file)
				}
			}
			4 -> {
				val repository = target as FileScanViewModel
				// For this kind, arg must be a CoroutineScope; the other kinds ignore it.
				val scope = arg as CoroutineScope
				val files = withContext(Dispatchers.IO) { repository.listStorageFolders() }
				val fileType = extra as FileType
				val albumType = source as AlbumType
				files.map { file ->
					scope.async(Dispatchers.Default) { MultiStepFileCoroutine(file, repository, fileType, albumType).run(this) }
				}.awaitAll()
				repository.fileScanState.value = FileListEvent(repository.scannedFiles)
			}
			5 -> {
				val viewLifecycleOwner = (owner as Fragment).viewLifecycleOwner
				// repeatOnLifecycle restarts collection each time the view lifecycle reaches the
				// given state and cancels it when the lifecycle drops below that state.
				viewLifecycleOwner.repeatOnLifecycle(target as Lifecycle.State) {
					(source as Flow<Any?>).collect { (extra as (Any?) -> Unit)(it) }
				}
			}
			6 -> {
				val viewLifecycleOwner = (owner as Fragment).viewLifecycleOwner
				viewLifecycleOwner.repeatOnLifecycle(target as Lifecycle.State) {
					(source as Flow<Any?>).collect { (extra as (Any?) -> Unit)(it) }
				}
			}
			else -> {
				val viewLifecycleOwner = (owner as Fragment).viewLifecycleOwner
				viewLifecycleOwner.repeatOnLifecycle(target as Lifecycle.State) {
					(source as Flow<Any?>).collect { (extra as (Any?) -> Unit)(it) }
				}
			}
		}
	}
}
