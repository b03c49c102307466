/*
 * Throws DatabaseException at the first forbidden character in a path; otherwise it returns
 * without effect.
 */
package dbvalidation;

import database.DatabaseException;

/**
 * Checks a database path: it may not hold '.', '#', '$', '[', ']' or control characters.
 */
public class PathValidator {
    public static void validatePath(String path) {
        for (int i = 0; i < path.length(); i++) {
            char c = path.charAt(i);
            // Values below 32 are the control characters 0 to 31, and 127 is DEL. An empty path
            // passes, and a null one fails on length().
            if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']' || c < 32 || c == 127) {
                throw new DatabaseException("Invalid Firebase Database path: " + path
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
        }
    }
}
