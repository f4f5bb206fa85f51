/*
 * Extends WebActivity's view binding to also attach WebArticleActivity's six media views: a
 * button, its container, the media layout, the player view, a close button and a description text.
 * The parent constructor runs first and binds the inherited fields from the same source view; this
 * class then binds its own. unbind goes the other way, clearing its own fields before passing the
 * call to the parent. It throws if called twice.
 */
package com.tn.presentation.article;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.tn.R;
import com.tn.presentation.base.WebActivity_ViewBinding;
import com.tn.presentation.view.ImageButtonCheckable;
import com.tn.presentation.view.media.video.MediaPlayerView;

public class WebArticleActivity_ViewBinding extends WebActivity_ViewBinding {
  private WebArticleActivity target;

  @UiThread
  public WebArticleActivity_ViewBinding(WebArticleActivity target) {
    // Uses the decor view, so the activity's layout must already be inflated when this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebArticleActivity_ViewBinding(WebArticleActivity target, View source) {
    // The parent binds the inherited web-view fields from the same source first, so a missing
    // parent view fails before any media view is looked up.
    super(target, source);

    // A separate reference lets unbind clear the subclass fields and detect a repeated call by
    // itself.
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the layout or the
    // view has another type.
    target.mediaButton =
        Utils.findRequiredViewAsType(source, R.id.web_article_media_button, "field 'mediaButton'",
            ImageButtonCheckable.class);
    target.mediaButtonLayout =
        Utils.findRequiredViewAsType(source, R.id.web_article_media_button_layout,
            "field 'mediaButtonLayout'", FrameLayout.class);
    target.mediaLayout =
        Utils.findRequiredViewAsType(source, R.id.web_article_media_layout, "field 'mediaLayout'",
            RelativeLayout.class);
    target.mediaView =
        Utils.findRequiredViewAsType(source, R.id.web_article_media, "field 'mediaView'",
            MediaPlayerView.class);
    target.mediaClose =
        Utils.findRequiredViewAsType(source, R.id.web_article_media_close, "field 'mediaClose'",
            AppCompatImageButton.class);
    target.mediaDescription =
        Utils.findRequiredViewAsType(source, R.id.web_article_media_description,
            "field 'mediaDescription'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    WebArticleActivity target = this.target;
    // Calling unbind a second time throws here, before the parent's unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mediaButton = null;
    target.mediaButtonLayout = null;
    target.mediaLayout = null;
    target.mediaView = null;
    target.mediaClose = null;
    target.mediaDescription = null;

    // The parent's unbind runs last and clears the inherited fields; leaving it out would keep the
    // base views referenced from the activity.
    super.unbind();
  }
}
