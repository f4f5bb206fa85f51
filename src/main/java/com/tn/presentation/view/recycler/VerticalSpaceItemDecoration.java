/*
 * Adds vertical gaps between RecyclerView items. Every item except the last gets the configured
 * height below it. The item at position 0 also gets it above, but only when its view type marks it
 * as a header. The chosen section decides which block-type enum the view type is read through.
 */
package com.tn.presentation.view.recycler;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tn.repository.model.coverblock.CoverBlockType;
import com.tn.repository.model.section.TNSection;
import com.tn.repository.model.section.VideoSection;
import com.tn.repository.model.video.VideoBlockType;

public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int verticalSpaceHeight;
    private TNSection section;

    public VerticalSpaceItemDecoration(int verticalSpaceHeight, TNSection section) {
        this.verticalSpaceHeight = verticalSpaceHeight;
        this.section = section;
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        resetRect(outRect);

        // The last item never gets bottom space, so the list ends flush. With five items and a
        // header at 0, position 0 gets top and bottom, 1 to 3 get bottom, and 4 gets none.
        if (hasBottomSpace(parent, view) && parent.getAdapter()!= null)
            if (parent.getChildAdapterPosition(view)!= parent.getAdapter().getItemCount() - 1)
                outRect.bottom = verticalSpaceHeight;

        if (hasTopSpace(parent, view))
            outRect.top = verticalSpaceHeight;
    }

    private void resetRect(Rect rect) {
        rect.bottom = rect.top = rect.left = rect.right = 0;
    }

    private boolean hasTopSpace(RecyclerView parent, View view) {
        int position = parent.getChildAdapterPosition(view);
        // Only the first adapter position can ever receive top space.
        if (position != 0) return false;

        int type = parent.getAdapter().getItemViewType(position);
        return isHeader(type);
    }

    private boolean hasBottomSpace(RecyclerView parent, View view) {
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        // The last position returns early, before its view type is looked up.
        if (childAdapterPosition == itemCount - 1) return false;


        int type = parent.getAdapter().getItemViewType(childAdapterPosition);
        if (isHeader(type)) return true;

        // The view type is read as a video block type only for the last-videos section; any other
        // or null section reads it as a cover block type.
        if (section != null && section == VideoSection.LAST_VIDEOS) {
            VideoBlockType videoType = VideoBlockType.valueOf(type);
            switch (videoType) {
            }
        } else {
            CoverBlockType coverType = CoverBlockType.valueOf(type);
            switch (coverType) {
            }
        }

        // Any item that is not last and reaches this point gets bottom space, whichever branch
        // ran.
        return true;
    }

    // header items use the view type -1
    private boolean isHeader(int type) {
        return type == -1;
    }

}
