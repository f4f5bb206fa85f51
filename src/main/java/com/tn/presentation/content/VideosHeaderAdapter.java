/*
 * Extends the videos block list with one fixed header row that holds a FilterProgramsView for
 * choosing a program. The adapter also acts as the view of a program-list presenter: it copies
 * each delivered list, refreshes the rows, and tells the header's state listener whether programs
 * are loaded or should show as empty. Picks made in the header come back through this adapter's
 * listener methods and are forwarded to the listener given in the constructor. Block rows go to
 * the superclass with positions shifted down by one.
 */
package com.tn.presentation.content;

import android.support.v7.widget.RecyclerView;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tn.presentation.content.cover.adapter.AdapterBusProvider;
import com.tn.presentation.content.cover.viewholder.BlockViewHolder;
import com.tn.presentation.content.videos.OnFilterProgramsListener;
import com.tn.presentation.content.videos.OnVideoClickListener;
import com.tn.presentation.content.videos.adapter.VideosBlockAdapter;
import com.tn.presentation.view.programs.FilterProgramsView;
import com.tn.repository.model.Program;

import java.util.ArrayList;
import java.util.List;

public class VideosHeaderAdapter extends VideosBlockAdapter
        implements ContentPresenter.ContentView<Program>,
        OnFilterProgramsListener {

    private OnFilterProgramsListener onFilterProgramsListener;
    private List<Program> programs = new ArrayList<>();
    private ProgramsVisualStateListener programsVisualStateListener;
    /**
     * Set only in the constructor and passed to every header bind as the selected program id.
     */
    private String mFilterProgramId;

    public VideosHeaderAdapter(AdapterBusProvider adapterBus, OnVideoClickListener onVideoClickListener,
                               OnFilterProgramsListener onFilterProgramsListener, String defaultProgram, MenuInflater menuInflater) {
        super(adapterBus, onVideoClickListener, menuInflater);
        this.onFilterProgramsListener = onFilterProgramsListener;
        this.mFilterProgramId = defaultProgram;
    }

    public static final int TYPE_HEADER = -1;


    @Override
    public boolean hasHeader() {
        return true;
    }
    private RecyclerView.ViewHolder onCreateVHHeader(ViewGroup parent) {
        FilterProgramsView filterProgramsView = new FilterProgramsView(parent.getContext());
        filterProgramsView.setOnFilterProgramsListener(this);
        // The header view becomes the state listener only once it is created, so the null checks
        // drop any state event that arrives earlier.
        this.programsVisualStateListener = filterProgramsView;
        return new VideoHeaderViewHolder(filterProgramsView);
    }


    private void onBindVHHeader(RecyclerView.ViewHolder viewHolder) {
        // While no programs are held, the header is left unbound and keeps whatever it already
        // shows.
        if (!this.programs.isEmpty()) {
            FilterProgramsView filterProgramsView = (FilterProgramsView) viewHolder.itemView;
            filterProgramsView.onBindData(programs, mFilterProgramId);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return (onCreateVHHeader(parent));

        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isPositionHeader(position)) {
            onBindVHHeader(holder);
        } else {
            // Adapter position 1 is superclass position 0, and getItemCount adds one to the data
            // size to make room for the header.
            super.onBindViewHolder(holder, position - 1);
        }
    }

    @Override
    public int getItemCount() {
        return this.data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position))
            return TYPE_HEADER;
        else {
            return super.getItemViewType(position - 1);
        }
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    @Override
    public void onRequestData() {
        // EMPTY is shown only while no programs are held, so a reload keeps an already loaded list
        // on screen; onDataError follows the same rule.
        if (programsVisualStateListener != null && programs.isEmpty()) {
            programsVisualStateListener.onStateChange(FilterProgramsView.StateFilter.EMPTY);
        }
    }

    @Override
    public void onNewData(List<Program> programs) {
        // The list is copied rather than kept; an empty list clears the programs and leaves the
        // header state unchanged.
        this.programs.clear();
        this.programs.addAll(programs);
        notifyDataSetChanged();
        if (programs.size() > 0 && programsVisualStateListener != null)
            programsVisualStateListener.onStateChange(FilterProgramsView.StateFilter.LOADED);
    }

    @Override
    public void onDataError(com.tn.presentation.util.error.Error error) {
        if (programsVisualStateListener != null && programs.isEmpty()) {
            programsVisualStateListener.onStateChange(FilterProgramsView.StateFilter.EMPTY);
        }
    }

    @Override
    public void onSelectProgram(String id) {
        if (onFilterProgramsListener != null) {
            onFilterProgramsListener.onSelectProgram(id);
        }
    }

    @Override
    public void onSelectSameProgram() {
        //nothing
    }

    @Override
    public void clear() {
        // Drops the header listener and the programs after the superclass clears, so a later
        // rebuild starts with no programs.
        super.clear();
        programsVisualStateListener = null;
        programs.clear();
    }

    public interface ProgramsVisualStateListener {
        void onStateChange(FilterProgramsView.StateFilter stateFilter);
    }

    private class VideoHeaderViewHolder extends BlockViewHolder {
        VideoHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
