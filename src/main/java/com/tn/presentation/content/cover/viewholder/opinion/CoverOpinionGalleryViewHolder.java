/*
 * Holds the opinion gallery block: its outer layout, arrow image, title and a RecyclerView. The
 * matching Butter Knife binding fills each of them from the view given to the constructor.
 */
package com.tn.presentation.content.cover.viewholder.opinion;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.tn.R;
import com.tn.presentation.content.cover.viewholder.BlockViewHolder;
import com.tn.presentation.view.FontTextView;

public class CoverOpinionGalleryViewHolder extends BlockViewHolder {

    @BindView(R.id.cover_gallery_linearlayout)
    public LinearLayout linearCoverGallery;

    @BindView(R.id.opinion_arrow)
    public ImageView opinionArrow;

    @BindView(R.id.cover_gallery_title)
    public FontTextView galleryTitle;

    @BindView(R.id.cover_gallery_recyclerview)
    public RecyclerView cover_gallery_recyclerview;

    public CoverOpinionGalleryViewHolder(View view) {
        super(view);
    }
}
