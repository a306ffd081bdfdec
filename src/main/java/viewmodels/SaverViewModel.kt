package viewmodels

import android.app.Application
import android.content.Context
import android.os.Environment
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import status.SavedStatusFile
import status.StatusDocumentFile
import java.io.File
import kotlin.coroutines.Continuation

/** The status saver's data: available statuses (folder tree or files) and the saved ones. */
class SaverViewModel(application: Application) : AndroidViewModel(application) {
    val sectionNumber = MutableLiveData<Int>()
    val section get() = sectionNumber
    val statusDocuments = MutableLiveData<List<StatusDocumentFile>>()
    val mediaFiles = MutableLiveData<List<StatusDocumentFile>>()
    val documents = MutableLiveData<List<SavedStatusFile>>()

    /** Statuses in the granted WhatsApp media tree: its .Statuses folder (or the tree itself). */
    suspend fun loadStatus(tree: DocumentFile) {
        statusDocuments.postValue(withContext(Dispatchers.IO) {
            runCatching { listStatuses(tree.findFile(STATUS_FOLDER) ?: tree) }.getOrElse {
                Logger.error("load status failed: $it")
                emptyList()
            }
        })
    }

    /** Statuses read as files, where the app reads WhatsApp's folders directly. */
    suspend fun loadMedia() {
        mediaFiles.postValue(withContext(Dispatchers.IO) {
            statusDirs().flatMap { listStatuses(DocumentFile.fromFile(it)) }
        })
    }

    /** Copies a status into the save folder, then reloads the saved list; true when the copy worked. */
    suspend fun saveDocument(app: Application, item: StatusDocumentFile) = withContext(Dispatchers.IO) {
        val saved = runCatching {
            val target = File(saveDir(app).apply { mkdirs() }, item.getName() ?: "status_${System.currentTimeMillis()}")
            app.contentResolver.openInputStream(item.documentFile.uri)!!.use { input ->
                target.outputStream().use { input.copyTo(it) }
            }
        }.onFailure { Logger.error("save status failed: $it") }.isSuccess
        documents.postValue(listSaved())
        saved
    }

    /** Lists the saved statuses into [documents]. */
    fun load() {
        viewModelScope.launch(Dispatchers.IO) { documents.postValue(listSaved()) }
    }

    fun refresh() = load()

    private fun listSaved(): List<SavedStatusFile> = saveDir(getApplication()).listFiles()
        ?.filter { it.isFile }?.sortedByDescending { it.lastModified() }?.map { SavedStatusFile(it) }
        ?: emptyList()

    private fun listStatuses(dir: DocumentFile): List<StatusDocumentFile> = dir.listFiles()
        .filter { it.isFile && it.name?.startsWith(".") == false }
        .sortedByDescending { it.lastModified() }
        .map { StatusDocumentFile(it) }

    companion object {
        const val STATUS_FOLDER = ".Statuses"

        /** The app's save folder: its own external files folder needs no permission. */
        fun saveDir(context: Context) = File(context.getExternalFilesDir(null) ?: context.filesDir, "Status Saver")

        /** WhatsApp's status folders on shared storage (the old and the Android 11+ place). */
        fun statusDirs(): List<File> = listOf("WhatsApp/Media", "Android/media/com.whatsapp/WhatsApp/Media")
            .map { File(Environment.getExternalStorageDirectory(), "$it/$STATUS_FOLDER") }
            .filter { it.isDirectory }
    }
}

/** The reload block that PaidEventListener launches in the view model's scope. */
class SaverLoadTask(private val viewModel: SaverViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        viewModel.load()
        return Unit
    }
}
