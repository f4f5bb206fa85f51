/*
 * Connects MamView's @BindView fields to views in its inflated layout and disconnects them again.
 * The constructor looks up each id in the source view and casts it to the field's type. unbind
 * clears those fields and the stored target. ButterKnife.bind in MamView finds this class by its
 * name suffix, so the fields set here must match the annotated fields.
 */
package com.tn.presentation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;

public class MamView_ViewBinding implements Unbinder {

    private MamView target;

    @UiThread
    public MamView_ViewBinding(MamView target) {
        this(target, target);
    }

    /**
     * findRequiredViewAsType throws if an id is missing from source or its view has another type,
     * so every listed id must exist in the layout; the quoted field names appear only in those
     * error messages.
     */
    @UiThread
    public MamView_ViewBinding(MamView target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.cover_brick_mam_title, "field 'titleView'", AppCompatTextView.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.mam_match_status, "field 'statusView'", AppCompatTextView.class);
        target.matchGoalsView = Utils.findRequiredViewAsType(source, R.id.cover_brick_mam_numbers, "field 'matchGoalsView'", AppCompatTextView.class);
        target.localView = Utils.findRequiredViewAsType(source, R.id.cover_brick_mam_team1, "field 'localView'", AppCompatTextView.class);
        target.visitorView = Utils.findRequiredViewAsType(source, R.id.cover_brick_mam_team2, "field 'visitorView'", AppCompatTextView.class);
        target.actionTextView = Utils.findRequiredViewAsType(source, R.id.action_text, "field 'actionTextView'", AppCompatTextView.class);
        target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorTextView'", AppCompatTextView.class);
        target.marqueeTextView = Utils.findRequiredViewAsType(source, R.id.cover_brick_mam_event_now, "field 'marqueeTextView'", AppCompatTextView.class);
        target.marqueeOldTextView = Utils.findRequiredViewAsType(source, R.id.cover_brick_mam_event_old, "field 'marqueeOldTextView'", AppCompatTextView.class);
        target.placeholderView = Utils.findRequiredViewAsType(source, R.id.cover_brick_mam_placeholder, "field 'placeholderView'", CardView.class);
        target.errorView = Utils.findRequiredViewAsType(source, R.id.cover_brick_mam_error, "field 'errorView'", LinearLayout.class);
        target.mamView = Utils.findRequiredViewAsType(source, R.id.cover_brick_mam_layout, "field 'mamView'", LinearLayout.class);
        target.contentCardView = Utils.findRequiredViewAsType(source, R.id.card_content, "field 'contentCardView'", CardView.class);
        target.contentView =  Utils.findRequiredViewAsType(source, R.id.view_content, "field 'contentView'", LinearLayout.class);
        target.eventErrorView =  Utils.findRequiredViewAsType(source, R.id.cover_brick_mam_error_click, "field 'eventErrorView'", LinearLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        MamView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.titleView = null;
        target.statusView = null;
        target.matchGoalsView = null;
        target.localView = null;
        target.visitorView = null;
        target.actionTextView = null;
        target.errorTextView = null;
        target.marqueeTextView = null;
        target.marqueeOldTextView = null;
        target.placeholderView = null;
        target.errorView = null;
        target.mamView = null;
        target.contentCardView = null;
        target.contentView = null;
        target.eventErrorView = null;
    }
}
