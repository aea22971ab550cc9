/*
 * Stand-in for blurkit's BlurLayout, which no registry here serves. It is a plain FrameLayout that
 * shows its children as they are: no blur is rendered.
 */
package io.alterac.blurkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurLayout extends FrameLayout {

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startBlur() {
    }

    public void pauseBlur() {
    }
}
