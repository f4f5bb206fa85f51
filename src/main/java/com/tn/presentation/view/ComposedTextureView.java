/*
 * Stacks a fixed-aspect texture view under a full-size black error text that starts hidden. The
 * two getters expose both children so the owner can attach the player and show or hide the error
 * view.
 */
package com.tn.presentation.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.tn.R;
import com.tn.presentation.view.FixedARView.FixedARTextureView;

/**
 * The player's video surface with an error overlay above it; the overlay stays hidden until the
 * player reports an error.
 */
public class ComposedTextureView extends FrameLayout {

    private FixedARTextureView textureView;
    private View errorView;

    public ComposedTextureView(Context context) {
        super(context);
        textureView = new FixedARTextureView(context);
        // WRAP_CONTENT height with centre gravity keeps the video vertically centred in the frame.
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        AppCompatTextView errorText = new AppCompatTextView(context);
        errorText.setText(R.string.error_player);
        errorText.setTextColor(Color.WHITE);
        errorText.setBackgroundColor(Color.BLACK);
        errorText.setGravity(Gravity.CENTER);
        errorText.setVisibility(GONE);
        errorView = errorText;
        // Added second, so when visible it draws over the video.
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public FixedARTextureView getTextureView() {
        return textureView;
    }

    public View getErrorView() {
        return errorView;
    }
}
