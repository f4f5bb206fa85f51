/*
 * Abstract base for main cover article holders. It holds the title, drop line and author views
 * that every subclass here shares and serves them through MainArticleViewHolderInterface, while
 * subclasses add media and container views. CoverMainArticleViewHolder_ViewBinding fills its
 * fields, and each subclass binding extends that class.
 */
package com.tn.presentation.content.cover.viewholder.main;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.tn.R;
import com.tn.presentation.content.cover.viewholder.BlockViewHolder;
import com.tn.presentation.view.FontTextView;

public abstract class CoverMainArticleViewHolder extends BlockViewHolder implements
        MainArticleViewHolderInterface {

    @BindView(R.id.title_text_view)
    public AppCompatTextView titleTextView;

    @BindView(R.id.drop_line_text_view)
    public AppCompatTextView dropLineTextView;

    /**
     * authorLayout, authorName and authorPreName have package access, so code outside this package
     * reaches them only through the getters below.
     */
    @BindView(R.id.author_layout)
    LinearLayout authorLayout;

    @BindView(R.id.author_name)
    FontTextView authorName;

    @BindView(R.id.author_pre_name)
    FontTextView authorPreName;



    public CoverMainArticleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public  AppCompatTextView getTitleTextView() {return titleTextView;}

    @Override
    public AppCompatTextView getDropLineTextView() {return dropLineTextView;}

    @Override
    public LinearLayout getAuthorLayout() {
        return authorLayout;
    }

    @Override
    public FontTextView getAuthorName() {
        return authorName;
    }

    /**
     * Subclasses may override this. CoverMainLiveNormalViewHolder returns null here even though
     * authorPreName is bound.
     */
    @Override
    public FontTextView getPreAuthorName() {
        return authorPreName;
    }
}
