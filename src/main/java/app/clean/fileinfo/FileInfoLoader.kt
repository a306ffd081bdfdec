/*
 * Starts background loading of file details for each listed folder that is a directory under the
 * storage root, with one coroutine per folder. Each job marks its folder as loading and runs the
 * repository update on the IO dispatcher. It then republishes a copy of the whole list, so
 * observers see progress folder by folder.
 */
package app.clean.fileinfo

import androidx.lifecycle.viewModelScope
import app.storage.rootGranted
import com.tools.auto.recover.deleted.messages.features.clean.bean.FolderInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileInfoLoader(
    private val files: List<FolderInfo>,
    private val viewModel: CleanViewModel
) {
    suspend fun load() {
        withContext(Dispatchers.IO) {
            for (folder in files) {
                val sdcardDir =
                    File(rootGranted, File.separator + folder.folderName)
                if (sdcardDir.isDirectory && sdcardDir.exists()) {
                    // The jobs run in viewModelScope rather than the caller's scope, so load
                    // returns before they finish.
                    viewModel.viewModelScope.launch {
                        withContext(Dispatchers.IO) {
                            viewModel.repository.run {
                                folder.loading = true
                                withContext(Dispatchers.IO) {
                                    updateFileInfo(folder, sdcardDir)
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
