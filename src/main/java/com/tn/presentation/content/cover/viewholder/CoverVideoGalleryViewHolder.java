/*
 * Holds the content layout, title and gallery pager of a video gallery cover item. They are bound
 * during construction and read through getters.
 */
package com.tn.presentation.content.cover.viewholder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.tn.R;
import com.tn.presentation.view.media.pager.GalleryViewPager;

public class CoverVideoGalleryViewHolder extends BlockViewHolder {

  @BindView(R.id.view_content) LinearLayout viewContent;

  /**
   * The title is bound from cover_context_title, so this item's layout must contain that id or
   * binding fails.
   */
  @BindView(R.id.cover_context_title) AppCompatTextView title;

  @BindView(R.id.video_gallery_pager) GalleryViewPager video_gallery_pager;

  public CoverVideoGalleryViewHolder(View itemView) {
    super(itemView);
  }

  public AppCompatTextView getTitle() {
    return title;
  }

  public GalleryViewPager getVideo_gallery_pager() {
    return video_gallery_pager;
  }

  public LinearLayout getViewContent() {
    return viewContent;
  }
}
