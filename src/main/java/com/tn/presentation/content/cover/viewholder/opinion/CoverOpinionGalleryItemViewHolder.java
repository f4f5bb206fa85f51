/*
 * Holds one card of the opinion gallery: the card, its image, author and title views. A matching
 * Butter Knife binding fills these public fields from the item view given to the constructor, so
 * callers can set text and images on them directly.
 */
package com.tn.presentation.content.cover.viewholder.opinion;

import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.BindView;

import com.tn.R;
import com.tn.presentation.content.cover.viewholder.BlockViewHolder;
import com.tn.presentation.view.FontTextView;
import com.tn.presentation.view.media.MediaFixImageView;

public class CoverOpinionGalleryItemViewHolder extends BlockViewHolder {

    @BindView(R.id.coverOpinionItemCard)
    public CardView coverOpinionItemCard;

    @BindView(R.id.coverOpinionItemImage)
    public MediaFixImageView coverOpinionItemImage;

    @BindView(R.id.coverOpinionItemAuthor)
    public FontTextView coverOpinionItemAuthor;

    @BindView(R.id.coverOpinionItemTitle)
    public FontTextView coverOpinionItemTitle;

    public CoverOpinionGalleryItemViewHolder(View view) {
        super(view);
    }
}
