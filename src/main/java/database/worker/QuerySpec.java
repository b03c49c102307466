/*
 * Key that pairs a WorkSpec with the TaskKey callback it reports to.
 */
package database.worker;

import app.worker.TaskKey;
import app.worker.WorkSpec;

public final class QuerySpec {
    public WorkSpec spec;
    public TaskKey callback;

    public int hashCode() {
        // spec, spec.key, spec.tag and callback are read without null checks, so all of them must
        // be set before hashing.
        int result = this.spec.key.hashCode();
        result = 31 * result + (this.spec.flag ? 1 : 0);
        result = 31 * result + this.spec.tag.hashCode();
        result = 31 * result + this.callback.hashCode();
        return result;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && QuerySpec.class == o.getClass()) {
            QuerySpec that = (QuerySpec)o;
            // Equality delegates to WorkSpec.equals and then TaskKey.equals; spec must be non-null
            // here.
            if (!this.spec.equals(that.spec)) {
                return false;
            } else {
                return this.callback.equals(that.callback);
            }
        } else {
            return false;
        }
    }
}
