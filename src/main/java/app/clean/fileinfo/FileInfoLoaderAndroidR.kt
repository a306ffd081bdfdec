/*
 * Does the same per-folder loading as the path-based loader, but each folder is looked up by name
 * as a child of a granted document tree. Each folder that is found gets its own view model job.
 * The job flags the folder as loading, updates it through the repository on the IO dispatcher, and
 * republishes the list.
 */
package app.clean.fileinfo

import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.viewModelScope
import logging.Logger
import com.tools.auto.recover.deleted.messages.features.clean.bean.FolderInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileInfoLoaderAndroidR(
    private val files: List<FolderInfo>,
    private val folderStore: DocumentFile,
    private val viewModel: CleanViewModel
) {
    suspend fun load() {
        withContext(Dispatchers.IO) {
            for (folder in files) {
                Logger.log("file info folder name = " + folder.folderName)
                // findFile returns null when no child has that name, and such folders are skipped
                // with their loading flag left as it was.
                val dir = folderStore.findFile(folder.folderName)
                dir?.let {
                    viewModel.viewModelScope.launch {
                        withContext(Dispatchers.IO) {
                            viewModel.repository.run {
                                folder.loading = true
                                withContext(Dispatchers.IO) {
                                    updateFileInfoAndroidR(dir, folder)
                                }
                            }
                        }

                        viewModel.fileInfo.value = files.toList()
                    }
                }
            }
        }
    }
}
