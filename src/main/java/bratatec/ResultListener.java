/*
 * Callback interface with one method that receives a result path as a string.
 */
package bratatec;

public interface ResultListener {
    public void onPathReady(String path);
}
