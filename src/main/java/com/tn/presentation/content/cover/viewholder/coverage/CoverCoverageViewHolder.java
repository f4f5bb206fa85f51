/*
 * Holds a coverage block's title, its background view and the LinearLayout that contains its rows.
 * It exposes that layout through ListViewHolderInterface so shared code can fill it without
 * knowing this class.
 */
package com.tn.presentation.content.cover.viewholder.coverage;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.tn.R;
import com.tn.presentation.content.cover.viewholder.BlockViewHolder;
import com.tn.presentation.content.cover.viewholder.ListViewHolderInterface;
import com.tn.presentation.view.FontTextView;

public class CoverCoverageViewHolder extends BlockViewHolder implements ListViewHolderInterface {


    @BindView(R.id.cover_coverage_title)
    public FontTextView coverageTitle;

    @BindView(R.id.cover_coverage_background)
    public View coverageBackground;

    @BindView(R.id.cover_coverage_linear)
    public LinearLayout linearCoverage;



    public CoverCoverageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public LinearLayout getListLinearView() {
        return linearCoverage;
    }

}
