/*
 * Shows a stories block as a card with two images that cycle through the story thumbnails. load
 * sets the texts and resets the position. Each animateImage call then advances one step, so an
 * outside caller such as the scroll listener drives the cycle. The block stored by load and the
 * shared index carry state between calls, so load must run before animateImage.
 */
package com.tn.presentation.content.cover.viewholder.stories;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.tn.R;
import com.tn.presentation.content.cover.viewholder.BlockViewHolder;
import com.tn.presentation.util.media.image.ImageUtil;
import com.tn.presentation.view.FontTextView;
import com.tn.repository.model.coverblock.stories.StoriesBlock;
import com.tn.repository.model.coverblock.stories.StoryThumbnail;

/**
 * View Holder for the Stories block
 */

public class CoverStoriesViewHolder extends BlockViewHolder {
    private StoriesBlock block;

    @BindView(R.id.cover_stories)
    public LinearLayout contentView;

    @BindView(R.id.title)
    public FontTextView titleView;

    @BindView(R.id.description)
    public FontTextView descriptionView;

    @BindView(R.id.label)
    public FontTextView labelView;

    @BindView(R.id.size)
    public FontTextView sizeView;

    @BindView(R.id.image)
    public AppCompatImageView imageView;

    @BindView(R.id.imageTwo)
    public AppCompatImageView imageTwoView;

    @BindView(R.id.card_content)
    public CardView contentCardView;

    /**
     * Position of the thumbnail shown at the start of the next animateImage step. It is
     * package-visible so the scroll listener can reset it.
     */
    int index = 0;

    public CoverStoriesViewHolder(View view) {
        super(view);
    }

    public void load(StoriesBlock block) {
        index = 0;
        this.block = block;
        titleView.setText(block.getTitle());
        descriptionView.setText(block.getDescription());
        labelView.setText(block.getLabel());
        // An empty story list hides the content layout, though the texts above are still set.
        if (block.getStories().isEmpty()) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    public void animateImage(boolean withAnimation) {
        if (block.getStories().isEmpty()) {
            return;
        }
        // With three stories and index 2, currentIndex is 2, nextIndex 3 wraps to 0 and index
        // becomes 0. The counter then reads 3/3 and the images move from the third story to the
        // first.
        final int currentIndex = index;
        int nextIndex = index + 1;
        int listSize = block.getStories().size();
        if (nextIndex >= block.getStories().size()) {
            index = 0;
            nextIndex = 0;
        } else {
            index++;
        }
        // With one story both images would show the same thumbnail, so the counter is hidden and
        // the animation is skipped.
        if (listSize == 1) {
            sizeView.setVisibility(View.GONE);
            withAnimation = false;
        } else {
            sizeView.setVisibility(View.VISIBLE);
            sizeView.setText(String.format(" %d/%d ", currentIndex + 1, listSize));
        }
        String lastImage = null;
        String nextImage = null;
        // Any failure while reading a URL, such as an item that is not a StoryThumbnail, ends this
        // step with the index already advanced.
        try {
            lastImage = ((StoryThumbnail) block.getStories().get(currentIndex)).getMedia().getUrl();
            nextImage = ((StoryThumbnail) block.getStories().get(nextIndex)).getMedia().getUrl();
        } catch (Exception e) {
            return;
        }
        if (null == imageView || null == imageTwoView || null == lastImage || null == nextImage) {
            return;
        }

        if (!withAnimation) {
            ImageUtil.loadImageIntoView(imageView, lastImage);
            ImageUtil.loadImageIntoView(imageTwoView, nextImage);

        } else {
            try {
                final String finalLastImage = lastImage;
                final String finalNextImage = nextImage;
                // The first image grows to 1.5 times its size and fades out over 3000 ms. Only
                // after that do both views get their new URLs.
                imageView.animate()
                        .scaleX(1.5f)
                        .scaleY(1.5f)
                        .alpha(0)
                        .setDuration(3000)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {

                                try {
                                    ImageUtil.loadImageIntoView(imageView, finalLastImage);
                                    ImageUtil.loadImageIntoView(imageTwoView, finalNextImage);
                                    // A zero-length animation snaps the first image back to full
                                    // size and opacity once its new picture is set.
                                    imageView.animate()
                                            .scaleX(1)
                                            .scaleY(1)
                                            .alpha(1)
                                            .setDuration(0)
                                            .start();
                                } catch (Exception e) {
                                    // ignored
                                }

                            }
                        }).start();

            } catch (Exception e) {
                // ignored
            }
        }

    }
}
