package app.messages.dao;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import model.ChatItem;

import kotlinx.coroutines.flow.Flow;

/**
 * Writes and the single-row lookup take a continuation, while the two list queries return a Flow
 * directly.
 */
public interface MessageDao {
    Object delete(ChatItem chatItem, Continuation<? super Unit> continuation);

    Object findBySenderAndRowId(String str, long j, Continuation<? super ChatItem> continuation);

    Object insertAll(ChatItem[] chatItemArr, Continuation<? super Unit> continuation);

    Flow<java.util.List<ChatItem>> observeBySender(String str);

    Flow<java.util.List<ChatItem>> getAll();

    Object update(ChatItem chatItem, Continuation<? super Unit> continuation);
}
