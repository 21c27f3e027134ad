/*
 * An EditText whose onCheckIsTextEditor returns false, so the system treats it as a non-editor and
 * does not bring up the soft keyboard for it, while it still displays text.
 */
package com.zaldelor.resposmobile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class NoEditextEditor  extends EditText {

    public NoEditextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return false;
    }
}
