/*
 * Tracks which stories holders are on screen as a RecyclerView scrolls. Once started, it advances
 * each visible holder's images every six seconds on the handler of the thread that created the
 * listener. onScrolled records the visible window, the repeating task reads it, and start, stop
 * and clear control the task. The id only tags log lines.
 */
package com.tn.presentation.content.cover.viewholder.stories;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import java.util.ArrayList;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

/**
 * Scroll listener for the list of stories
 */
public class StoriesOnScrollListener extends RecyclerView.OnScrollListener {
    private static final String TAG = "STORIES";
    private RecyclerView recyclerView;
    /**
     * visiblePosition stays -1 until the first scroll callback, which keeps the task from
     * animating before any window is known.
     */
    int visiblePosition = -1, visibleItemCount = 0, totalItemCount = 0;
    private String id = UUID.randomUUID().toString();


    private final int interval = 6000;
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        public void run() {
            // The task reposts itself even when it skips, so the cycle continues until stop
            // removes it.
            if (visiblePosition != -1) {
                animeteStories();
            }
            handler.postDelayed(this, interval);
        }
    };

    public StoriesOnScrollListener() {
        Log.d(TAG, "create " + id);
    }

    public void setID(String id) {
        Log.d(TAG, "change " + this.id + " to " + id);
        this.id = id;
    }

    @Override
    public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        this.recyclerView =recyclerView;
        visibleItemCount = recyclerView.getLayoutManager().getChildCount();
        totalItemCount = recyclerView.getLayoutManager().getItemCount();
        // The cast requires a LinearLayoutManager; any other layout manager makes this line throw.
        visiblePosition = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }

    private ArrayList<CoverStoriesViewHolder > getVisibleList(){
        ArrayList<CoverStoriesViewHolder> visibleList = new ArrayList<>();
        // Walks adapter positions from the first visible one for as many children as the layout
        // shows. Positions without a bound stories holder are skipped.
        for (int i = visiblePosition; i != visiblePosition + visibleItemCount; i++) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
            if(holder instanceof CoverStoriesViewHolder) {
                visibleList.add((CoverStoriesViewHolder)holder);
            }
        }
        return visibleList;
    }

    private void animeteStories(){
        Log.d(TAG, "animate in " + id);
        for(CoverStoriesViewHolder item : getVisibleList()){
            item.animateImage(true);
        }
    }

    /**
     * reset the current index of all holders and animate
     */
    public void resetIndex(){
        Log.d(TAG, "reset index in " + id);


        for(CoverStoriesViewHolder item : getVisibleList()){
            item.index =0;
            item.animateImage(false);
        }
    }

    /**
     * stop the auto scroll
     */
    public void stop(){
        Log.d(TAG, "stop in " + id);
        handler.removeCallbacks(runnable);
    }

    /**
     * start the auto scroll
     */
    public void start(){
        Log.d(TAG, "start in " + id);
        // Removing the pending task first keeps repeated start calls from stacking several timers.
        stop();
        handler.postDelayed(runnable, interval);
    }

    /**
     * clear handler
     */
    public void clear(){
        Log.d(TAG, "clear in " + id);
        handler = null;
        runnable = null;
        this.recyclerView = null;
    }
}
