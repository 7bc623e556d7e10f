// Stand-in for the pixplicity FontView library (no registry here serves it): a text view in the
// theme's font.
package com.pixplicity.fontview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FontAppCompatTextView extends AppCompatTextView {

    public FontAppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
