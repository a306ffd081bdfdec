/*
 * Starts the cleaning screen's folder scan. scan first publishes the fresh category list, then
 * hands that same list to a loader running on the view-model scope. From Android 11 the loader
 * walks a document tree whose Uri was stored under key_wa_media_uri; below that it reads by path.
 * Both loaders receive this view model, which they write back to.
 */
package app.clean.fileinfo

import android.app.Application
import android.net.Uri
import android.os.Build
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.ads.CleanFileRepository
import com.tools.auto.recover.deleted.messages.features.clean.bean.FolderInfo
import kotlinx.coroutines.launch
import prefs.AppPreferences

/** CleanActivity's categories; each folder's scan republishes [fileInfo] when it ends. */
class CleanViewModel(application: Application) : AndroidViewModel(application) {

    val repository = CleanFileRepository()

    val fileInfo = MutableLiveData<List<FolderInfo>>()

    fun scan() {
        val folders = CleanCategories.create()
        // Set before the coroutine starts so observers see the empty categories at once; a
        // LiveData value setter must run on the main thread.
        fileInfo.value = folders
        viewModelScope.launch {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // With no stored Uri, or one that can't be opened as a tree, the coroutine ends
                // here and fileInfo keeps the empty categories set above.
                val uri = AppPreferences.getInstance().getString("key_wa_media_uri", null) ?: return@launch
                val tree = DocumentFile.fromTreeUri(getApplication(), Uri.parse(uri)) ?: return@launch
                FileInfoLoaderAndroidR(folders, tree, this@CleanViewModel).load()
            } else {
                FileInfoLoader(folders, this@CleanViewModel).load()
            }
        }
    }
}
