/*
 * Holds the title, author row and divider views of one article row inside a coverage block.
 */
package com.tn.presentation.content.cover.viewholder.coverage;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.tn.R;
import com.tn.presentation.content.cover.viewholder.BlockViewHolder;
import com.tn.presentation.view.FontTextView;

/**
 * The fields start null and are set by CoverCoverageArticleViewHolder_ViewBinding. They are public
 * so that class and outside renderers can write and read them.
 */
public class CoverCoverageArticleViewHolder extends BlockViewHolder {

    @BindView(R.id.cover_coverage_article_title)
    public FontTextView titleArticle;

    @BindView(R.id.author_layout)
    public LinearLayout authorLayout;

    @BindView(R.id.author_name)
    public FontTextView authorName;

    @BindView(R.id.cover_coverage_article_divisor)
    public View divisor;

    public CoverCoverageArticleViewHolder(View itemView) {
        super(itemView);
    }

}
