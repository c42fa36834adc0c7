package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stands in for chrisbanes PhotoView (com.github.chrisbanes:photoview), which no registry serves:
 * an image view usable in a layout; the app calls only ImageView members on it.
 */
public class PhotoView extends AppCompatImageView {

    /**
     * Unlike chrisbanes PhotoView, which attaches pinch-zoom and pan gestures, this stub adds no
     * gesture handling.
     */
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
