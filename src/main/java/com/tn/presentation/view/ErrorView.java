/*
 * Vertical, centred layout holding a message text and a reload button, built in code from every
 * constructor. setErrorType picks the message string for an ErrorType, starting at UNKNOWN. The
 * button passes clicks to the listener given to setOnReloadClickListener, if one is set.
 */
package com.tn.presentation.view;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.tn.R;
import com.tn.presentation.util.error.ErrorType;

/**
 * Message for a failed load, worded by ErrorType, with a reload button.
 */
public class ErrorView extends LinearLayout {

    /**
     * Callback fired by the reload button.
     */
    public interface OnReloadClickListener {
        void onReload();
    }

    private AppCompatTextView messageView;
    private OnReloadClickListener onReloadClickListener;

    public ErrorView(Context context) {
        super(context);
        init();
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each constructor calls this, so views inflated from XML and views created in code get the
     * same children.
     */
    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        messageView = new AppCompatTextView(getContext());
        messageView.setGravity(Gravity.CENTER);
        addView(messageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        AppCompatButton reloadButton = new AppCompatButton(getContext());
        reloadButton.setText(R.string.error_view_reload);
        reloadButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a click does nothing.
                if (onReloadClickListener != null) {
                    onReloadClickListener.onReload();
                }
            }
        });
        addView(reloadButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Gives the message a text before any caller sets a type.
        setErrorType(ErrorType.UNKNOWN);
    }

    public void setOnReloadClickListener(OnReloadClickListener onReloadClickListener) {
        this.onReloadClickListener = onReloadClickListener;
    }

    /**
     * Any value not listed, UNKNOWN included, falls to the unknown message; a null errorType
     * throws NullPointerException at the switch.
     */
    public void setErrorType(ErrorType errorType) {
        int text;
        switch (errorType) {
            case CONNECTION:
                text = R.string.error_view_connection;
                break;
            case SERVER:
                text = R.string.error_view_server;
                break;
            case NO_CONTENT:
                text = R.string.error_view_no_content;
                break;
            case ELLEBEX:
                text = R.string.error_view_ellebex;
                break;
            default:
                text = R.string.error_view_unknown;
                break;
        }
        messageView.setText(text);
    }
}
