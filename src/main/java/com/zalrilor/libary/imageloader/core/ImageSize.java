/*
 * Immutable width and height pair with no checks, so zero or negative sizes pass through
 * unchanged.
 */
package com.zalrilor.libary.imageloader.core;

/**
 * Target size in pixels for a load.
 */
public class ImageSize {

    public final int width;
    public final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
