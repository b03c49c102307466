/*
 * Script responder with configuration, destruction and three-level logging by id.
 */
package app.ads2;

public interface Lifecycle extends ScriptResponder {
    Config getDefaultConfig();
    void destroy();
    boolean isDestroyed();
    void setConfig(ResultHolder3 config);
    void logDebug(String logId);
    void logInfo(String logId);
    void logWarning(String logId);
}
