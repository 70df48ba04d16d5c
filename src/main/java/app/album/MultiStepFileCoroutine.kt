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
import ui.BaseFragment
import filters.CommandFilter
import checks.SubscriptionCheck
import ml.a1_2
import ml.l0_2
import ml.p0_2
import ml.r0_2
import ml.s0_2
import ml.w0_2
import ml.x0_2
import nl.n_2

/**
 * One class runs one of several steps chosen by kind; each step casts owner, target, source and
 * extra to the types that kind expects, so a mismatched constructor call fails with
 * ClassCastException.
 */
class MultiStepFileCoroutine private constructor(
	private val kind: Int,
	private val owner: Any?,
	private val target: Any?,
	private val source: Any?,
	private val extra: Any?
) {
	constructor(file: File, viewModel: FileScanViewModel, fileType: FileType, albumType: AlbumType) :
		this(3, file, viewModel, albumType, fileType)

	constructor(target: Any?, source: Any?, extra: Any?, kind: Int) :
		this(kind, null, target, source, extra)

	constructor(owner: Any?, target: Any?, source: l0_2, extra: Any?, kind: Int) :
		this(kind, owner, target, source, extra)

	constructor(viewModel: FileScanViewModel, fileType: FileType, albumType: AlbumType) :
		this(4, null, viewModel, albumType, fileType)

	suspend fun run(arg: Any?) {
		when (kind) {
			0 -> {
				val repository = target as FileListViewModel
				val result = ArrayList<Any>()
				// Filtering runs off the main thread; state is assigned only after it finishes,
				// with the fully built list.
				withContext(Dispatchers.Default) {
					FilteredFileLoader(repository, source as List<ItemFile>, extra as FileType, result).load()
				}
				repository.state.value = LayoutInfoResource(result)
			}
			1 -> {
				val shared = source as a1_2
				when ((arg as r0_2).ordinal) {
					0 -> (target as ml.i_2).i(shared)
					1 -> Unit
					2 -> {
						// resetting goes back to the initial value
						val initial = extra as Boolean
						// A reset whose initial value equals p0_2.a is rejected, matching the
						// exception text.
						if (initial == p0_2.a) {
							throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
						}
						shared.k(null, initial)
					}
					else -> throw NoWhenBranchMatchedException()
				}
			}
			2 -> {
				val started = owner as x0_2
				val upstream = target as ml.i_2
				val shared = source as a1_2
				// s0_2.b subscribes upstream at once; s0_2.c waits for the SubscriptionCheck;
				// other strategies collect commands and dispatch each through kind 1.
				if (started === s0_2.b) {
					upstream.i(shared)
					return
				}
				if (started !== s0_2.c) {
					val commands = p0_2.g(p0_2.g(ml.s_2(ml.z_2.b(shared.f(), w0_2(started, null)), CommandFilter(2, null))))
					p0_2.e(ml.z_2.a(commands) { command: Any? ->
						MultiStepFileCoroutine(upstream, shared, extra, 1).run(command)
					}, 0).i(n_2.a)
					return
				}
				p0_2.j(shared.f(), SubscriptionCheck(2, null, 1))
				upstream.i(shared)
			}
			3 -> {
				val repository = target as FileScanViewModel
				val file = owner as File
				// A directory is scanned as a one-path list; a single file is classified directly.
				if (file.isDirectory) {
					val files = listOf(file.path)
					repository.scanFiles(extra as FileType, source as AlbumType, files)
				} else {
					repository.classifyFile(extra as FileType, source as AlbumType, file)
				}
			}
			4 -> {
				val repository = target as FileScanViewModel
				val scope = arg as CoroutineScope
				val files = withContext(Dispatchers.IO) { repository.listStorageFolders() }
				val fileType = extra as FileType
				val albumType = source as AlbumType
				// Each storage folder is processed concurrently; scanState is published only after
				// awaitAll, so it sees every folder's results.
				files.map { file ->
					scope.async(Dispatchers.Default) { MultiStepFileCoroutine(file, repository, fileType, albumType).run(this) }
				}.awaitAll()
				repository.scanState.value = FileListEvent(repository.scannedFiles)
			}
			5 -> {
				val viewLifecycleOwner = (owner as Fragment).viewLifecycleOwner
				// Collection restarts each time the view lifecycle reaches the given state and is
				// cancelled when it drops below it.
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
				val viewLifecycleOwner = (owner as BaseFragment).viewLifecycleOwner
				viewLifecycleOwner.repeatOnLifecycle(target as Lifecycle.State) {
					(source as Flow<Any?>).collect { (extra as (Any?) -> Unit)(it) }
				}
			}
		}
	}
}
