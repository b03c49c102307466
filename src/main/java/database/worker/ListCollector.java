/*
 * JobGraph folder that appends each visited item to the supplied list and ignores the accumulator,
 * always returning null.
 */
package database.worker;

import app.worker.TaskKey;

import java.util.ArrayList;

public class ListCollector implements JobGraph.JobFolder<Void> {

    public final ArrayList<Object> items;

    @Override
    public Void apply(TaskKey key,Object item, Void accum) {
        items.add(item);
        return null;
    }

    public ListCollector(JobGraph graph,ArrayList<Object> items) {
        this.items = items;
    }


}
