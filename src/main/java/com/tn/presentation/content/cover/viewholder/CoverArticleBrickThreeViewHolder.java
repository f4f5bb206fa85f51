/*
 * Holds the views of one article item: a title, an author block, an image and a card container.
 * ButterKnife looks them up once, when the holder is built, and callers read them through getters.
 * The image is also reachable through MediaFixViewHolderInterface, so code can get it without
 * knowing this concrete type.
 */
package com.tn.presentation.content.cover.viewholder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.tn.R;
import com.tn.presentation.view.FontTextView;
import com.tn.presentation.view.media.MediaFixImageView;

public class CoverArticleBrickThreeViewHolder extends BlockViewHolder implements MediaFixViewHolderInterface {

  @BindView(R.id.view_content) LinearLayout contentView;

  @BindView(R.id.article_brick_three_title) FontTextView article_brick_three_title;

  @BindView(R.id.author_layout) LinearLayout authorLayout;

  @BindView(R.id.author_name) FontTextView authorName;

  @BindView(R.id.author_pre_name) FontTextView authorPreName;

  @BindView(R.id.article_brick_three_image) MediaFixImageView article_brick_three_image;

  @BindView(R.id.card_content) CardView contentCardView;

  public CoverArticleBrickThreeViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * Satisfies MediaFixViewHolderInterface by returning the bound image field itself.
   */
  public MediaFixImageView getMediaFixImageView() {
    return article_brick_three_image;
  }

  public FontTextView getTitle() {
    return article_brick_three_title;
  }

  public LinearLayout getAuthorLayout() {
    return authorLayout;
  }

  public FontTextView getAuthorName() {
    return authorName;
  }

  public FontTextView getPreAuthorName() {
    return authorPreName;
  }

  /**
   * getContentView and getContentCardView have the signatures of CoverMainBackgroundInterface, but
   * this class does not declare that interface.
   */
  public LinearLayout getContentView() {
    return contentView;
  }

  public CardView getContentCardView() {
    return contentCardView;
  }
}
