// Stand-in for BubbleLayout's ArrowDirection (BubbleLayout is not served): which side the
// bubble's arrow is on.
package com.daasuu.bl;

public enum ArrowDirection {
    LEFT, RIGHT, TOP, BOTTOM
}
