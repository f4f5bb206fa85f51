/*
 * Shows one selectable program row, a title text and an ImageButtonProgram check button, and the
 * whole row passes its clicks to that button. Check changes become callbacks on an
 * OnFilterProgramsListener, normally the FilterProgramsView that created the row, which hears
 * either a new selection or a repeat of the current one. A private selected flag, kept apart from
 * the View selection state, sets the title colour and lets the parent find rows to uncheck. If no
 * program has been loaded, a check raises no selection callback.
 */
package com.tn.presentation.view.programs;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tn.R;
import com.tn.presentation.content.videos.OnFilterProgramsListener;
import com.tn.presentation.view.ImageButtonCheckable;
import com.tn.repository.model.Program;

public class ProgramView extends RelativeLayout implements ImageButtonCheckable.OnCheckedChangeListener, View.OnClickListener {

    @BindView(R.id.description_program)
    AppCompatTextView textView;
    @BindView(R.id.check_program)
    ImageButtonProgram checkProgram;

    private OnFilterProgramsListener onFilterProgramsListener;
    private Program mProgram;
    private boolean selected;

    public ProgramView(Context context) {
        super(context);
        init();
    }

    public ProgramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgramView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ProgramView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init() {
        inflate(getContext(), R.layout.filter_program_select_item, this);
        ButterKnife.bind(this);
        setOnClickListener(this);
        checkProgram.setOnCheckedChangeListener(this);
        // Width fills the parent and height comes from a dimension, so the row expects a
        // LinearLayout container.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.height_filter_programs_item)));
    }

    public void loadProgram(Program program) {
        this.mProgram = program;
        textView.setText(mProgram.getTitle());
    }

    public void setOnFilterProgramsListener(OnFilterProgramsListener onFilterProgramsListener) {
        this.onFilterProgramsListener = onFilterProgramsListener;
    }

    @Override
    public void onCheckedChanged(boolean newValue) {
        // A check that arrives while the row is already selected is reported as a repeat and
        // leaves the flag and colour untouched.
        if (selected && newValue) {
            if (onFilterProgramsListener != null) {
                onFilterProgramsListener.onSelectSameProgram();
            }
        }
        else {
            // E.g. unselected row B receiving true becomes selected, reports B's id and turns
            // blue; a later false turns it grey.
            this.selected = newValue;
            if (newValue) {
                if (onFilterProgramsListener != null && mProgram != null) {
                    onFilterProgramsListener.onSelectProgram(mProgram.getId());
                }
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.tn_blue));
            }
            else {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black_transparent_8f));
            }
        }
    }

    public void selectManualProgram() {
        selected = true;
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.tn_blue));
        // Sets the button checked without notifying, so this row's onCheckedChanged does not run.
        checkProgram.setCheckedNoFireEvent();
    }

    public void unSelectProgram() {
        // The flag and colour are not touched here; they change only if the button reports the
        // change to onCheckedChanged.
        checkProgram.setChecked(false);
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    public Program getProgram() {
        return mProgram;
    }

    @Override
    public void onClick(View view) {
        checkProgram.performClick();
    }
}
