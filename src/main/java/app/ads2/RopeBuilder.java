package app.ads2;

import java.util.ArrayDeque;
import java.util.Arrays;

public final class RopeBuilder {
  public final ArrayDeque<ByteSequence> byteStringStack;

  public RopeBuilder(FlatByteIterator byteIterator) {
    this.byteStringStack = new ArrayDeque<>();
  }

  /**
   * Balance our stack, by combining ropes that need to be combined.
   */
  public final void pushNode(ByteSequence byteString) {
    // Unbalanced ropes are split: the left child is pushed first, then the right child is handled here.
    while (!byteString.isBalanced()) {
      if (!(byteString instanceof ByteRope)) {
        String valueOf = String.valueOf(byteString.getClass());
        throw new IllegalArgumentException(
            valueOf.length() != 0 ? "Has a new type of ByteString been created? Found ".concat(valueOf) : new String("Has a new type of ByteString been created? Found "));
      }
      ByteRope rope = (ByteRope) byteString;
      pushNode(ByteRope.getLeft(rope));
      byteString = ByteRope.getRight(rope);
    }

    int index = Arrays.binarySearch(ByteRope.minLengthByDepth, byteString.size());
    if (index < 0) {
      index = (-(index + 1)) - 1;
    }
    int targetDepth = ByteRope.minLengthForDepth(index + 1);

    // Smaller nodes on top of the stack are merged before this node is pushed.
    if (!this.byteStringStack.isEmpty() && this.byteStringStack.peek().size() < targetDepth) {
      int skipDepth = ByteRope.minLengthForDepth(index);
      ByteSequence peek = this.byteStringStack.pop();
      while (!this.byteStringStack.isEmpty() && this.byteStringStack.peek().size() < skipDepth) {
        peek = new ByteRope(this.byteStringStack.pop(), peek);
      }
      ByteRope pushUp = new ByteRope(peek, byteString);

      // Keep folding while the node below is too short for the combined length.
      while (!this.byteStringStack.isEmpty()) {
        int size = pushUp.totalSize;

        int searchResult = Arrays.binarySearch(ByteRope.minLengthByDepth, size);
        if (searchResult < 0) {
          searchResult = (-(searchResult + 1)) - 1;
        }
        int newTargetSize = ByteRope.minLengthForDepth(
            searchResult + 1);

        if (this.byteStringStack.peek().size() >= newTargetSize) {
          break;
        } else {
          pushUp = new ByteRope(this.byteStringStack.pop(), pushUp);
        }
      }
      this.byteStringStack.push(pushUp);
    } else {
      this.byteStringStack.push(byteString);
    }
  }
}
