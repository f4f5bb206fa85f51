/*
 * Keeps mChecked as the one source of the checked state. A click and toggle both go through
 * setChecked, which stores the value via innerSetChecked, refreshes the drawable state and then
 * notifies the listener. innerSetChecked alone changes the state without notifying anyone.
 */
package com.tn.presentation.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;
import android.widget.Checkable;

/**
 * Image button with a checked state: a click toggles it, the drawable state carries
 * state_checked, and every setChecked reaches the listener, even when the value stays the same.
 */
public class ImageButtonCheckable extends AppCompatImageButton implements Checkable {

    /**
     * Extra drawable state merged in while checked.
     */
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    protected boolean mChecked;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean checked);
    }

    public ImageButtonCheckable(Context context) {
        super(context);
    }

    public ImageButtonCheckable(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageButtonCheckable(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    public void removeOnCheckedChangeListener() {
        mOnCheckedChangeListener = null;
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        innerSetChecked(checked);
        // Reports the stored value, not a change, so calling setChecked(true) twice notifies
        // twice.
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(mChecked);
        }
    }

    // sets the state without telling the listener
    public void innerSetChecked(boolean checked) {
        mChecked = checked;
        // Makes onCreateDrawableState run again so selectors pick up the new value.
        refreshDrawableState();
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    public boolean performClick() {
        // Toggling first means click listeners already see the new checked value.
        toggle();
        return super.performClick();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one spare slot, which mergeDrawableStates needs for state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }
}
