package com.zalrilor.libary.imageloader.core;

/**
 * The engine that loads images.
 */
public enum LoaderType {
    GLIDE
}
