/*
 * Sorting and check-all helpers over DetailViewModel's four LiveData lists. Each one reassigns a
 * list's value, so its observers fire.
 */
package app.clean.ui

import app.clean.fileinfo.DetailViewModel
import app.clean.fileinfo.sortByKey

/** A chip's sort, applied to both tabs of its kind: name ascending, date and size descending. */
fun DetailViewModel.setSortProperty(option: DetailListOption) {
    // Recent options touch only the two path-read file lists, and the others only the two document
    // lists. A list that has no value yet is skipped.
    if (option.recent) {
        for (live in listOf(receivedFilesSource, sentFilesSource)) {
            live.value?.let { live.value = sortByKey(it, option.key, { f -> f.name }, { f -> f.date }, { f -> f.size }) }
        }
    } else {
        for (live in listOf(receivedDocumentsSource, sentDocumentsSource)) {
            live.value?.let { live.value = sortByKey(it, option.key, { f -> f.name }, { f -> f.date }, { f -> f.size }) }
        }
    }
}

/** Check-all on the received tab (Android 11+): a new list, so the tab recounts. */
fun DetailViewModel.checkAllItems(checked: Boolean) {
    // selected is flipped on the shared items before copying, so the old and new list hold the
    // same item objects and differ only as containers.
    receivedDocumentsSource.value?.let { list -> list.forEach { it.selected = checked }; receivedDocumentsSource.value = list.toList() }
}

/** Check-all on the received tab below Android 11. */
fun DetailViewModel.checkAllRecents(checked: Boolean) {
    // Same steps as checkAllItems, applied to receivedFilesSource.
    receivedFilesSource.value?.let { list -> list.forEach { it.selected = checked }; receivedFilesSource.value = list.toList() }
}
