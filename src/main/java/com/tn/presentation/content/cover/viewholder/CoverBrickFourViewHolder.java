/*
 * Holds the title, author block and card container views of one article item that has no image
 * view. ButterKnife binds them during construction, and callers read them through getters.
 */
package com.tn.presentation.content.cover.viewholder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.tn.R;
import com.tn.presentation.view.FontTextView;

public class CoverBrickFourViewHolder extends BlockViewHolder {

  @BindView(R.id.article_brick_four_title) FontTextView brickFourTitle;

  @BindView(R.id.view_content) LinearLayout contentView;

  @BindView(R.id.author_layout) LinearLayout authorLayout;

  @BindView(R.id.author_name) FontTextView authorName;

  @BindView(R.id.author_pre_name) FontTextView authorPreName;

  @BindView(R.id.card_content) CardView contentCardView;

  /**
   * The fields are package-private so the binding class in this package can assign them; these
   * getters give other packages access.
   */
  public FontTextView getTitle() {
    return brickFourTitle;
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
   * getContentView and getContentCardView have the signatures of CoverMainBackgroundInterface,
   * which this class does not declare.
   */
  public LinearLayout getContentView() {
    return contentView;
  }

  public CardView getContentCardView() {
    return contentCardView;
  }

  public CoverBrickFourViewHolder(View itemView) {
    super(itemView);
  }
}
