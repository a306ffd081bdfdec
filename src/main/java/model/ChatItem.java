/*
 * A mutable data holder whose constructor fills every stored column, while isChecked starts false.
 * ConversationRepository groups rows by sender and picks each group's newest createdAt.
 * ChatsAdapter shows msg and marks waDeleted rows.
 */
package model;

/** A row of msg_table: one captured WhatsApp message. */
public class ChatItem {
    public int id;
    public String sender;
    public String msg;
    public long rowId;
    public String dateStr;
    public String pk;
    /**
     * Drives the deleted marker that ChatsAdapter shows on a message row.
     */
    public boolean waDeleted;
    public long createdAt;
    public long updatedAt;
    /** Selection state in the chat list; not a column. */
    public boolean isChecked;

    public ChatItem(int id, String sender, String msg, long rowId, String dateStr, String pk,
                    boolean waDeleted, long createdAt, long updatedAt) {
        this.id = id;
        this.sender = sender;
        this.msg = msg;
        this.rowId = rowId;
        this.dateStr = dateStr;
        this.pk = pk;
        this.waDeleted = waDeleted;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /** When the message was received (the list order). */
    public long getTimestamp() {
        return createdAt;
    }
}
