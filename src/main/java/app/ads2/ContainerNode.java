/*
 * Tree node for a box-structured media container. It holds a timestamp and two public, mutable
 * child lists, leaves and nested containers, which callers fill directly. Lookups scan a list in
 * insertion order and return the first child whose type matches, or null when none does.
 */
package app.ads2;

import app.text.Helpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ContainerNode extends Mp4Atoms {
    public final long timestamp;
    public final List<PositionedSource> leaves;
    public final List<ContainerNode> containers;

    public ContainerNode(int id, long timestamp) {
        super(id);
        this.timestamp = timestamp;
        leaves = new ArrayList<>();
        containers = new ArrayList<>();
    }

    /**
     * Returns the first matching leaf, so any later leaf with the same type is never reached.
     */
    public final PositionedSource getLeafById(int id) {
        int size = leaves.size();
        for (int i = 0; i < size; i++) {
            PositionedSource leaf = leaves.get(i);
            if (leaf.type == id) {
                return leaf;
            }
        }
        return null;
    }

    /**
     * Uses the same first-match linear scan as getLeafById, over the nested containers.
     */
    public final ContainerNode getContainerById(int id) {
        int size = containers.size();
        for (int i = 0; i < size; i++) {
            ContainerNode containerNode = containers.get(i);
            if (containerNode.type == id) {
                return containerNode;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        String fourCcToString = Mp4Atoms.fourCcToString(type);
        String arrays = Arrays.toString(leaves.toArray());
        String arrays2 = Arrays.toString(containers.toArray());
        return Helpers.newBuilder(Helpers.lengthOffset(arrays2, Helpers.lengthOffset(arrays, Helpers.lengthOffset(fourCcToString, 22))), fourCcToString, " leaves: ", arrays,
                " containers: ").append(arrays2).toString();
    }
}
