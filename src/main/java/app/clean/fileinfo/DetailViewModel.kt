/*
 * Keeps a screen's file lists in LiveData and loads, sorts and deletes entries in them. There are
 * two pairs of lists: FileDetail entries and FileInfo entries, each split into received and sent
 * by an isSent flag. Loads run their fetch on the IO dispatcher inside viewModelScope and post
 * only a LoadResult.Success payload, logging any other result. Deletes remove each selected
 * entry's file from storage and then publish a trimmed copy of the list. The sortType value is
 * read when a load starts and passed along, so it should be set before loading.
 */
package app.clean.fileinfo

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.ads.CleanFileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.clean.ui.DetailListOption
import app.clean.ui.setSortProperty
import com.tools.auto.recover.deleted.messages.features.clean.bean.CommonFileDetail as FileInfo
import com.tools.auto.recover.deleted.messages.features.clean.bean.FileDetail
import logging.Logger
import prefs.AppPreferences

class DetailViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Nothing in this class writes progress; observers only see values written from elsewhere.
     */
    val progress = MutableLiveData<Int>()

    val fileRepository = CleanFileRepository()

    val receivedDocumentsSource: MutableLiveData<List<FileDetail>> by lazy { MutableLiveData<List<FileDetail>>() }

    val sentDocumentsSource: MutableLiveData<List<FileDetail>> by lazy { MutableLiveData<List<FileDetail>>() }

    /**
     * Calling the getter here forces the lazy receivedDocumentsSource during construction, so this
     * line must stay below that declaration or the delegate is not yet set up.
     */
    @get:JvmName("receivedDocumentsLive") val receivedDocumentsLiveData = getReceivedDocumentsLiveData()

    /**
     * Like the line above, this returns the same object as sentDocumentsSource, not a separate
     * LiveData.
     */
    @get:JvmName("sentDocumentsLive") val sentDocumentsLiveData = getSentDocumentsLiveData()

    val receivedFilesSource: MutableLiveData<List<FileInfo>> by lazy { MutableLiveData<List<FileInfo>>() }

    val sentFilesSource: MutableLiveData<List<FileInfo>> by lazy { MutableLiveData<List<FileInfo>>() }

    /**
     * This is the same object as receivedFilesSource, not a copy, so writes to either reach the same
     * observers.
     */
    val receivedFilesLiveData: MutableLiveData<List<FileInfo>> = receivedFilesSource

    val sentFilesLiveData: MutableLiveData<List<FileInfo>> = sentFilesSource

    /**
     * Holds the sort key that both loaders read; when unset they pass an empty string.
     */
    val sortType: MutableLiveData<String> = MutableLiveData()

    val sortTypeLive: MutableLiveData<String> = sortType

    /**
     * Works on a copy of the current list (an empty list if none was published), so observers
     * never see it half-edited, and assigning value means this must run on the main thread.
     */
    fun deleteSelectedFiles(isSent: Boolean) {
        val liveData = if (isSent) sentFilesSource else receivedFilesSource
        // Editing a copy means iterator.remove changes only this list, and the new list is
        // published once at the end.
        val currentList = liveData.value?.toMutableList() ?: mutableListOf()
        val iterator = currentList.iterator()
        while (iterator.hasNext()) {
            val fileInfo = iterator.next()
            if (fileInfo.selected) {
                // 删除文件
                fileInfo.file.delete()
                iterator.remove()
            }
        }
        liveData.value = currentList // 更新LiveData
    }

    /**
     * Does the same as deleteSelectedFiles, but for the FileDetail lists and their document
     * handles.
     */
    fun deleteSelectedItems(isSent: Boolean) {
        val liveData: MutableLiveData<List<FileDetail>>
        if (isSent) {
            liveData = getSentDocumentsLiveData()
        } else {
            liveData = getReceivedDocumentsLiveData()
        }

        // 获取当前文件列表
        val currentList = liveData.value?.toMutableList() ?: mutableListOf()

        // 删除选中的文件
        val iterator = currentList.iterator()
        while (iterator.hasNext()) {
            val fileDetail = iterator.next()
            if (fileDetail.selected) {
                // 删除文件
                fileDetail.document.delete()
                iterator.remove()  // 从列表中移除
            }
        }

        // 更新LiveData
        liveData.value = currentList
    }

    /**
     * isSent is fixed to false, so only the documents list is sorted.
     */
    fun sortListByType(sortType: String) {
        val isSent = false
        val liveData = if (isSent) {
            getSentDocumentsLiveData()
        } else {
            getReceivedDocumentsLiveData()
        }
        // The copy and sort run on IO, while the assignment after withContext runs back on
        // viewModelScope's main dispatcher, where setting value is allowed.
        viewModelScope.launch {
            val sortedList = withContext(Dispatchers.IO) {
                // If nothing was published yet, list is null, the sort is skipped, and null is
                // written back.
                val list = liveData.value?.toMutableList()
                // "name" sorts ascending, "date" newest first, and any other key, including an
                // empty one, sorts by size largest first; for example sizes 3, 10, 5 become 10, 5,
                // 3.
                when (sortType) {
                    "name" -> list?.sortBy { it.name }
                    "date" -> list?.sortByDescending { it.date }
                    else -> list?.sortByDescending { it.size }
                }
                list
            }
            liveData.value = sortedList
        }
    }

    fun loadMediaFileInfo(isSent: Boolean) {
        Logger.log("load file detail type is null = ${sortType.value == null}, value = ${sortType.value}")
        // With no stored media URI string, or an empty one, uri stays null and nothing is loaded
        // or logged as a failure.
        val uriString = AppPreferences.getInstance().getString("key_wa_media_uri")
        val uri = if (TextUtils.isEmpty(uriString)) null else Uri.parse(uriString)
        uri?.let {
            viewModelScope.launch {
                val application = getApplication<Application>()
                val type = sortType.value ?: ""
                when (val result = withContext(Dispatchers.IO) {
                    fetchMediaFileInfo(application, uri, type, isSent)
                }) {
                    is LoadResult.Success -> {
                        val liveData = if (isSent) getSentDocumentsLiveData() else getReceivedDocumentsLiveData()
                        liveData.postValue(result.data)
                    }

                    else -> Logger.error("load file detail list failed.")
                }
            }
        }
    }

    fun getReceivedDocumentsLiveData(): MutableLiveData<List<FileDetail>> {
        return receivedDocumentsSource
    }

    fun getSentDocumentsLiveData(): MutableLiveData<List<FileDetail>> {
        return sentDocumentsSource
    }

    /**
     * Unlike loadMediaFileInfo, this needs no stored URI and fills the FileInfo lists rather than
     * the FileDetail ones.
     */
    fun loadFileInfoList(isSent: Boolean) {
        Logger.log("load file detail type is null = ${sortType.value == null}, value = ${sortType.value}")
        viewModelScope.launch {
            val type = sortType.value ?: ""
            when (val result = withContext(Dispatchers.IO) { fetchFileInfo(type, isSent) }) {
                is LoadResult.Success -> {
                    val liveData = if (isSent) sentFilesSource else receivedFilesSource
                    liveData.postValue(result.data)
                }

                else -> Logger.error("load file detail list failed.")
            }
        }
    }

    companion object {
        @JvmStatic
        fun sortBy(viewModel: DetailViewModel, key: String) {
            // Sets the non-recent option first, then the recent one, for the same key; first
            // throws NoSuchElementException if no DetailListOption matches either condition.
            viewModel.setSortProperty(DetailListOption.values().first { !it.recent && it.key == key })
            viewModel.setSortProperty(DetailListOption.values().first { it.recent && it.key == key })
        }
    }

}
