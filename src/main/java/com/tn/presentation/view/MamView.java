/*
 * Shows a live match card: team names, score, status and a rotating ticker of incident lines, or
 * an error or placeholder panel in its place. MamPresenter.MamListener callbacks feed it.
 * onNewMamData builds the text through setData and showLive, and onMamError switches to the error
 * panel. The ticker is a loop between rotate_handler and rotateEvents in which each finished slide
 * posts the next step. Every path that replaces content, errors or detaches first cancels the
 * slide and removes pending messages, so only one loop runs. Tapping the error area shows the
 * placeholder and reports the mam id to the click handler.
 */
package com.tn.presentation.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tn.R;
import com.tn.presentation.content.cover.MamPresenter;
import com.tn.presentation.content.cover.adapter.CoverBlockAdapter;
import com.tn.repository.model.coverblock.CoverStyle;
import com.tn.repository.model.mam.IncidentWrapper;
import com.tn.repository.model.mam.MamWrapper;
import com.tn.repository.model.mam.Team;
import com.tn.repository.model.mam.TeamType;

import java.util.List;

import timber.log.Timber;

public class MamView extends LinearLayout implements MamPresenter.MamListener, View.OnClickListener {

    private static final String TAG = "MamView";

    /**
     * Filled by ButterKnife.bind in init; every bound field is null until then and again after the
     * binding is unbound.
     */
    @BindView(R.id.cover_brick_mam_title)
    AppCompatTextView titleView;
    @BindView(R.id.mam_match_status)
    AppCompatTextView statusView;
    @BindView(R.id.cover_brick_mam_numbers)
    AppCompatTextView matchGoalsView;
    @BindView(R.id.cover_brick_mam_team1)
    AppCompatTextView localView;
    @BindView(R.id.cover_brick_mam_team2)
    AppCompatTextView visitorView;
    @BindView(R.id.action_text)
    AppCompatTextView actionTextView;
    @BindView(R.id.error_text)
    AppCompatTextView errorTextView;
    @BindView(R.id.cover_brick_mam_event_now)
    AppCompatTextView marqueeTextView;
    @BindView(R.id.cover_brick_mam_event_old)
    AppCompatTextView marqueeOldTextView;
    @BindView(R.id.cover_brick_mam_placeholder)
    CardView placeholderView;
    @BindView(R.id.cover_brick_mam_error)
    LinearLayout errorView;
    @BindView(R.id.cover_brick_mam_layout)
    LinearLayout mamView;
    @BindView(R.id.card_content)
    CardView contentCardView;
    @BindView(R.id.view_content)
    LinearLayout contentView;
    @BindView(R.id.cover_brick_mam_error_click)
    LinearLayout eventErrorView;

    /**
     * Index into events for the ticker; showLive resets it to 0, each rotation step advances it
     * once, and modulo wraps it around the array.
     */
    int counter = 0;
    /**
     * Length in milliseconds of each slide animation.
     */
    int rorate_duration = 1000;
    /**
     * Message code used for every ticker message, so removeMessages(change) clears exactly the
     * pending ticker steps.
     */
    int change = 1;
    /**
     * Ticker lines; null until setEvents is called, and kept from earlier data when new data has
     * no incidents.
     */
    private String[] events;
    /**
     * Returned by getMamId and passed to the click handler.
     */
    private String mamId = "0";
    private String mamTitle = "";

    /**
     * Receives onMamClicked when the error area is tapped; it must be set before that area can be
     * tapped.
     */
    private CoverBlockAdapter.OnItemClickHandler OnClickErrorListener = null;


    /**
     * Bound to the looper of the thread that builds the view, normally the UI thread; each
     * message, whatever it holds, runs one rotateEvents step.
     */
    @SuppressLint("HandlerLeak")
    private final Handler rotate_handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            rotateEvents();
        }
    };

    public MamView(Context context) {
        super(context);
        init(context);
    }

    public MamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public String getMamTitle() {
        return mamTitle;
    }

    /**
     * A null or empty title is stored but leaves the text already shown.
     */
    public void setMamTitle(String mamTitle) {
        this.mamTitle = mamTitle;
        if(!TextUtils.isEmpty(mamTitle))
            titleView.setText(mamTitle);
    }

    /**
     * Each color string goes through Color.parseColor, so a malformed value throws, while null or
     * empty values leave that view unchanged. The action text is inverted: its background takes
     * the title color and its text takes the card background color.
     */
    public void setStyle(CoverStyle coverStyle){

        setViewBackgroundColor(contentView, coverStyle.getBackgroundColor());
        setCardViewBackgroundColor(contentCardView, coverStyle.getCardBackgroundColor());
        setViewBackgroundColor(actionTextView, coverStyle.getTitleColor());
        setTextColor(new AppCompatTextView[]{titleView, localView, visitorView}, coverStyle.getTitleColor());
        setTextColor(new AppCompatTextView[]{statusView, matchGoalsView, marqueeTextView, marqueeOldTextView, errorTextView}, coverStyle.getTextColor());
        setTextColor(actionTextView, coverStyle.getCardBackgroundColor());
    }

    /**
     * Sets textView's color
     */
    private void setTextColor(AppCompatTextView textViews[], String color) {
        if (textViews == null) return;
        if (textViews.length == 0) return;
        if (color == null) return;
        if (color.isEmpty()) return;
        // Parsed once, then applied to each view in order.
        int colorInt = Color.parseColor(color);
        for (AppCompatTextView textView : textViews) {
            if (textView == null) return;
            textView.setTextColor(colorInt);
        }
    }

    /**
     * Sets textView's color
     */
    private void setTextColor(AppCompatTextView textView, String color) {
        //create an array with 1 element and call another setTextColor
        setTextColor(new AppCompatTextView[]{textView}, color);
    }

    /**
     * Sets view's color background
     */
    private void setViewBackgroundColor(View view, String color) {
        if (view == null) return;
        if (color == null) return;
        if (color.isEmpty()) return;
        int colorInt = Color.parseColor(color);
        view.setBackgroundColor(colorInt);
    }

    /**
     * Sets view's color background
     */
    private void setCardViewBackgroundColor(CardView view, String color) {
        if (view == null) return;
        if (color == null) return;
        if (color.isEmpty()) return;
        int colorInt = Color.parseColor(color);
        view.setCardBackgroundColor(colorInt);
    }

    public void setOnClickErrorListener(CoverBlockAdapter.OnItemClickHandler listener){
        this.OnClickErrorListener = listener;
    }

    public void init(Context context) {
        this.setOrientation(VERTICAL);
        this.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.cover_minute_to_minute, this, true);
        ButterKnife.bind(this);
        eventErrorView.setClickable(true);
        eventErrorView.setOnClickListener(this);
    }

    /**
     * If either team is missing, it shows the error panel and returns before events is touched.
     * For example, goals 2 and 1 give "2 - 1", and a finished match shows "Finalizado" instead of
     * the match state.
     */
    private void setData(MamWrapper mam) {
        String event;
        String time;

        Team local = mam.getMam().getLocal();
        Team visitor = mam.getMam().getVisitor();

        if (local == null || visitor == null) {
            showError();
            return;
        }

        time = local.getGoal() + " - " + visitor.getGoal();

        String matchStatus = mam.isFinish() ? "Finalizado" : mam.getMam().getMatch().getState();
        statusView.setText("Estado: " + matchStatus);
        matchGoalsView.setText(time);
        localView.setText(local.getName());
        visitorView.setText(visitor.getName());

        List<IncidentWrapper> incidents = mam.getMam().getIncidents();
        if(incidents != null) {
            String incidenceStr[] = new String[incidents.size()];
            // Each incident becomes one ticker line of time, half, description and team short
            // name; the visitor's short name is used for every team value other than LOCAL.
            for(int x = 0; x < incidents.size(); x++) {
                IncidentWrapper incident = incidents.get(x);
                String shortName = local.getShortName();
                if(incident.getIncident().getTeam() != TeamType.LOCAL)
                    shortName = visitor.getShortName();
                event = incident.getTime() +"'  "+incident.getIncident().getHalf()+" "+incident.getIncident().getDescription()+" ("+shortName+")";
                incidenceStr[x] = event;
            }
            // A null or empty incident list leaves events as it was, so the previous lines keep
            // rotating.
            if(incidenceStr.length>0) {
                setEvents(incidenceStr);
            }

        }
        showLive();
    }

    public void setEvents(String _events[]) {
        events = _events;
    }

    /**
     * Clears both ticker lines and shows only the live panel; the first rotation runs 200 ms
     * later. Resetting counter after posting still comes first, because the message runs later on
     * the same thread.
     */
    private void showLive() {
        marqueeTextView.setText("");
        marqueeOldTextView.setText("");
        placeholderView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        mamView.setVisibility(View.VISIBLE);
        if (events!=null && events.length > 0) {
            Message msg = rotate_handler.obtainMessage(change);
            rotate_handler.sendMessageDelayed(msg, 200);
            counter = 0;
        }
    }

    /**
     * Slides the current line out to the left on the old view and the next line in from the right
     * on the current view, each across one parent width. With three events: counter 0 shows no
     * outgoing line and brings in events[1]; counter 1 slides events[1] out and events[2] in;
     * counter 2 slides events[2] out and wraps to events[0]. Callers post a step only when events
     * is non-empty.
     */
    private void rotateEvents() {
        ViewGroup.LayoutParams lastparams;
        final View parent = findViewById(R.id.cover_brick_mam_events_layout);
        final String oldStatusText = events[counter % (events.length)];

        // On the first step nothing is on screen yet, so only the incoming line animates.
        if (counter != 0) {
            lastparams = marqueeOldTextView.getLayoutParams();
            marqueeOldTextView.setTranslationX(0);
            marqueeOldTextView.animate().translationXBy(-parent.getWidth()).setDuration(rorate_duration).setInterpolator(new AccelerateDecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    marqueeOldTextView.setVisibility(View.VISIBLE);
                    marqueeOldTextView.setText(oldStatusText);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    marqueeOldTextView.setLayoutParams(lastparams);
                }
            }).start();
        }
        counter++;
        final String newStatusText = events[counter % events.length];
        // Starts one parent width to the right and ends at its resting position.
        marqueeTextView.setTranslationX(parent.getWidth());
        marqueeTextView.animate().translationXBy(-parent.getWidth()).setDuration(rorate_duration).setInterpolator(new AccelerateDecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                marqueeTextView.setVisibility(View.VISIBLE);
                marqueeTextView.setText(newStatusText);
            }

            private boolean cancelled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The next step is posted only after the slide ends, giving a 1000 ms slide plus a
                // 2000 ms pause. The loop stops through removeMessages or a cancelled slide.
                if (cancelled) return;
                Message msg = rotate_handler.obtainMessage(change);
                rotate_handler.sendMessageDelayed(msg, 2000);
            }
        }).start();
    }

    /**
     * Only swaps panels; callers stop the ticker loop before calling it.
     */
    private void showError() {
        placeholderView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        mamView.setVisibility(View.GONE);
    }

    @Override
    public String getMamId() {
        return mamId;
    }

    public void setMamId(String mamId) {
        this.mamId = mamId;
    }

    /**
     * Cancelling the slide sets its cancelled flag, so its end callback posts nothing, and
     * removeMessages drops any step already queued; setData may then start a fresh loop.
     */
    @Override
    public void onNewMamData(MamWrapper match) {
        marqueeTextView.animate().cancel();
        rotate_handler.removeMessages(change);
        setData(match);
        Timber.d("onNewMamData :)");
    }

    @Override
    public void onMamError(String errorMessage) {
        marqueeTextView.animate().cancel();
        rotate_handler.removeMessages(change);
        showError();
        Timber.d("onMamError: %s", errorMessage);
    }

    /**
     * Shows the loading placeholder while the listener is asked to reload for mamId.
     */
    @Override
    public void onClick(View v) {
        placeholderView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        mamView.setVisibility(View.GONE);
        OnClickErrorListener.onMamClicked(mamId);

    }

    /**
     * Resumes the ticker after reattach when the live panel is showing; counter is not reset, so
     * rotation continues from the line it had reached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mamView.getVisibility() == View.VISIBLE && events != null && events.length > 0) {
            marqueeTextView.animate().cancel();
            rotate_handler.removeMessages(change);
            rotate_handler.sendMessageDelayed(rotate_handler.obtainMessage(change), 200);
        }
    }

    /**
     * Stops the ticker so no handler message or animation keeps running for a detached view.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        marqueeTextView.animate().cancel();
        rotate_handler.removeMessages(change);
    }
}
