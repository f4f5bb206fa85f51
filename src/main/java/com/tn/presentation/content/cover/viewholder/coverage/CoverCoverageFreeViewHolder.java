/*
 * Holds the title and divider of a free-text row in a coverage block. It uses the same view ids as
 * the article row but has no author views.
 */
package com.tn.presentation.content.cover.viewholder.coverage;

import android.view.View;

import butterknife.BindView;

import com.tn.R;
import com.tn.presentation.content.cover.viewholder.BlockViewHolder;
import com.tn.presentation.view.FontTextView;

public class CoverCoverageFreeViewHolder extends BlockViewHolder {

    @BindView(R.id.cover_coverage_article_title)
    public FontTextView titleFree;

    @BindView(R.id.cover_coverage_article_divisor)
    public View divisor;


    public CoverCoverageFreeViewHolder(View itemView) {
        super(itemView);
    }

}
