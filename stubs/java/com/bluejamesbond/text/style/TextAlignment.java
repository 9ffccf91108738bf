package com.bluejamesbond.text.style;

/**
 * Stand-in for textjustify-android's TextAlignment: LEFT (ragged right, the default) or JUSTIFIED.
 */
public enum TextAlignment {
    LEFT,
    JUSTIFIED
}
