package app.ads2;

import java.util.ArrayDeque;
import java.util.Arrays;

public final class RopeBuilder {
  public final ArrayDeque<ByteString> byteStringStack;

  public RopeBuilder(FlatByteIterator byteIterator) {
    this.byteStringStack = new ArrayDeque<>();
  }

  /**
   * Balance our stack, by combining ropes that need to be combined.
   */
  public final void pushNode(ByteString byteString) {
    // Unbalanced ropes are split: the left child is pushed first, then the right child is handled here.
    while (!byteString.isBalanced()) {
      if (!(byteString instanceof RopeByteString)) {
        String valueOf = String.valueOf(byteString.getClass());
        throw new IllegalArgumentException(
            valueOf.length() != 0 ? "Has a new type of ByteString been created? Found ".concat(valueOf) : new String("Has a new type of ByteString been created? Found "));
      }
      RopeByteString rope = (RopeByteString) byteString;
      pushNode(RopeByteString.getLeft(rope));
      byteString = RopeByteString.getRight(rope);
    }

    int index = Arrays.binarySearch(RopeByteString.FIBONACCI, byteString.size());
    if (index < 0) {
      index = (-(index + 1)) - 1;
    }
    int targetDepth = RopeByteString.minLengthForDepth(index + 1);

    // Smaller nodes on top of the stack are merged before this node is pushed.
    if (!this.byteStringStack.isEmpty() && this.byteStringStack.peek().size() < targetDepth) {
      int skipDepth = RopeByteString.minLengthForDepth(index);
      ByteString peek = this.byteStringStack.pop();
      while (!this.byteStringStack.isEmpty() && this.byteStringStack.peek().size() < skipDepth) {
        peek = new RopeByteString(this.byteStringStack.pop(), peek);
      }
      RopeByteString pushUp = new RopeByteString(peek, byteString);

      // Keep folding while the node below is too short for the combined length.
      while (!this.byteStringStack.isEmpty()) {
        int size = pushUp.totalLength;

        int searchResult = Arrays.binarySearch(RopeByteString.FIBONACCI, size);
        if (searchResult < 0) {
          searchResult = (-(searchResult + 1)) - 1;
        }
        int newTargetSize = RopeByteString.minLengthForDepth(
            searchResult + 1);

        if (this.byteStringStack.peek().size() >= newTargetSize) {
          break;
        } else {
          pushUp = new RopeByteString(this.byteStringStack.pop(), pushUp);
        }
      }
      this.byteStringStack.push(pushUp);
    } else {
      this.byteStringStack.push(byteString);
    }
  }
}
