/*
 * A mutable holder for one cached media row, filled completely by its constructor. It keeps two
 * clocks: createdAt, read through getTime, and updatedAt, read through getTimestamp. Ordering by
 * getTimestamp therefore follows the last change to the row, not the time of capture. getStatus,
 * setStatus and getMediaType are aliases over persistFlag and type.
 */
package model;

/** A row of temp_media_table: a cached copy of a WhatsApp media file (persist_flag 1 = recovered). */
public class MediaItem {
    public int id;
    public String name;
    public String path;
    public long lastModified;
    public long length;
    public long duration;
    public String mimeType;
    /** "image", "video" or "audio". */
    public String type;
    public String pk;
    public String uriString;
    public long createdAt;
    public long updatedAt;
    /**
     * Also reached through getStatus and setStatus. This class attaches no meaning to it and
     * stores any value as given.
     */
    public int persistFlag;

    public MediaItem(int id, String name, String path, long lastModified, long length, long duration,
                     String mimeType, String type, String pk, String uriString, long createdAt,
                     long updatedAt, int persistFlag) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.lastModified = lastModified;
        this.length = length;
        this.duration = duration;
        this.mimeType = mimeType;
        this.type = type;
        this.pk = pk;
        this.uriString = uriString;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.persistFlag = persistFlag;
    }

    /** List order and day of the recovered list: when the row last changed. */
    public long getTimestamp() {
        return updatedAt;
    }

    /** When the copy was cached. */
    public long getTime() {
        return createdAt;
    }

    public int getStatus() {
        return persistFlag;
    }

    public void setStatus(int status) {
        // Changes only this object; writing the new flag back to the table is left to the caller.
        persistFlag = status;
    }

    public String getMediaType() {
        return type;
    }
}
