package app.messages.dao;

import ii.o_2;

import mi.d_2;

import model.ChatItem;

import flow.j_2;

/**
 * Writes and the single-row lookup take a continuation, while the two list queries return j_2
 * directly.
 */
public interface MessageDao {
    Object delete(ChatItem chatItem, d_2<? super o_2> continuation);

    Object findBySenderAndRowId(String str, long j, d_2<? super ChatItem> continuation);

    Object insertAll(ChatItem[] chatItemArr, d_2<? super o_2> continuation);

    j_2 observeBySender(String str);

    j_2 getAll();

    Object update(ChatItem chatItem, d_2<? super o_2> continuation);
}
