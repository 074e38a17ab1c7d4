package com.zalrilor.libary.imageloader.core;

/**
 * Which corners of an image get rounded.
 */
public class CornerPosition {

    public final boolean topLeft;
    public final boolean topRight;
    public final boolean bottomLeft;
    public final boolean bottomRight;

    public CornerPosition(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    /**
     * The four flags as bits (top-left 8, top-right 4, bottom-left 2, bottom-right 1), so equal
     * positions give equal keys: all four rounded gives 15.
     */
    public int getKey() {
        return (topLeft ? 8 : 0) | (topRight ? 4 : 0) | (bottomLeft ? 2 : 0) | (bottomRight ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerPosition && ((CornerPosition) o).getKey() == getKey();
    }

    @Override
    public int hashCode() {
        return getKey();
    }

    @Override
    public String toString() {
        return "CornerPosition{" + getKey() + "}";
    }
}
