/*
 * Builds one page of a cover video gallery and is used through the ItemGalleryAdapter contract. It
 * inflates a card layout and loads the video's placeholder image at a 16:9 size with a large video
 * icon on top. A click sends a tracking event and then calls the click handler. It colours the
 * title and card from the CoverStyle, adds the page to the container, and returns it so the pager
 * can find and remove it later.
 */
package com.tn.presentation.view.media.adapter;

import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ellebex.multitracker.MultiTracker;
import com.tn.R;
import com.tn.presentation.content.cover.adapter.CoverBlockAdapter;
import com.tn.presentation.tracking.type.event.videogallery.VideoGalleryClickEvent;
import com.tn.presentation.util.AndroidUtils;
import com.tn.presentation.util.media.image.ImageUtil;
import com.tn.presentation.view.FontTextView;
import com.tn.presentation.view.media.MediaFixImageView;
import com.tn.repository.model.coverblock.CoverStyle;
import com.tn.repository.model.media.MediaVideo;
import com.tn.repository.model.media.MediaWrapper;

public class CoverVideoItemGallery implements ItemGalleryAdapter {

    private CoverBlockAdapter.OnItemClickHandler onClickListener;

    public CoverVideoItemGallery(CoverBlockAdapter.OnItemClickHandler onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public View instantiateItem(ViewGroup container, final Object object, CoverStyle coverStyle) {
        // The item must be a MediaWrapper whose data is a MediaVideo; any other item throws
        // ClassCastException.
        final MediaWrapper mediaWrapper = (MediaWrapper)object;
        final MediaVideo mediaVideo = (MediaVideo)mediaWrapper.getData();

        LayoutInflater inflater = LayoutInflater.from(container.getContext());

        // Passing attachToRoot false applies the container's layout params without attaching; the
        // page is added explicitly further down.
        LinearLayout mediaGallery = (LinearLayout) inflater.inflate(R.layout.cover_video_gallery_item, container, false);

        MediaFixImageView videoImage = (MediaFixImageView) mediaGallery.findViewById(R.id.video_gallery_item_image);
        // The requested height is width / 16 * 9 with the fraction cut off, so a smallest screen
        // width of 1080 gives 1080 / 16 * 9 = 607.5, stored as 607.
        videoImage.loadAspectRatioImage(ImageUtil.getImageWideUrl(
                mediaVideo.getImagePlaceholder(),
                AndroidUtils.get_screenMinWidth(),
                (int)(AndroidUtils.get_screenMinWidth() / 16f * 9f)),
                R.drawable.ico_video_content_large);
        videoImage.setClickable(true);
        // The tracking event with the video URL is sent before the handler runs, so it is recorded
        // even if the handler throws.
        videoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // send tracking click event
                MultiTracker.getInstance().send(
                        new VideoGalleryClickEvent(mediaVideo.getUrl()));
                // The handler always receives position 0, not the page index.
                onClickListener.onVideoClicked(mediaWrapper, 0);
            }
        });

        FontTextView itemGalleryTextView = (FontTextView)mediaGallery.findViewById(R.id.video_gallery_item_title);
        itemGalleryTextView.setText(mediaVideo.getTitle());
        // The colour is applied only when the style gives a non-empty value; otherwise the
        // layout's colour stays.
        setTextColor(itemGalleryTextView, coverStyle.getTitleColor());

        CardView cardView = (CardView) mediaGallery.findViewById(R.id.card_content);
        setCardViewBackgroundColor(cardView, coverStyle.getCardBackgroundColor());

        // Add View to Container
        container.addView(mediaGallery);
        // Centre gravity centres the card inside the page when the page is wider or taller than
        // the card.
        mediaGallery.setGravity(Gravity.CENTER);

        return mediaGallery;
    }

    /**
     * Returns without change for a null card or a null or empty colour. Otherwise Color.parseColor
     * accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException for
     * strings it cannot parse.
     */
    private void setCardViewBackgroundColor(CardView cardView, String backgroundColor) {

        if(cardView == null) return;

        if(backgroundColor == null) return;
        if(backgroundColor.isEmpty()) return;

        int color = Color.parseColor(backgroundColor);
        cardView.setCardBackgroundColor(color);
    }

    /**
     * Uses the same null and empty guards and parsing as the card colour, applied to the text
     * colour.
     */
    private void setTextColor(AppCompatTextView textView, String color) {

        if(textView == null) return;

        if(color == null) return;
        if(color.isEmpty()) return;

        int parsedColor = Color.parseColor(color);
        textView.setTextColor(parsedColor);
    }
}
