package dao;

/** Declared by AppDatabase; no screen queries contacts (the chat list groups msg_table by sender). */
public interface ContactDao {
}
