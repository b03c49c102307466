package app.worker;

/**
 * Which database a URL names: its host (with the port), whether it is reached securely, and its
 * namespace.
 */
public class WorkSpec {
    public String key;
    public boolean flag;
    public String tag;

    /** The address of the database's WebSocket, resuming the given session if there is one. */
    public String connectionUrl(String lastSessionId) {
        return (flag ? "wss" : "ws") + "://" + key + "/.ws?ns=" + tag + "&v=5"
                + (lastSessionId != null ? "&ls=" + lastSessionId : "");
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WorkSpec)) {
            return false;
        }
        WorkSpec that = (WorkSpec) o;
        return flag == that.flag && key.equals(that.key) && tag.equals(that.tag);
    }

    @Override
    public int hashCode() {
        return (key.hashCode() * 31 + (flag ? 1 : 0)) * 31 + tag.hashCode();
    }

    @Override
    public String toString() {
        return "http" + (flag ? "s" : "") + "://" + key;
    }
}
