package database;

/**
 * Exceptions raised by the database client.
 */
public class DatabaseException extends RuntimeException {
	
	public DatabaseException(String str) {
		super(str);
	}
	
	/**
	 * Keeps the cause so its stack trace travels with the unchecked exception.
	 */
	public DatabaseException(String str, Throwable e) {
	    super(str, e);
	}
}
