/*
 * Filter whose evaluate returns true for every node, including null.
 */
package database.worker;

public class AcceptAllFilter implements Filter<Object> {
    public boolean evaluate(Object node) {
        return true;
    }
}
