/*
 * Holds the views of one cover item. These are a background image, a layout with a still image, a
 * media player, a drop line, a title and a live title, an author block, and a footer with tag and
 * time-ago text, all inside a card. ButterKnife fills every field during construction. The player
 * is also reachable through MediaPlayerViewHolder, so media code can get it by interface.
 */
package com.tn.presentation.content.cover.viewholder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.tn.R;
import com.tn.presentation.view.FontTextView;
import com.tn.presentation.view.media.MediaFixImageView;
import com.tn.presentation.view.media.video.MediaPlayerView;

public class CoverBrickViewHolder extends BlockViewHolder implements MediaPlayerViewHolder {

  /**
   * Field names are referenced by the binding class, which assigns them by name, so renaming a
   * field means updating that class too.
   */
  @BindView(R.id.layout_background_image) ImageView layout_background_image;

  @BindView(R.id.cover_brick_normal_layout) LinearLayout normal_layout;

  @BindView(R.id.cover_brick_player) MediaPlayerView player;

  @BindView(R.id.cover_brick_image) MediaFixImageView image;

  @BindView(R.id.cover_brick_dropline) AppCompatTextView dropline;

  @BindView(R.id.cover_brick_layout) LinearLayout cover_brick_layout;

  @BindView(R.id.author_layout) LinearLayout authorLayout;

  @BindView(R.id.author_name) FontTextView authorName;

  @BindView(R.id.author_pre_name) FontTextView authorPreName;

  @BindView(R.id.cover_brick_title) AppCompatTextView title;

  @BindView(R.id.cover_brick_live_title) AppCompatTextView live_title;

  @BindView(R.id.cover_brick_footer_layout) RelativeLayout cover_brick_footer_layout;

  @BindView(R.id.cover_brick_tag) AppCompatTextView cover_brick_tag;

  @BindView(R.id.cover_brick_time_ago) AppCompatTextView cover_brick_time_ago;

  @BindView(R.id.card_content) CardView contentCardView;

  public CoverBrickViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * Getters return the bound views themselves, so changes made through them show on screen
   * directly.
   */
  public ImageView getLayoutBackgroundImage() {
    return layout_background_image;
  }

  public AppCompatTextView getDropline() {
    return dropline;
  }

  public LinearLayout getNormalLayout() {
    return normal_layout;
  }

  public MediaFixImageView getImage() {
    return image;
  }

  public AppCompatTextView getLiveTitle() {
    return live_title;
  }

  public AppCompatTextView getTitle() {
    return title;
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

  public RelativeLayout getFooterLayout() {
    return cover_brick_footer_layout;
  }

  public AppCompatTextView getTagText() {
    return cover_brick_tag;
  }

  public AppCompatTextView getTimeAgoText() {
    return cover_brick_time_ago;
  }

  public LinearLayout getBrickLayout() {
    return cover_brick_layout;
  }

  /**
   * Implements MediaPlayerViewHolder by returning the bound player, which is null once the binding
   * has been unbound.
   */
  @Override public MediaPlayerView getMediaPlayerView() {
    return player;
  }

  /**
   * Matches CoverMainBackgroundInterface's getContentCardView, but this class has no
   * getContentView and does not declare that interface.
   */
  public CardView getContentCardView() {
    return contentCardView;
  }
}
