package com.tn.presentation.view.programs;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.tn.presentation.view.ImageButtonCheckable;

public class ImageButtonProgram extends ImageButtonCheckable  {

    public ImageButtonProgram(Context context)  {
        super(context);
    }

    public ImageButtonProgram(Context context, @Nullable AttributeSet attrs)  {
        super(context, attrs);
    }

    public ImageButtonProgram(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // a program button can't be unchecked by clicking; clicking it again keeps it checked
    @Override
    public void toggle() {
        // Unchecked becomes checked. Checked stays checked and is set again, so a repeat click
        // still reaches the listener as a same-program pick.
        if (!isChecked()) {
            setChecked(!isChecked());
        }
        else {
            setChecked(isChecked());
        }
    }

    // marks the button as checked without notifying the listener
    public void setCheckedNoFireEvent() {
        // Writes the field directly to skip the listener. refreshDrawableState makes the checked
        // drawable show.
        mChecked = true;
        refreshDrawableState();
    }
}
