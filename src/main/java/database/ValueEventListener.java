package database;

/**
 * Receives the value at a database location, and each change of it.
 */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
