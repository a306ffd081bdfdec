/*
 * Room DAO for temp_media_table rows. update is a suspend function, so from Java it takes a
 * Continuation and returns Object; the other calls run directly.
 */
package app.messages.dao;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import model.MediaItem;

public interface TempMediaDao {
    Flow<List<MediaItem>> observePersistedMedia();

    void insertAll(MediaItem... mediaItemArr);

    ArrayList<MediaItem> getUnpersistedMedia();

    MediaItem getByUri(String str);

    MediaItem getByName(String str);

    void delete(MediaItem mediaItem);

    Object update(MediaItem mediaItem, Continuation<? super Unit> continuation);
}
