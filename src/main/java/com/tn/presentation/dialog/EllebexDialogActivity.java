/*
 * Shows a response as a dialog-style screen with an optional image, a title text and up to two
 * buttons. onCreate reads an EllebexResponse from the launching intent and loads its image with
 * Glide. It then assigns each option to the accept or cancel button by type and hides the button
 * row when no button is used. A button tap goes through performAction, which opens the option's
 * URL and decides whether the screen closes.
 */
package com.tn.presentation.dialog;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tn.R;
import com.tn.presentation.app.GlideApp;
import com.tn.presentation.base.TNBaseActivity;
import com.tn.repository.impl.exception.response.EllebexResponse;
import com.tn.repository.impl.exception.response.ResponseOption;
import com.tn.repository.impl.exception.response.ResponseOptionAction;

public class EllebexDialogActivity extends TNBaseActivity {

    /**
     * Intent extra key under which the parcelable EllebexResponse is passed.
     */
    public static final String DIALOG_DATA = "DIALOG_DATA";

    @BindView(R.id.customDialogClose) AppCompatTextView dialogClose;
    @BindView(R.id.customDialogAccept) AppCompatTextView dialogAccept;
    @BindView(R.id.customDialogText) AppCompatTextView dialogText;
    @BindView(R.id.customDialogImage) AppCompatImageView dialogImage;
    @BindView(R.id.customDialogButtonsLayout) LinearLayout dialogButtonsLayout;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_dialog);
        ButterKnife.bind(this);
        // Expects an EllebexResponse under DIALOG_DATA. Without it this is null and the next line
        // throws.
        EllebexResponse dialogData = getIntent().getParcelableExtra(DIALOG_DATA);
        // Appending an empty string turns a null title into the text "null" instead of passing
        // null to setText.
        String message = dialogData.responseData.title + "";
        GlideApp.with(dialogImage).load(dialogData.responseData.image).centerInside().addListener(new RequestListener<Drawable>() {
            @Override public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // A failed load removes the image from the layout. Returning false still lets
                // Glide apply its own failure handling to the target.
                dialogImage.setVisibility(View.GONE);
                return false;
            }

            @Override public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(dialogImage);
        dialogText.setText(message);
        // Counts the options that got a button, and the switch after the loop uses this count.
        int buttonsCount = 0;
        for (final ResponseOption option : dialogData.responseData.options) {
            // Options whose ignore value is "android" get no button.
            if (option.ignore != null && option.ignore.equals("android")) {
                continue;
            }
            AppCompatTextView button = null;
            // Only "done" and "cancel" map to buttons, and other types leave button null and are
            // skipped. If two options share a type, the later one overwrites that button's text
            // and listener and is counted again.
            switch (option.type) {
                case "done":
                    button = dialogAccept;
                    break;
                case "cancel":
                    button = dialogClose;
                    break;
            }
            if (button != null) {
                button.setVisibility(View.VISIBLE);
                button.setText(option.title);
                button.setClickable(true);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        performAction(option.action, option.closeable);
                    }
                });
                buttonsCount++;
            }
        }
        // With no buttons the whole row is hidden. With one, the close button's right margin is
        // set to zero, whichever button is showing. Two or more leave the layout unchanged.
        switch (buttonsCount) {
            case 0:
                dialogButtonsLayout.setVisibility(View.GONE);
                break;
            case 1:
                ViewGroup.LayoutParams lp = dialogClose.getLayoutParams();
                ((LinearLayout.LayoutParams) lp).rightMargin = 0;
                break;
        }
    }

    /**
     * With a URL, the tap opens it in a viewing activity and closes this screen only if closeable
     * is true. Without an action or URL, the tap closes the screen whatever closeable says.
     */
    private void performAction(final ResponseOptionAction action, boolean closeable) {
        if (action != null && action.url != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action.url)));
            if (closeable) {
                finish();
            }
        } else {
            finish();
        }
    }
}
