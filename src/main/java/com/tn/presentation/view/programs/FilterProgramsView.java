/*
 * Shows the current program's title on a card with a toggle button that expands or collapses a
 * list of ProgramView rows, one per program. onBindData fills the list once and marks the starting
 * program, and each row reports back through onSelectProgram or onSelectSameProgram. Those
 * callbacks close the list, update the current program, uncheck the old row and relay the choice
 * to the outer listener. The EMPTY or LOADED state sets the colours and decides whether title taps
 * and the toggle do anything.
 */
package com.tn.presentation.view.programs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tn.R;
import com.tn.presentation.content.VideosHeaderAdapter;
import com.tn.presentation.content.videos.OnFilterProgramsListener;
import com.tn.presentation.view.ImageButtonCheckable;
import com.tn.presentation.view.expandable.ExpandableLinearLayout;
import com.tn.repository.model.Program;

import java.util.ArrayList;
import java.util.List;

public class FilterProgramsView extends CardView implements ImageButtonCheckable.OnCheckedChangeListener, OnFilterProgramsListener, View.OnClickListener, VideosHeaderAdapter.ProgramsVisualStateListener {

    /**
     * EMPTY dims the card and disables the toggle; LOADED restores full colours and lets the title
     * and toggle open the list.
     */
    public enum StateFilter {
        EMPTY, LOADED
    }

    @BindView(R.id.background_filter)
    RelativeLayout backgroundFilter;
    @BindView(R.id.title_filter)
    AppCompatTextView titleFilter;
    @BindView(R.id.show_hide_filters_button)
    ImageButtonCheckable showHideFiltersButton;
    @BindView(R.id.linear_expandable)
    ExpandableLinearLayout expandableLinearLayout;

    private OnFilterProgramsListener onFilterProgramsListener;
    /**
     * Programs are appended on each populating bind and never cleared; lookups by id scan this
     * list in order, so with duplicate ids the first match wins.
     */
    private List<Program> mPrograms = new ArrayList<>();
    /**
     * Compared with rows by id, not by reference, so it must be non-null before any row is checked
     * against it.
     */
    private Program mCurrentProgram;
    /**
     * Stays null until init sets EMPTY; a null state matches neither branch of setState, so the
     * style stays as it was.
     */
    private StateFilter mState;

    public FilterProgramsView(Context context) {
        super(context, null, R.style.VideoCardView);
        init();
    }

    public FilterProgramsView(Context context, AttributeSet attrs) {
        super(context, attrs, R.style.VideoCardView);
        init();
    }

    public FilterProgramsView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        inflate(getContext(), R.layout.filter_programs_item, this);
        ButterKnife.bind(this);

        // Margins assume the card sits in a LinearLayout parent, and the int cast truncates the
        // dimension values to whole pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        final int marginWidth = (int) getResources().getDimension(R.dimen.margin_card_view_programs);
        final int marginVertical = (int) getResources().getDimension(R.dimen.top_margin_fix_padding_compat);

        params.setMargins(marginWidth, marginVertical, marginWidth, marginVertical);

        setLayoutParams(params);

        // Styles the card as EMPTY before the listeners are attached, so toggling does nothing
        // until a LOADED state arrives.
        setState(StateFilter.EMPTY);

        showHideFiltersButton.setOnCheckedChangeListener(this);
        titleFilter.setOnClickListener(this);
    }

    public void setOnFilterProgramsListener(OnFilterProgramsListener onFilterProgramsListener) {
        this.onFilterProgramsListener = onFilterProgramsListener;
    }

    public void onBindData(List<Program> programs, String programId) {
        // Rows are only added while the layout holds at most one child, so a later bind, once rows
        // exist, adds no duplicate rows or programs.
        if(expandableLinearLayout.getChildCount() <= 1) {
            mPrograms.addAll(programs);

            if (programId != null) {
                mCurrentProgram = getProgramById(programId);
            }

            // An unknown or null id falls back to the first program, so the list must not be empty
            // here or get(0) throws; e.g. with A, B, C and id "X", A becomes current.
            if (mCurrentProgram == null) {
                mCurrentProgram = mPrograms.get(0);
            }

            titleFilter.setText(mCurrentProgram.getTitle());

            for (final Program program : mPrograms) {
                final ProgramView programView = createProgramView(program);

                // selectManualProgram marks the starting row without firing its listener, so
                // binding does not echo a selection back here.
                if (isCurrentProgram(program)) {
                    programView.selectManualProgram();
                }

                expandableLinearLayout.addView(programView);
            }

            expandableLinearLayout.onPreRequestLayout();
            expandableLinearLayout.requestLayout();
        }
    }

    @NonNull
    private ProgramView createProgramView(Program program) {
        final ProgramView programView = new ProgramView(getContext());
        programView.setOnFilterProgramsListener(this);
        programView.loadProgram(program);

        return programView;
    }

    @Override
    public void onClick(View view) {
        // Title taps reuse the toggle button, so both paths go through onCheckedChanged and its
        // loaded check.
        if (isLoaded()) {
            showHideFiltersButton.performClick();
        }
    }

    @Override
    public void onCheckedChanged(boolean newValue) {
        if (!isLoaded()) return;

        if (newValue) {
            expandableLinearLayout.expand();
        }
        else {
            expandableLinearLayout.collapse();
        }
    }

    @Override
    public void onSelectProgram(String programId) {
        // Flips the toggle, which collapses the open list through onCheckedChanged when the card
        // is loaded.
        showHideFiltersButton.performClick();
        mCurrentProgram = getProgramById(programId);

        // Unchecks every other selected row, leaving one highlighted row.
        updateCurrentProgramView();

        if (mCurrentProgram != null) {
            titleFilter.setText(mCurrentProgram.getTitle());

            if (onFilterProgramsListener != null) {
                onFilterProgramsListener.onSelectProgram(mCurrentProgram.getId());
            }
        }
    }

    @Override
    public void onSelectSameProgram() {
        showHideFiltersButton.performClick();

        if (onFilterProgramsListener != null) {
            onFilterProgramsListener.onSelectSameProgram();
        }
    }

    private Program getProgramById(String programId) {
        for (final Program program : mPrograms) {
            if (program.getId().equals(programId)) {
                return program;
            }
        }
        return null;
    }

    private void updateCurrentProgramView() {
        // Index 0 is skipped and only children from 1 on are cast to ProgramView, matching the
        // one-child threshold in onBindData.
        for (int i = 1; i <= expandableLinearLayout.getChildCount() - 1; i++) {
            final ProgramView programView = (ProgramView) expandableLinearLayout.getChildAt(i);
            // Reads ProgramView's own selected flag, not the View selection state.
            if (!isCurrentProgram(programView) && programView.isSelected()) {
                programView.unSelectProgram();
            }
        }
    }

    private boolean isCurrentProgram(ProgramView programView) {
        return isCurrentProgram(programView.getProgram());
    }

    private boolean isCurrentProgram(Program program) {
        return program.getId().equals(mCurrentProgram.getId());
    }

    @Override
    public void onStateChange(StateFilter state) {
        // only restyle when the state actually changes
        if (mState != state) {
            setState(state);
        }
    }

    /**
     * LOADED uses a white background and dark text with the button active and clickable; EMPTY
     * uses translucent colours and disables the button.
     */
    public void setState(StateFilter state) {
        mState = state;
        if (isLoaded()) {
            changeFilterStyle(R.color.white, R.color.black_transparent_dd, true);
        }
        else if (mState == StateFilter.EMPTY) {
            changeFilterStyle(R.color.black_transparent_14, R.color.black_transparent_51, false);
        }
    }

    private void changeFilterStyle(int bgColor, int textColor, boolean isActive) {
        // bgColor is a resource id passed straight to setBackgroundResource, while textColor is
        // resolved to a colour value first.
        setBackgroundResource(bgColor);
        titleFilter.setTextColor(ContextCompat.getColor(getContext(), textColor));
        showHideFiltersButton.setActivated(isActive);
        showHideFiltersButton.setClickable(isActive);
    }

    private boolean isLoaded() {
        return mState == StateFilter.LOADED;
    }
}
