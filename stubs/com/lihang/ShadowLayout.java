// Stand-in for the ShadowLayout library (com.lihang.ShadowLayout), which no registry here serves:
// a plain FrameLayout that holds its children and draws no shadow.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
