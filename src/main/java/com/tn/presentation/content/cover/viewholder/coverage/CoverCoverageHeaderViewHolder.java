/*
 * Holds the single title view of a coverage block's header row. titleHeader stays null until
 * CoverCoverageHeaderViewHolder_ViewBinding sets it.
 */
package com.tn.presentation.content.cover.viewholder.coverage;

import android.view.View;

import butterknife.BindView;

import com.tn.R;
import com.tn.presentation.content.cover.viewholder.BlockViewHolder;
import com.tn.presentation.view.FontTextView;

public class CoverCoverageHeaderViewHolder extends BlockViewHolder {

    @BindView(R.id.cover_coverage_header_title)
    public FontTextView titleHeader;

    public CoverCoverageHeaderViewHolder(View itemView) {
        super(itemView);
    }

}
