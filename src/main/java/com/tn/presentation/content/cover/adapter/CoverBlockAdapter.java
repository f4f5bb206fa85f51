/*
 * Binds a list of cover blocks to RecyclerView rows. Each CoverBlockWrapper's type ordinal is the
 * view type: onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * casts block and holder to the concrete classes for that type, then fills text, media, colors and
 * click listeners. Colors come from the wrapper's CoverStyle, falling back to resource colors when
 * a style value is null or empty; coverage backgrounds come from the section style built in the
 * constructor. Clicks go to OnItemClickHandler, and attach and detach of media and MAM holders are
 * published on the bus provider's buses.
 */
package com.tn.presentation.content.cover.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.tn.R;
import com.tn.presentation.app.App;
import com.tn.presentation.content.ContentAdapter;
import com.tn.presentation.content.cover.style.CoverStyleFactory;
import com.tn.presentation.content.cover.viewholder.BlockViewHolder;
import com.tn.presentation.content.cover.viewholder.CoverArticleBrickThreeViewHolder;
import com.tn.presentation.content.cover.viewholder.CoverBrickFourViewHolder;
import com.tn.presentation.content.cover.viewholder.CoverBrickViewHolder;
import com.tn.presentation.content.cover.viewholder.CoverContextViewHolder;
import com.tn.presentation.content.cover.viewholder.CoverDoubleClickViewHolder;
import com.tn.presentation.content.cover.viewholder.CoverElectionsViewHolder;
import com.tn.presentation.content.cover.viewholder.CoverLiveViewHolder;
import com.tn.presentation.content.cover.viewholder.CoverMainBackgroundInterface;
import com.tn.presentation.content.cover.viewholder.CoverMamViewHolder;
import com.tn.presentation.content.cover.viewholder.CoverVideoGalleryViewHolder;
import com.tn.presentation.content.cover.viewholder.ListViewHolderInterface;
import com.tn.presentation.content.cover.viewholder.MediaFixViewHolderInterface;
import com.tn.presentation.content.cover.viewholder.MediaPlayerViewHolder;
import com.tn.presentation.content.cover.viewholder.coverage.CoverCoverageViewHolder;
import com.tn.presentation.content.cover.viewholder.main.CoverMainArticleHIViewHolder;
import com.tn.presentation.content.cover.viewholder.main.CoverMainArticleNormalViewHolder;
import com.tn.presentation.content.cover.viewholder.main.CoverMainHighImpactWide;
import com.tn.presentation.content.cover.viewholder.main.CoverMainLiveNormalViewHolder;
import com.tn.presentation.content.cover.viewholder.main.MainArticleViewHolderInterface;
import com.tn.presentation.content.cover.viewholder.opinion.CoverOpinionGalleryViewHolder;
import com.tn.presentation.content.cover.viewholder.stories.CoverStoriesViewHolder;
import com.tn.presentation.content.interfaces.SectionStyle;
import com.tn.presentation.navigation.NavigationUtil;
import com.tn.presentation.util.AndroidUtils;
import com.tn.presentation.util.media.image.ImageUtil;
import com.tn.presentation.util.videocontroller.MediaControllerCapsule;
import com.tn.presentation.view.FontTextView;
import com.tn.presentation.view.MamView;
import com.tn.presentation.view.media.adapter.CoverVideoItemGallery;
import com.tn.presentation.view.media.adapter.GalleryPagerAdapter;
import com.tn.presentation.view.media.adapter.MediaGalleryOnPageChangeListener;
import com.tn.presentation.view.media.adapter.MediaGalleryPagerAdapter;
import com.tn.presentation.view.media.pager.GalleryViewPager;
import com.tn.presentation.view.media.video.MediaPlayerView;
import com.tn.presentation.view.recycler.HorizontalSpaceItemDecoration;
import com.tn.repository.model.Size;
import com.tn.repository.model.author.Author;
import com.tn.repository.model.coverblock.ArticleListWrapper;
import com.tn.repository.model.coverblock.CoverArticle;
import com.tn.repository.model.coverblock.CoverArticleList;
import com.tn.repository.model.coverblock.CoverBlock;
import com.tn.repository.model.coverblock.CoverBlockAdvertise;
import com.tn.repository.model.coverblock.CoverBlockMam;
import com.tn.repository.model.coverblock.CoverBlockMedia;
import com.tn.repository.model.coverblock.CoverBlockType;
import com.tn.repository.model.coverblock.CoverBlockVideo;
import com.tn.repository.model.coverblock.CoverBlockWrapper;
import com.tn.repository.model.coverblock.CoverFreeLink;
import com.tn.repository.model.coverblock.CoverList;
import com.tn.repository.model.coverblock.CoverListWrapper;
import com.tn.repository.model.coverblock.CoverMediaList;
import com.tn.repository.model.coverblock.CoverStyle;
import com.tn.repository.model.coverblock.IFrame;
import com.tn.repository.model.coverblock.context.ContextListWrapper;
import com.tn.repository.model.coverblock.context.CoverContext;
import com.tn.repository.model.coverblock.context.CoverContextTitle;
import com.tn.repository.model.coverblock.stories.StoriesBlock;
import com.tn.repository.model.coverblock.stories.StoryThumbnail;
import com.tn.repository.model.media.MediaAudio;
import com.tn.repository.model.media.MediaGallery;
import com.tn.repository.model.media.MediaGif;
import com.tn.repository.model.media.MediaImage;
import com.tn.repository.model.media.MediaLive;
import com.tn.repository.model.media.MediaType;
import com.tn.repository.model.media.MediaVideo;
import com.tn.repository.model.media.MediaVideoGallery;
import com.tn.repository.model.media.MediaWrapper;
import com.tn.repository.model.section.CoverSection;
import com.tn.repository.model.tag.Tag;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Adapter for Cover Block
 */
public class CoverBlockAdapter extends ContentAdapter {
    /**
     * Passed to NavigationUtil.showDialog by showDialogFreeLink, which makes it the identifier of
     * the free-link dialog this adapter opens.
     */
    public static final String TAG = "CoverBlockAdapter";

    /**
     * The rows in display order. It is final and only ever cleared and refilled, so getData hands
     * out the same list instance for the adapter's lifetime. Both the view type and the binding of
     * a position are read from here.
     */
    private final List<CoverBlockWrapper> data = new ArrayList<>();
    /**
     * Handed to every MediaPlayerView init call (video, live, audio and gif modes), so all players
     * in this list share one menu inflater.
     */
    private final MenuInflater mMenuInflater;
    /**
     * Built once from the CoverSection in the constructor; setCustomBackground reads its accent
     * and primary color resources for coverage blocks.
     */
    private final SectionStyle sectionStyle;
    /**
     * Only used by onPause, which resets it; clear sets it to null, and onPause skips the reset
     * when it is null.
     */
    private MediaControllerCapsule mediaPlayer;
    /**
     * Supplies the attach and detach buses that media and MAM holders are published on, and is
     * returned by getBusProvider. clear sets it to null.
     */
    private AdapterBusProvider adapterBusProvider;
    /**
     * Receives every click raised by the rows: articles, free links, videos, tags, stories, and
     * the MAM holder it is passed to. Listeners read this field when the click happens, not when
     * they are bound.
     */
    private OnItemClickHandler onItemClickHandler;

    /**
     * Stores the bus provider, click handler and menu inflater as given and derives the section
     * style up front, so all rows bound later share that style for coverage backgrounds.
     */
    public CoverBlockAdapter(AdapterBusProvider adapterBusProvider,
                             OnItemClickHandler onItemClickHandler,
                             CoverSection section,
                             MenuInflater menuInflater) {
        mMenuInflater = menuInflater;
        this.adapterBusProvider = adapterBusProvider;
        this.onItemClickHandler = onItemClickHandler;
        sectionStyle = CoverStyleFactory.create(section);
    }

    @Override
    public void setMediaPlayer(MediaControllerCapsule mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public void onPause() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof MediaPlayerViewHolder ||
                holder instanceof CoverMamViewHolder) {
            Timber.d("coverblock onviewattach");
            adapterBusProvider.getAttachBus().publish(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof MediaPlayerViewHolder ||
                holder instanceof CoverMamViewHolder) {
            adapterBusProvider.getDetachBus().publish(holder);
        }
    }

    @SuppressWarnings("RedundantCast")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CoverBlockType type = CoverBlockType.valueOf(viewType);

        View view;
        BlockViewHolder blockViewHolder;
        // Inflation uses the parent's context so the rows pick up the hosting screen's theme;
        // every inflate passes attachToRoot false because RecyclerView adds the view itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (type) {
            case COVER_MAIN_ARTICLE_HI:
            case COVER_MAIN_FREE_LINK_HI:
                view = inflater.inflate(R.layout.cover_article_main_high_impact, parent, false);
                blockViewHolder = new CoverMainArticleHIViewHolder(view);
                break;
            case COVER_MAIN_ARTICLE_NORMAL:
            case COVER_MAIN_FREE_LINK_NORMAL:
                view = inflater.inflate(R.layout.cover_article_main_normal, parent, false);
                blockViewHolder = new CoverMainArticleNormalViewHolder(view);
                break;
            case COVER_MAIN_LIVE_HI:
                view = inflater.inflate(R.layout.cover_main_live_high_impact, parent, false);
                blockViewHolder = new CoverMainHighImpactWide(view);
                break;
            case COVER_MAIN_LIVE_NORMAL:
                view = inflater.inflate(R.layout.cover_article_main_normal, parent, false);
                blockViewHolder = new CoverMainLiveNormalViewHolder(view);
                break;
            // The live normal row has its own layout and holder, unlike the main-live types that
            // reuse the main article layouts.
            case COVER_LIVE_NORMAL:
                view = inflater.inflate(R.layout.cover_live, parent, false);
                blockViewHolder = new CoverLiveViewHolder(view);
                break;
            case COVER_ARTICLE_BRICK_ONE:
            case COVER_FREE_LINK_BRICK_ONE:
                view = inflater.inflate(R.layout.cover_article_brick_one, parent, false);
                blockViewHolder = new CoverBrickViewHolder(view);
                break;
            // The one-two live brick shares the brick-two layout and CoverBrickViewHolder with
            // article bricks; onBindViewHolder then switches that holder to its live title and
            // hides the normal layout.
            case COVER_LIVE_BRICK_ONE_TWO:
            case COVER_ARTICLE_BRICK_TWO:
            case COVER_FREE_LINK_BRICK_TWO:
                view = inflater.inflate(R.layout.cover_article_brick_two, parent, false);
                blockViewHolder = new CoverBrickViewHolder(view);
                break;
            case COVER_ARTICLE_BRICK_THREE:
            case COVER_FREE_LINK_BRICK_THREE:
            case COVER_LIVE_BRICK_THREE:
                view = inflater.inflate(R.layout.cover_article_brick_three, parent, false);
                blockViewHolder = new CoverArticleBrickThreeViewHolder(view);
                break;
            case COVER_ARTICLE_BRICK_FOUR:
            case COVER_FREE_LINK_BRICK_FOUR:
            case COVER_LIVE_BRICK_FOUR:
                view = inflater.inflate(R.layout.cover_article_brick_four, parent, false);
                blockViewHolder = new CoverBrickFourViewHolder(view);
                break;
            case COVER_COVERAGE:
                view = inflater.inflate(R.layout.cover_coverage, parent, false);
                blockViewHolder = new CoverCoverageViewHolder(view);
                break;
            case COVER_OPINION:
                view = inflater.inflate(R.layout.cover_gallery_opinion, parent, false);
                blockViewHolder = new CoverOpinionGalleryViewHolder(view);
                break;
            case COVER_VIDEO_GALLERY:
                view = inflater.inflate(R.layout.cover_video_gallery, parent, false);
                blockViewHolder = new CoverVideoGalleryViewHolder(view);
                break;
            // The MAM row is not inflated: a MamView is created in code and becomes itemView,
            // which bindMamArticleViewHolder later casts back to MamView. The holder gets the
            // click handler directly rather than through onBindViewHolder.
            case COVER_MAM:
                view = new MamView(parent.getContext());
                blockViewHolder = new CoverMamViewHolder((MamView) view, onItemClickHandler);
                break;
            case COVER_CONTEXT:
                view = inflater.inflate(R.layout.cover_context, parent, false);
                blockViewHolder = new CoverContextViewHolder(view);
                break;
            case COVER_ELECTIONS:
                view = inflater.inflate(R.layout.cover_elections, parent, false);
                blockViewHolder = new CoverElectionsViewHolder(view);
                break;
            case COVER_STORIES:
                view = inflater.inflate(R.layout.cover_stories, parent, false);
                blockViewHolder = new CoverStoriesViewHolder(view);
                break;
            case DOUBLE_CLICK:
                view = inflater.inflate(R.layout.advertise_doubleclick, parent, false);
                blockViewHolder = new CoverDoubleClickViewHolder(view);
                break;
            default:
                throw new AssertionError("Unknown CoverBlockType = " + type + " on CoverBlockAdapter!");
        }

        return blockViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CoverBlockWrapper wrapper = data.get(position);
        CoverBlock coverBlock = wrapper.getData();
        CoverStyle coverStyle = wrapper.getStyle();
        BlockViewHolder blockViewHolder = (BlockViewHolder) holder;

        switch (wrapper.getType()) {
            case COVER_MAIN_FREE_LINK_NORMAL:
            case COVER_MAIN_ARTICLE_NORMAL:
                bindMainArticleViewHolder(wrapper.getType(), blockViewHolder, coverStyle, (CoverArticle) coverBlock);
                break;
            case DOUBLE_CLICK:
                final CoverDoubleClickViewHolder doubleClickViewHolder = (CoverDoubleClickViewHolder) blockViewHolder;
                final CoverBlockAdvertise coverBlockAdvertise = (CoverBlockAdvertise) coverBlock;
                // The container is reused across binds, so any PublisherAdView left by an earlier
                // bind is destroyed before the children are removed; removing alone would leave
                // the old ad view alive.
                FrameLayout doubleClickContainer = doubleClickViewHolder.getDoubleClickBannerLayout();
                for (int i = 0; i < doubleClickContainer.getChildCount(); i++) {
                    View oldAdView = doubleClickContainer.getChildAt(i);
                    if (oldAdView instanceof PublisherAdView) {
                        ((PublisherAdView) oldAdView).destroy();
                    }
                }
                doubleClickContainer.removeAllViews();
                Context context = doubleClickViewHolder.itemView.getContext();
                // The ad's width and height come from the block's Size. The container's minimum
                // height uses that height passed through AndroidUtils.pxFromDp, so the slot keeps
                // its space while the ad is still hidden. For a height of 250 on a density-3
                // screen that would reserve 750 pixels.
                int adViewHeight = coverBlockAdvertise.getSize().getHeight();
                int adViewWidth = coverBlockAdvertise.getSize().getWidth();
                doubleClickContainer.setMinimumHeight(AndroidUtils.pxFromDp(context, adViewHeight));
                // A new ad view is created on every bind with a single fixed size and the block's
                // name as the ad unit id.
                final PublisherAdView dfpAdView = new PublisherAdView(context);
                dfpAdView.setAdSizes(new AdSize(adViewWidth, adViewHeight));
                dfpAdView.setAdUnitId(coverBlockAdvertise.getName());
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
                dfpAdView.loadAd(adRequest);
                // The ad view starts GONE and is made VISIBLE only in onAdLoaded, so a failed or
                // pending request shows just the empty, minimum-height container.
                dfpAdView.setVisibility(View.GONE);
                dfpAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        dfpAdView.setVisibility(View.VISIBLE);
                    }
                });
                // Keeping the ad unfocusable stops it from taking focus inside the scrolling list.
                dfpAdView.setFocusable(false);
                doubleClickContainer.addView(dfpAdView);
                break;
            case COVER_MAIN_ARTICLE_HI:
            case COVER_MAIN_FREE_LINK_HI:
                bindMainArticleViewHolder(wrapper.getType(), blockViewHolder, coverStyle, (CoverArticle) coverBlock);
                break;

            case COVER_MAIN_LIVE_HI:
                bindMainLiveVideoViewHolder((MainArticleViewHolderInterface) blockViewHolder, coverStyle, (CoverBlockVideo) coverBlock);
                break;

            // Brick one and brick two share this path. Only brick one shows a drop line, and only
            // brick two gets the footer, tag and background-image extras further down.
            case COVER_ARTICLE_BRICK_ONE:
            case COVER_FREE_LINK_BRICK_ONE:
            case COVER_ARTICLE_BRICK_TWO:
            case COVER_FREE_LINK_BRICK_TWO:
                CoverArticle coverArticle = (CoverArticle) coverBlock;
                final CoverBrickViewHolder brickViewHolder = (CoverBrickViewHolder) blockViewHolder;
                // Holders are reused across positions, so everything the extras below can switch
                // on (drop line, footer, tag listener, background image, colors) is first reset by
                // cleanBrick.
                cleanBrick(brickViewHolder);
                // The fixed ratio 0.5625 (9 divided by 16) is set on every bind, so a holder
                // always uses the same image shape whatever block it showed before.
                brickViewHolder.getImage().getFixedARImageView().setAspectRatio(0.5625F);
                if (wrapper.getType() == CoverBlockType.COVER_ARTICLE_BRICK_ONE
                        && coverArticle.getDropLine() != null) {
                    brickViewHolder.getDropline().setVisibility(View.VISIBLE);
                    AndroidUtils.setFutureText(brickViewHolder.getDropline(), coverArticle.getDropLine());
                } else {
                    brickViewHolder.getDropline().setVisibility(View.GONE);
                }

                setArticleClickListener(blockViewHolder, coverArticle);

                handleAuthorInfo(coverArticle.getAuthor(),
                        brickViewHolder.getAuthorLayout(), brickViewHolder.getAuthorName());

                AndroidUtils.setFutureText(brickViewHolder.getTitle(), coverArticle.getTitle());
                // Both titles get the article title, but the live title is then hidden and the
                // normal layout shown; the live brick case does the opposite with the same views.
                AndroidUtils.setFutureText(brickViewHolder.getLiveTitle(), coverArticle.getTitle());
                brickViewHolder.getLiveTitle().setVisibility(View.GONE);
                brickViewHolder.getNormalLayout().setVisibility(View.VISIBLE);

                MediaWrapper brickMediaWrapper = coverArticle.getMediaWrapper();
                MediaType brickMediaType = brickMediaWrapper.getType();
                // cleanBrick left the image visible and the player gone. Image and gallery keep
                // that and load a wide URL into the image. Video, live, audio and gif hide the
                // image (INVISIBLE, so it still takes its space) and hand the wrapper to the
                // player in the matching mode.
                switch (brickMediaType) {
                    case IMAGE:
                        MediaImage brickMediaImage = (MediaImage) brickMediaWrapper.getData();
                        brickViewHolder.getImage().getFixedARImageView().setScaleType(ImageView.ScaleType.FIT_CENTER);
                        brickViewHolder.getImage().loadAspectRatioImage(getWideScreenUrl(brickMediaImage.getUrl()), null);
                        break;
                    case VIDEO:
                        brickViewHolder.getImage().setVisibility(View.INVISIBLE);
                        brickViewHolder.getMediaPlayerView().setVisibility(View.VISIBLE);
                        MediaVideo brickMediaVideo = (MediaVideo) brickMediaWrapper.getData();
                        brickViewHolder.getMediaPlayerView().setMediaWrapper(brickMediaWrapper);
                        brickViewHolder.getMediaPlayerView().initVideoMode(getWideScreenUrl(brickMediaVideo.getImagePlaceholder()), mMenuInflater);
                        break;
                    case LIVE:
                        brickViewHolder.getImage().setVisibility(View.INVISIBLE);
                        brickViewHolder.getMediaPlayerView().setVisibility(View.VISIBLE);
                        MediaPlayerView mediaPlayerView = brickViewHolder.getMediaPlayerView();
                        mediaPlayerView.setMediaWrapper(brickMediaWrapper);
                        mediaPlayerView.initLiveMode(mMenuInflater);
                        break;
                    case AUDIO:
                        brickViewHolder.getImage().setVisibility(View.INVISIBLE);
                        brickViewHolder.getMediaPlayerView().setVisibility(View.VISIBLE);
                        MediaPlayerView audioMediaPlayerView = brickViewHolder.getMediaPlayerView();
                        MediaAudio coverArticleAudio = (MediaAudio) brickMediaWrapper.getData();
                        audioMediaPlayerView.setMediaWrapper(brickMediaWrapper);
                        audioMediaPlayerView.initAudioMode(getWideScreenUrl(coverArticleAudio.getImagePlaceholder()), mMenuInflater);
                        break;
                    case GIF:
                        brickViewHolder.getImage().setVisibility(View.INVISIBLE);
                        brickViewHolder.getMediaPlayerView().setVisibility(View.VISIBLE);
                        MediaGif brickMediaGif = (MediaGif) brickMediaWrapper.getData();
                        MediaPlayerView gifMediaPlayerView = brickViewHolder.getMediaPlayerView();
                        gifMediaPlayerView.setMediaWrapper(brickMediaWrapper);
                        gifMediaPlayerView.initGifMode(getWideScreenUrl(brickMediaGif.getImagePlaceholder()), mMenuInflater);
                        break;
                    case GALLERY:
                        brickViewHolder.getImage().getFixedARImageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
                        MediaGallery brickMediaGallery = (MediaGallery) brickMediaWrapper.getData();
                        // Only the first gallery image is used as the brick picture.
                        brickViewHolder.getImage().loadAspectRatioImage(getWideScreenUrl(brickMediaGallery.getImages().get(0).getUrl()), null);
                        break;
                    default:
                        break;
                }

                // These calls replace the text_primary colors set by cleanBrick with the style's
                // colors, or with black when the style gives none.
                setTextColor(brickViewHolder.getTitle(), coverStyle.getTitleColor(), R.color.black);
                setTextColor(new AppCompatTextView[]{brickViewHolder.getDropline(), brickViewHolder.getAuthorName(),
                        brickViewHolder.getPreAuthorName(), brickViewHolder.getTimeAgoText(),
                        brickViewHolder.getTagText()}, coverStyle.getTextColor(), R.color.black);

                setViewBackgroundColor(brickViewHolder.itemView, coverStyle.getBackgroundColor(), R.color.white);
                setCardViewBackgroundColor(brickViewHolder.getContentCardView(),coverStyle.getCardBackgroundColor(), R.color.white);

                // Extra information (date and main tag) is shown only when the style asks for it;
                // each piece also makes the footer visible, so a footer with neither stays hidden
                // as cleanBrick left it.
                if (wrapper.getType() == CoverBlockType.COVER_ARTICLE_BRICK_TWO ||
                        wrapper.getType() == CoverBlockType.COVER_FREE_LINK_BRICK_TWO) {
                    if (coverStyle.hasAdditionalInformation()) {
                        if (coverArticle.getDate() != null) {
                            brickViewHolder.getTimeAgoText().setVisibility(View.VISIBLE);
                            brickViewHolder.getFooterLayout().setVisibility(View.VISIBLE);
                            AndroidUtils.setFutureText(brickViewHolder.getTimeAgoText(),
                                    AndroidUtils.prettyDate(coverArticle.getDate().getPublished()));
                        }
                        if (coverArticle.getTags() != null) {
                            // Only the first tag marked main is shown and made clickable; the
                            // break stops at it, and a tag list with no main tag leaves the tag
                            // text hidden.
                            for (final Tag tag : coverArticle.getTags()) {
                                Timber.d("WorldCup tag: %s", tag);
                                if (tag.isMain()) {
                                    AndroidUtils.setFutureText(brickViewHolder.getTagText(), tag.getName());
                                    brickViewHolder.getTagText().setClickable(true);
                                    brickViewHolder.getTagText().setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            onItemClickHandler.onTagClicked(tag.getId(), tag.getName());
                                        }
                                    });
                                    brickViewHolder.getTagText().setVisibility(View.VISIBLE);
                                    brickViewHolder.getFooterLayout().setVisibility(View.VISIBLE);
                                    break;
                                }
                            }
                        }
                    }
                    // A background image is applied after layout, because the image view must be
                    // sized to the brick's measured height and width, which are known only once
                    // layout has run.
                    if (coverStyle.getBackgroundImage() != null) {
                        // Marking the holder non-recyclable keeps RecyclerView from rebinding this
                        // view to another block while the pending layout listener still points at
                        // it.
                        holder.setIsRecyclable(false);
                        ViewTreeObserver vto = brickViewHolder.getBrickLayout().getViewTreeObserver();
                        // The style's background color is shown as the brick's background until
                        // the image arrives, and is also passed as the loader's placeholder and
                        // error drawable. It is null when the color cannot be parsed.
                        final Drawable backgroundDefaultDrawable = getBackgroundDrawable(coverStyle);
                        brickViewHolder.getBrickLayout().setBackground(backgroundDefaultDrawable);
                        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                brickViewHolder.getLayoutBackgroundImage().setVisibility(View.VISIBLE);
                                // The listener removes itself on its first call, so the sizing and
                                // image load happen once per bind and not on every later layout
                                // pass.
                                brickViewHolder.getBrickLayout().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                ViewGroup.LayoutParams layoutParams = brickViewHolder.getLayoutBackgroundImage().getLayoutParams();
                                layoutParams.height = brickViewHolder.getBrickLayout().getMeasuredHeight();
                                layoutParams.width = brickViewHolder.getBrickLayout().getMeasuredWidth();
                                brickViewHolder.getLayoutBackgroundImage().setLayoutParams(layoutParams);
                                ImageUtil.loadImageIntoView(brickViewHolder.getLayoutBackgroundImage(), getWideScreenUrl(coverStyle.getBackgroundImage()),
                                        backgroundDefaultDrawable, backgroundDefaultDrawable, true, layoutParams.width, layoutParams.height);
                                // Once the image view covers the brick, the color background on
                                // the brick layout is cleared so only the image is seen.
                                brickViewHolder.getBrickLayout().setBackground(null);
                            }
                        });
                    }
                    if (coverStyle.getDroplineColor() != null) {
                        Timber.d("WorldCup getDroplineColor: %s", coverStyle.getDroplineColor());
                    }
                }
                break;

            case COVER_LIVE_BRICK_ONE_TWO:
                // A one-two live brick has no cleanBrick call, so it resets its own image, player
                // and drop line views here before binding.
                final CoverBlockMedia coverBlockLive = (CoverBlockMedia) coverBlock;
                final CoverBrickViewHolder liveViewHolder = (CoverBrickViewHolder) blockViewHolder;
                liveViewHolder.getImage().setVisibility(View.VISIBLE);
                liveViewHolder.getImage().setBackgroundColor(Color.GRAY);
                liveViewHolder.getMediaPlayerView().setVisibility(View.GONE);
                liveViewHolder.getDropline().setVisibility(View.GONE);

                final MediaWrapper liveBrickMedia = coverBlockLive.getMediaWrapper();
                MediaLive coverBlockLiveMedia = (MediaLive) liveBrickMedia.getData();
                // Every live and video click in this adapter passes position 0F, so playback is
                // requested from the start.
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickHandler.onVideoClicked(liveBrickMedia, 0F);
                    }
                };

                MediaPlayerView mediaPlayerView = liveViewHolder.getMediaPlayerView();
                mediaPlayerView.setMediaWrapper(liveBrickMedia);
                mediaPlayerView.initLiveMode(mMenuInflater);

                blockViewHolder.itemView.setOnClickListener(listener);

                // A null author makes handleAuthorInfo hide the author layout, since live blocks
                // carry no author.
                handleAuthorInfo(null, liveViewHolder.getAuthorLayout(),
                        liveViewHolder.getAuthorName());

                liveViewHolder.getLiveTitle().setVisibility(View.VISIBLE);
                liveViewHolder.getNormalLayout().setVisibility(View.GONE);

                AndroidUtils.setFutureText(liveViewHolder.getLiveTitle(),
                        coverBlockLive.getTitle());

                liveViewHolder.getImage().setVisibility(View.INVISIBLE);
                liveViewHolder.getMediaPlayerView().setVisibility(View.VISIBLE);

                setTextColor(new AppCompatTextView[]{liveViewHolder.getTitle(), liveViewHolder.getLiveTitle()},
                        coverStyle.getTitleColor(), R.color.black);
                setTextColor(new AppCompatTextView[]{liveViewHolder.getDropline(), liveViewHolder.getAuthorName(),
                        liveViewHolder.getPreAuthorName(), liveViewHolder.getTimeAgoText(), liveViewHolder.getTagText()},
                        coverStyle.getTextColor(), R.color.black);
                setViewBackgroundColor(liveViewHolder.itemView, coverStyle.getBackgroundColor(), R.color.white);
                setCardViewBackgroundColor(liveViewHolder.getContentCardView(),coverStyle.getCardBackgroundColor(), R.color.white);
                break;

            case COVER_LIVE_BRICK_THREE:
                final CoverArticleBrickThreeViewHolder liveThreeViewHolder = (CoverArticleBrickThreeViewHolder) blockViewHolder;

                final CoverBlockMedia coverBlockMedia = (CoverBlockMedia) coverBlock;
                final MediaWrapper coverBrickMedia = coverBlockMedia.getMediaWrapper();
                // A live brick-three always shows the live placeholder drawable instead of any
                // picture from the block.
                liveThreeViewHolder.getMediaFixImageView().loadAspectRatioImage(R.drawable.placeholder_live_169_mini, null);
                // The listener variable is the one declared in the one-two live case above; all
                // cases of this switch share one scope, so it is reassigned here rather than
                // declared again.
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickHandler.onVideoClicked(coverBrickMedia, 0F);
                    }
                };
                liveThreeViewHolder.itemView.setOnClickListener(listener);
                AndroidUtils.setFutureText(liveThreeViewHolder.getTitle(), coverBlockMedia.getTitle());

                handleAuthorInfo(null, liveThreeViewHolder.getAuthorLayout(),
                        liveThreeViewHolder.getAuthorName());

                setTextColor(liveThreeViewHolder.getTitle(), coverStyle.getTitleColor(), R.color.black);
                setTextColor(new AppCompatTextView[]{liveThreeViewHolder.getAuthorName(), liveThreeViewHolder.getPreAuthorName()},
                        coverStyle.getTextColor(), R.color.black);
                setViewBackgroundColor(liveThreeViewHolder.itemView, coverStyle.getBackgroundColor(), R.color.white);
                setCardViewBackgroundColor(liveThreeViewHolder.getContentCardView(),coverStyle.getCardBackgroundColor(), R.color.white);
                break;
            case COVER_ARTICLE_BRICK_THREE:
            case COVER_FREE_LINK_BRICK_THREE:
                final CoverArticleBrickThreeViewHolder brickThreeViewHolder = (CoverArticleBrickThreeViewHolder) blockViewHolder;
                // Reuses the coverArticle variable declared in the brick one/two case, which
                // shares this switch's scope.
                coverArticle = (CoverArticle) coverBlock;

                setArticleClickListener(brickThreeViewHolder, coverArticle);

                if (coverArticle.getTitle() != null) {
                    FontTextView title = brickThreeViewHolder.getTitle();
                    // The title gets one line fewer when an author line is shown: 4 lines with an
                    // author, 5 without.
                    if (coverArticle.getAuthor() != null) title.setMaxLines(4);
                    else title.setMaxLines(5);
                    AndroidUtils.setFutureText(title, coverArticle.getTitle());
                }

                handleAuthorInfo(coverArticle.getAuthor(),
                        brickThreeViewHolder.getAuthorLayout(), brickThreeViewHolder.getAuthorName());

                MediaWrapper brickThreeMediaWrapper = coverArticle.getMediaWrapper();
                MediaType brickThreeMediaType = brickThreeMediaWrapper.getType();

                // The media switch below only picks a remote URL, a drawable placeholder and an
                // overlay icon; loading happens once after it. Video and live add the video icon
                // over the picture.
                String url = null;
                Integer placeholder = null;
                Integer paddingItemIcon = null;

                switch (brickThreeMediaType) {
                    case IMAGE:
                        MediaImage brickThreeMediaImage = (MediaImage) brickThreeMediaWrapper.getData();
                        url = brickThreeMediaImage.getUrl();
                        break;
                    case VIDEO:
                        MediaVideo brickThreeMediaVideo = (MediaVideo) brickThreeMediaWrapper.getData();
                        url = brickThreeMediaVideo.getImagePlaceholder();
                        paddingItemIcon = R.drawable.ico_video_content_large;
                        break;
                    case LIVE:
                        placeholder = R.drawable.placeholder_live_169_mini;
                        paddingItemIcon = R.drawable.ico_video_content_large;
                        break;
                    case AUDIO:
                        MediaAudio brickThreeMedia = (MediaAudio) brickThreeMediaWrapper.getData();
                        url = brickThreeMedia.getImagePlaceholder();
                        break;
                    case GIF:
                        MediaGif brickThreeMediaGif = (MediaGif) brickThreeMediaWrapper.getData();
                        url = brickThreeMediaGif.getImagePlaceholder();
                        break;
                    case GALLERY:
                        MediaGallery brickThreeMediaGallery = (MediaGallery) brickThreeMediaWrapper.getData();
                        url = brickThreeMediaGallery.getImages().get(0).getUrl();
                        break;
                    case VIDEOGALLERY:
                        MediaVideoGallery brickThreeMediaVideoGallery = (MediaVideoGallery) brickThreeMediaWrapper.getData();
                        // For a video gallery only the first playlist entry is considered, and
                        // only if it is a video; otherwise url stays null.
                        if (brickThreeMediaVideoGallery.getVideoPlaylist().get(0).getType() == MediaType.VIDEO) {
                            url = ((MediaVideo) brickThreeMediaVideoGallery.getVideoPlaylist().get(0).getData()).getImagePlaceholder();
                        }
                        break;
                }

                // A URL is resized to the brick-three image dimensions from resources; without a
                // URL the live placeholder is used; with neither (for example a video gallery
                // whose first entry is not a video) the image view is left as it was.
                if (url != null) {
                    url = getImageWideUrl(url, getDimensionPixelSizeByResource(R.dimen.article_brick_three_image_size_width,
                            R.dimen.article_brick_three_image_size_height));
                    brickThreeViewHolder.getMediaFixImageView().loadAspectRatioImage(url, paddingItemIcon);
                } else if (placeholder != null) {
                    brickThreeViewHolder.getMediaFixImageView().loadAspectRatioImage(placeholder, paddingItemIcon);
                }

                setViewBackgroundColor(brickThreeViewHolder.getContentView(), coverStyle.getBackgroundColor(), R.color.white);
                setCardViewBackgroundColor(brickThreeViewHolder.getContentCardView(),coverStyle.getCardBackgroundColor(), R.color.white);
                setTextColor(brickThreeViewHolder.getTitle(), coverStyle.getTitleColor(), R.color.black);
                setTextColor(new AppCompatTextView[]{brickThreeViewHolder.getAuthorName(), brickThreeViewHolder.getPreAuthorName()},
                        coverStyle.getTextColor(), R.color.black);

                break;
            case COVER_LIVE_BRICK_FOUR:
                // The live brick-four binds only a title, a video click and colors; there is no
                // image or player step in this case.
                final CoverBrickFourViewHolder liveFourViewHolder = (CoverBrickFourViewHolder) blockViewHolder;

                final CoverBlockMedia coverBlockMedia2 = (CoverBlockMedia) coverBlock;
                AndroidUtils.setFutureText(liveFourViewHolder.getTitle(), coverBlockMedia2.getTitle());

                final MediaWrapper coverBrickFourMedia = coverBlockMedia2.getMediaWrapper();

                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickHandler.onVideoClicked(coverBrickFourMedia, 0F);
                    }
                };
                liveFourViewHolder.itemView.setOnClickListener(listener);

                handleAuthorInfo(null, liveFourViewHolder.getAuthorLayout(),
                        liveFourViewHolder.getAuthorName());

                setViewBackgroundColor(liveFourViewHolder.getContentView(), coverStyle.getBackgroundColor(), R.color.white);
                setCardViewBackgroundColor(liveFourViewHolder.getContentCardView(),coverStyle.getCardBackgroundColor(), R.color.white);
                setTextColor(liveFourViewHolder.getTitle(), coverStyle.getTitleColor(), R.color.black);
                break;

            // Article and free-link brick-fours differ only in what setArticleClickListener does
            // on click.
            case COVER_ARTICLE_BRICK_FOUR:
            case COVER_FREE_LINK_BRICK_FOUR:
                final CoverBrickFourViewHolder brickFourViewHolder = (CoverBrickFourViewHolder) blockViewHolder;
                coverArticle = (CoverArticle) coverBlock;

                setArticleClickListener(brickFourViewHolder, coverArticle);

                AndroidUtils.setFutureText(brickFourViewHolder.getTitle(), coverArticle.getTitle());

                handleAuthorInfo(coverArticle.getAuthor(),
                        brickFourViewHolder.getAuthorLayout(), brickFourViewHolder.getAuthorName());

                setViewBackgroundColor(brickFourViewHolder.getContentView(), coverStyle.getBackgroundColor(), R.color.white);
                setCardViewBackgroundColor(brickFourViewHolder.getContentCardView(),coverStyle.getCardBackgroundColor(), R.color.white);
                setTextColor(brickFourViewHolder.getTitle(), coverStyle.getTitleColor(), R.color.black);
                setTextColor(new AppCompatTextView[]{brickFourViewHolder.getAuthorName(), brickFourViewHolder.getPreAuthorName()},
                        coverStyle.getTextColor(), R.color.black);
                break;

            case COVER_LIVE_NORMAL:
                // The live normal row sets no colors from the style; only title, click and player
                // are bound.
                CoverBlockVideo coverBlockVideo = (CoverBlockVideo) coverBlock;
                CoverLiveViewHolder coverLiveViewHolder = (CoverLiveViewHolder) blockViewHolder;

                AndroidUtils.setFutureText(coverLiveViewHolder.getTitle(), coverBlockVideo.getTitle());

                final MediaWrapper coverBlockLiveMediaWrapper = coverBlockVideo.getMediaWrapper();
                MediaPlayerView mediaPlayerView1 = coverLiveViewHolder.getMediaPlayerView();
                coverLiveViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickHandler.onVideoClicked(coverBlockLiveMediaWrapper, 0F);
                    }
                });
                mediaPlayerView1.setMediaWrapper(coverBlockLiveMediaWrapper);
                mediaPlayerView1.initLiveMode(mMenuInflater);

                break;

            case COVER_MAIN_LIVE_NORMAL:
                // Reuses the coverBlockVideo variable declared in the live normal case, which
                // shares this switch's scope.
                coverBlockVideo = (CoverBlockVideo) coverBlock;

                bindMainLiveVideoViewHolder((MainArticleViewHolderInterface) blockViewHolder, coverStyle, coverBlockVideo);

                break;

            case COVER_COVERAGE:
                bindCoverCoverage((CoverArticleList) coverBlock, coverStyle, (CoverCoverageViewHolder) blockViewHolder);
                break;

            case COVER_OPINION:
                bindCoverOpinion(((CoverArticleList) coverBlock), coverStyle, (CoverOpinionGalleryViewHolder) blockViewHolder);
                break;

            case COVER_VIDEO_GALLERY:
                bindVideoGalleryViewHolder(blockViewHolder, coverStyle, (CoverMediaList) coverBlock);
                break;

            case COVER_MAM:
                bindMamArticleViewHolder(blockViewHolder, coverStyle, (CoverBlockMam) coverBlock);
                break;

            case COVER_CONTEXT:
                bindCoverContextViewHolder((CoverContextViewHolder) blockViewHolder, coverStyle, (CoverContext) coverBlock);
                break;

            case COVER_ELECTIONS:
                CoverElectionsViewHolder coverElectionsViewHolder = (CoverElectionsViewHolder) blockViewHolder;
                IFrame iframe = (IFrame) coverBlock;
                // Layout params are computed from the iframe's size type before the URL is loaded,
                // so the web view has its final size when the page starts loading.
                FrameLayout.LayoutParams params = getCustomLayoutParams(iframe, coverElectionsViewHolder);

                coverElectionsViewHolder.webView.setLayoutParams(params);
                coverElectionsViewHolder.webView.loadUrl(iframe.getUrl());


                break;

            case COVER_STORIES:
                final CoverStoriesViewHolder coverStoriesViewHolder = (CoverStoriesViewHolder) blockViewHolder;
                final StoriesBlock storiesBlock = (StoriesBlock) coverBlock;

                // animateImage is called with false on every bind of the stories row.
                coverStoriesViewHolder.load(storiesBlock);
                coverStoriesViewHolder.animateImage(false);

                setTextColor(coverStoriesViewHolder.titleView, coverStyle.getTitleColor(), R.color.black);
                setTextColor(coverStoriesViewHolder.descriptionView, coverStyle.getTextColor(), R.color.black);
                setViewBackgroundColor(coverStoriesViewHolder.itemView, coverStyle.getBackgroundColor(), R.color.white);
                setCardViewBackgroundColor(coverStoriesViewHolder.contentCardView,coverStyle.getCardBackgroundColor(), R.color.white);

                coverStoriesViewHolder.contentView.setClickable(true);
                coverStoriesViewHolder.contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first story's media URL is read when the click happens, not at bind
                        // time; an empty story list sends null as the image URL.
                        String imageUrl = storiesBlock.getStories().size() != 0
                                ? ((StoryThumbnail) storiesBlock.getStories().get(0)).getMedia().getUrl()
                                : null;
                        onItemClickHandler.onStoriesClicked(storiesBlock.getId(), imageUrl);
                    }
                });
                break;
        }
    }

    /**
     * Returns a ColorDrawable for the style's background color, or null when the color is missing
     * or not parseable, because Color.parseColor throws in those cases.
     */
    private Drawable getBackgroundDrawable(CoverStyle coverStyle) {
        Drawable backgroundDefaultDrawable = null;
        try {
            backgroundDefaultDrawable = new ColorDrawable(Color.parseColor(coverStyle.getBackgroundColor()));
        } catch (Exception ignored) {
            // an invalid or missing color leaves no drawable
        }
        return backgroundDefaultDrawable;
    }

    /**
     * Puts a reused brick holder back into its neutral state: image shown on gray, player, drop
     * line, time, tag and footer hidden, tag click removed, text colors set to text_primary, and
     * the background image cleared and collapsed to zero height. Only a later bind that needs one
     * of these views turns it back on.
     */
    private void cleanBrick(final CoverBrickViewHolder brickViewHolder) {
        brickViewHolder.getImage().setVisibility(View.VISIBLE);
        brickViewHolder.getImage().setBackgroundColor(Color.GRAY);
        brickViewHolder.getMediaPlayerView().setVisibility(View.GONE);
        brickViewHolder.getDropline().setVisibility(View.GONE);
        brickViewHolder.getBrickLayout().setBackground(null);
        brickViewHolder.getTimeAgoText().setVisibility(View.GONE);
        brickViewHolder.getTagText().setVisibility(View.GONE);
        brickViewHolder.getTagText().setOnClickListener(null);
        brickViewHolder.getTagText().setClickable(false);
        brickViewHolder.getFooterLayout().setVisibility(View.GONE);

        int colorPrimary = ContextCompat.getColor(brickViewHolder.getTitle().getContext(), R.color.text_primary);
        brickViewHolder.getTitle().setTextColor(colorPrimary);
        brickViewHolder.getDropline().setTextColor(colorPrimary);
        brickViewHolder.getTimeAgoText().setTextColor(colorPrimary);
        brickViewHolder.getTagText().setTextColor(colorPrimary);
        brickViewHolder.getTagText().setBackground(null);

        ImageUtil.clearImageView(brickViewHolder.getLayoutBackgroundImage());
        ViewGroup.LayoutParams layoutParams = brickViewHolder.getLayoutBackgroundImage().getLayoutParams();
        layoutParams.height = 0;
        brickViewHolder.getLayoutBackgroundImage().setLayoutParams(layoutParams);
    }

    @NonNull
    private FrameLayout.LayoutParams getCustomLayoutParams(IFrame iframe, CoverElectionsViewHolder coverElectionsViewHolder) {
        FrameLayout.LayoutParams params;
        Resources resources = coverElectionsViewHolder.itemView.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        switch (iframe.getTypeSize()) {
            case HEIGHT:
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iframe.getSize().getHeight(), metrics);
                break;
            case STATIC:
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iframe.getSize().getWidth(), metrics);
                params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iframe.getSize().getHeight(), metrics);
                params.gravity = Gravity.CENTER;
                break;
            default:
                // Web al 100% por defecto
                View container = (View) coverElectionsViewHolder.webView.getParent();

                FrameLayout.LayoutParams oldParams = (FrameLayout.LayoutParams) coverElectionsViewHolder.webView.getLayoutParams();
                int spaceToDiscount = getSpace(container, oldParams);
                // Only a MATCH_PARENT width is replaced by the computed width; an explicit pixel
                // width already on the web view is kept and only the height is derived from it.
                int widthWeb = oldParams.width;
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (widthWeb == ViewGroup.LayoutParams.MATCH_PARENT) {
                    widthWeb = AndroidUtils.get_screenMinWidth() - 2 * spaceToDiscount; // restamos n veces por ambos lados
                }
                params.width = widthWeb;
                params.height = (int) ((float) widthWeb * ((float) iframe.getSize().getHeight() / (float) iframe.getSize().getWidth()));

        }
        return params;
    }

    /**
     * Returns the space on one side as padding plus margin. On API 17 and later the start values
     * win when non-zero, else the left values are used; a start padding of 16 with a start margin
     * of 0 and a left margin of 8 gives 16 + 8 = 24.
     */
    private int getSpace(View container, FrameLayout.LayoutParams oldParams) {
        int paddingLeft;
        int marginLeft;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            paddingLeft = (container.getPaddingStart() != 0) ? container.getPaddingStart() : container.getPaddingLeft();
            marginLeft = (oldParams.getMarginStart() != 0) ? oldParams.getMarginStart() : oldParams.leftMargin;
        } else {
            paddingLeft = container.getPaddingLeft();
            marginLeft = oldParams.leftMargin;
        }
        return paddingLeft + marginLeft;
    }

    /**
     * Points the holder's player at the live media and starts it in live mode; live mode takes no
     * placeholder URL.
     */
    private void bindLiveMedia(MediaPlayerViewHolder holder, MediaWrapper mediaWrapper) {
        MediaPlayerView mediaPlayerView = holder.getMediaPlayerView();
        MediaLive mediaLive = (MediaLive) mediaWrapper.getData();
        mediaPlayerView.setMediaWrapper(mediaWrapper);
        mediaPlayerView.initLiveMode(mMenuInflater);
    }

    /**
     * Gives the holder's player the gif media and initializes gif mode with the gif placeholder
     * image resized to the wide-screen size.
     */
    private void bindGifMedia(MediaPlayerViewHolder holder, MediaWrapper mediaWrapper) {
        MediaPlayerView mediaPlayerView = holder.getMediaPlayerView();
        MediaGif mediaGif = (MediaGif) mediaWrapper.getData();
        mediaPlayerView.setMediaWrapper(mediaWrapper);
        mediaPlayerView.initGifMode(getWideScreenUrl(mediaGif.getImagePlaceholder()), mMenuInflater);
    }

    /**
     * Same as the gif binding but in video mode, using the video's placeholder image as the
     * wide-screen poster.
     */
    private void bindVideoMedia(MediaPlayerViewHolder holder, MediaWrapper mediaWrapper) {
        MediaVideo mediaVideo = (MediaVideo) mediaWrapper.getData();
        MediaPlayerView mediaPlayerView = holder.getMediaPlayerView();
        mediaPlayerView.setMediaWrapper(mediaWrapper);
        mediaPlayerView.initVideoMode(getWideScreenUrl(mediaVideo.getImagePlaceholder()), mMenuInflater);
    }

    /**
     * Binds a brick-three holder to a media block: the given listener handles clicks, the author
     * layout is hidden, and fixed dark translucent background and light translucent title colors
     * are applied instead of style colors.
     */
    private void setBrickThree(CoverArticleBrickThreeViewHolder brickThreeViewHolder, CoverBlockMedia block, View.OnClickListener listener) {
        brickThreeViewHolder.itemView.setOnClickListener(listener);
        AndroidUtils.setFutureText(brickThreeViewHolder.getTitle(), block.getTitle());

        handleAuthorInfo(null, brickThreeViewHolder.getAuthorLayout(),
                brickThreeViewHolder.getAuthorName());

        brickThreeViewHolder.getContentView().setBackgroundColor(ContextCompat.getColor(brickThreeViewHolder.getContentView().getContext(), R.color.black_transparent_e0));
        brickThreeViewHolder.getTitle().setTextColor(ContextCompat.getColor(brickThreeViewHolder.getTitle().getContext(), R.color.white_transparent_e0));

    }

    @SuppressLint("ResourceAsColor")
    private void bindCoverOpinion(CoverArticleList coverArticlesInGallery, CoverStyle coverStyle, CoverOpinionGalleryViewHolder galleryOpinionViewHolder) {

        String header = coverArticlesInGallery.getHeader();
        if (!TextUtils.isEmpty(header)) {
            galleryOpinionViewHolder.opinionArrow.setVisibility(View.VISIBLE);
            galleryOpinionViewHolder.galleryTitle.setVisibility(View.VISIBLE);
            AndroidUtils.setFutureText(galleryOpinionViewHolder.galleryTitle, header);

            if (coverStyle.getImageTintColor() != null) {
                galleryOpinionViewHolder.opinionArrow.setColorFilter(Color.parseColor(coverStyle.getImageTintColor()));
            } else {
                galleryOpinionViewHolder.opinionArrow.setColorFilter(ContextCompat.getColor(galleryOpinionViewHolder.opinionArrow.getContext(), R.color.opinion_image_tint_color));
            }
            if (coverStyle.getTitleColor() != null) {
                galleryOpinionViewHolder.galleryTitle.setTextColor(Color.parseColor(coverStyle.getTitleColor()));
            } else {
                galleryOpinionViewHolder.galleryTitle.setTextColor(ContextCompat.getColor(galleryOpinionViewHolder.galleryTitle.getContext(), R.color.opinion_title_color));
            }
        } else {
            galleryOpinionViewHolder.opinionArrow.setVisibility(View.GONE);
            galleryOpinionViewHolder.galleryTitle.setVisibility(View.GONE);
        }


        // A non-null background color string is parsed directly; only a null one falls back to the
        // opinion background resource, so an empty string is not treated as missing here.
        if (coverStyle.getBackgroundColor() != null) {
            galleryOpinionViewHolder.linearCoverGallery.setBackground(new ColorDrawable(Color.parseColor(coverStyle.getBackgroundColor())));
        } else {
            galleryOpinionViewHolder.linearCoverGallery.setBackgroundColor(ContextCompat.getColor(galleryOpinionViewHolder.linearCoverGallery.getContext(), R.color.opinion_background_color));
        }

        // Each list wrapper is unwrapped and cast to CoverArticle; this local list shadows the
        // adapter's data field.
        List<CoverArticle> data = new ArrayList<>();

        for (ArticleListWrapper articleListWrapper : coverArticlesInGallery.getItems()) {
            data.add(((CoverArticle) articleListWrapper.getData()));
        }

        RecyclerView coverGalleryRecyclerView = galleryOpinionViewHolder.cover_gallery_recyclerview;
        Context context = coverGalleryRecyclerView.getContext();
        GalleryPagerAdapter adapter = new GalleryPagerAdapter(data, onItemClickHandler);

        int paddingHorizontal = context.getResources().getDimensionPixelSize(R.dimen.cover_opinion_item_separation);

        // The decoration this adapter last added to this recycler is kept in its tag and removed
        // before a new one is added, so rebinding the same recycler does not add the spacing twice.
        if (coverGalleryRecyclerView.getTag() instanceof HorizontalSpaceItemDecoration) {
            coverGalleryRecyclerView.removeItemDecoration((HorizontalSpaceItemDecoration) coverGalleryRecyclerView.getTag());
        }
        HorizontalSpaceItemDecoration hsid = new HorizontalSpaceItemDecoration(paddingHorizontal);
        coverGalleryRecyclerView.addItemDecoration(hsid);
        coverGalleryRecyclerView.setTag(hsid);
        // A new layout manager and adapter are set on every bind, so the inner list always shows
        // the items of the block being bound.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        coverGalleryRecyclerView.setHasFixedSize(true);
        coverGalleryRecyclerView.setLayoutManager(layoutManager);
        // Without clipToPadding false the recycler's padding would cut off items as they scroll.
        coverGalleryRecyclerView.setClipToPadding(false); // Need it
        coverGalleryRecyclerView.setAdapter(adapter);

    }

    /**
     * The coverage title and background use the section's accent color when the style is marked
     * impact and its primary color otherwise. The article list is then rebuilt row by row through
     * bindListVerticalCover.
     */
    private void bindCoverCoverage(final CoverArticleList coverArticlesInGallery, CoverStyle coverStyle, CoverCoverageViewHolder coverCoverageViewHolder) {
        AndroidUtils.setFutureText(coverCoverageViewHolder.coverageTitle, coverArticlesInGallery.getHeader());

        setCustomBackground(coverCoverageViewHolder.coverageTitle, coverStyle.isImpact());
        setCustomBackground(coverCoverageViewHolder.coverageBackground, coverStyle.isImpact());

        bindListVerticalCover(coverCoverageViewHolder, coverArticlesInGallery, new DataListBindListener() {
            @Override
            public View onCreateView(ViewGroup parent, LayoutInflater inflater, CoverListWrapper coverListWrapper) {
                ArticleListWrapper articleListWrapper = (ArticleListWrapper) coverListWrapper;
                View viewItem = inflater.inflate(R.layout.cover_coverage_article, parent, false);

                FontTextView title = (FontTextView) viewItem.findViewById(R.id.cover_coverage_article_title);
                LinearLayout authorLayout = (LinearLayout) viewItem.findViewById(R.id.author_layout);
                FontTextView authorName = (FontTextView) viewItem.findViewById(R.id.author_name);
                String articleTitle = "";
                // Each item type sets the title text and its own click: articles also show the
                // author, free links hide the author and open the dialog, and live and video items
                // open the player. Live and video rows leave the author layout as inflated.
                switch (articleListWrapper.getType()) {

                    case ARTICLE:
                        CoverArticle coverArticle = (CoverArticle) coverListWrapper.getData();
                        articleTitle = coverArticle.getTitle();
                        handleAuthorInfo(coverArticle.getAuthor(), authorLayout, authorName);
                        setArticleClickListener(viewItem, coverArticle);
                        break;
                    case FREE_LINK:
                        CoverFreeLink coverFreeLink = (CoverFreeLink) coverListWrapper.getData();
                        articleTitle = coverFreeLink.getTitle();
                        authorLayout.setVisibility(View.GONE);
                        setArticleClickListener(viewItem, coverFreeLink);
                        break;
                    case LIVE:
                        CoverBlockVideo coverBlockVideo = (CoverBlockVideo) coverListWrapper.getData();
                        articleTitle = coverBlockVideo.getTitle();

                        final MediaWrapper coverBlockLiveMediaWrapper = coverBlockVideo.getMediaWrapper();
                        viewItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onItemClickHandler.onVideoClicked(coverBlockLiveMediaWrapper, 0F);
                            }
                        });
                        break;
                    case VIDEO:
                        CoverBlockVideo coverBlockVideoVideo = (CoverBlockVideo) coverListWrapper.getData();
                        articleTitle = coverBlockVideoVideo.getTitle();
                        final MediaWrapper coverBlockVideoMediaWrapper = coverBlockVideoVideo.getMediaWrapper();
                        viewItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onItemClickHandler.onVideoClicked(coverBlockVideoMediaWrapper, 0F);
                            }
                        });
                        break;
                }
                AndroidUtils.setFutureText(title, articleTitle);
                return viewItem;
            }

            @Override
            public void onBindLastView(View viewItem) {
                View divisor = viewItem.findViewById(R.id.cover_coverage_article_divisor);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) divisor.getLayoutParams();
                int margin = (int) divisor.getContext().getResources().getDimension(R.dimen.cover_coverage_divisor_margin);
                lp.setMargins(0, margin, 0, margin);
                divisor.setLayoutParams(lp);
            }
        });
    }

    /**
     * Title items get a text row colored from the style with white and black as defaults; line
     * items are just an inflated separator. Nothing special is done to the last row.
     */
    private void bindCoverContextViewHolder(CoverContextViewHolder coverContextViewHolder, final CoverStyle coverStyle, CoverContext coverContext) {
        bindListVerticalCover(coverContextViewHolder, coverContext, new DataListBindListener() {
            @SuppressLint("InflateParams")
            @Override
            public View onCreateView(ViewGroup parent, LayoutInflater inflater, CoverListWrapper coverListWrapper) {
                ContextListWrapper wrapper = (ContextListWrapper) coverListWrapper;
                View viewItem = null;

                switch (wrapper.getType()) {
                    case TITLE:
                        viewItem = inflater.inflate(R.layout.cover_context_title, parent, false);
                        CoverContextTitle title = (CoverContextTitle) wrapper.getData();
                        AppCompatTextView v = (AppCompatTextView) viewItem.findViewById(R.id.cover_context_title);
                        AndroidUtils.setFutureText(v, title.getText());
                        setViewBackgroundColor(viewItem, coverStyle.getBackgroundColor(), R.color.white);
                        setTextColor(v, coverStyle.getTitleColor(), R.color.black);
                        break;
                    case LINE:
                        viewItem = inflater.inflate(R.layout.cover_context_line, parent, false);
                        break;
                }
                return viewItem;
            }

            @Override
            public void onBindLastView(View viewItem) {
            }
        });
    }

    /**
     * Rebuilds a vertical list inside the holder's linear view: all children are removed first so
     * a rebind does not append to old rows, then one view per item is created and added in order.
     * An empty list leaves the container empty and onBindLastView is not called.
     */
    private void bindListVerticalCover(ListViewHolderInterface listViewHolderInterface, CoverList coverList, DataListBindListener dataListBindListener) {
        ViewGroup parent = listViewHolderInterface.getListLinearView();
        parent.removeAllViews();
        List<?> data = coverList.getItems();
        LayoutInflater inflater = LayoutInflater.from(listViewHolderInterface.getListLinearView().getContext());
        View viewItem;
        for (int i = 0; i < data.size(); i++) {
            CoverListWrapper coverListWrapper = (CoverListWrapper) data.get(i);

            viewItem = dataListBindListener.onCreateView(parent, inflater, coverListWrapper);
            parent.addView(viewItem);
            if (i == data.size() - 1) {
                //is always last view
                dataListBindListener.onBindLastView(viewItem);
            }

        }
    }

    /**
     * Callbacks used by bindListVerticalCover: onCreateView returns the row for one item, not yet
     * attached, and onBindLastView is called once with the final row after it has been added.
     */
    interface DataListBindListener {
        View onCreateView(ViewGroup parent, LayoutInflater inflater, CoverListWrapper coverListWrapper);

        void onBindLastView(View viewItem);
    }

    /**
     * Resolves both dimension resources to pixels through the application context, not a view's
     * context.
     */
    private Size getDimensionPixelSizeByResource(int idWidth, int idHeight) {
        return new Size(App.getAppContext().getResources().getDimensionPixelSize(idWidth),
                App.getAppContext().getResources().getDimensionPixelSize(idHeight));
    }

    /**
     * Thin wrapper that unpacks a Size for ImageUtil.getImageWideUrl.
     */
    private String getImageWideUrl(String url, Size size) {
        return ImageUtil.getImageWideUrl(url, size.getWidth(), size.getHeight());
    }

    /**
     * The default color is resolved once from the first view's context. A non-empty style string
     * replaces it through Color.parseColor, which throws on an unparsable value. For "#FF0000"
     * every view turns red; a null entry ends the loop, so views after it keep their current
     * color.
     */
    private void setTextColor(AppCompatTextView[] textViews, String newTextColor, int colorPrimary) {

        if (textViews == null){
            return;
        }

        if (textViews.length == 0){
            return;
        }

        int color = ContextCompat.getColor(textViews[0].getContext(), colorPrimary);
        if (newTextColor != null && !newTextColor.isEmpty()) {
            color = Color.parseColor(newTextColor);
        }
        for (AppCompatTextView textView:textViews) {
            if (textView == null){
                return;
            }
            textView.setTextColor(color);
        }
    }

    /**
     * Wraps a single view in an array so one-view and many-view calls share the same fallback and
     * parsing rules.
     */
    private void setTextColor(AppCompatTextView textView, String newTextColor, int colorPrimary) {
        setTextColor(new AppCompatTextView[]{textView}, newTextColor, colorPrimary);
    }

    /**
     * A null card is ignored; otherwise the default resource color is used unless the style gives
     * a non-empty color string.
     */
    private void setCardViewBackgroundColor(CardView cardView, String newColor, int defaultColorId) {
        if (cardView == null){
            return;
        }
        int color = ContextCompat.getColor(cardView.getContext(), defaultColorId);
        if (newColor != null && !newColor.isEmpty()) {
            color = Color.parseColor(newColor);
        }

        cardView.setCardBackgroundColor(color);
    }

    /**
     * Same rule as the card version but for a plain view background: null view does nothing, null
     * or empty color string means the resource default.
     */
    private void setViewBackgroundColor(View view, String newBackgroundColor, int defaultColorId) {
        if (view == null){
            return;
        }
        int color = ContextCompat.getColor(view.getContext(), defaultColorId);
        if (newBackgroundColor != null && !newBackgroundColor.isEmpty()) {
            color = Color.parseColor(newBackgroundColor);
        }
        view.setBackgroundColor(color);
    }

    /**
     * The section style returns color resource ids, which are resolved here against the view's
     * context; impact blocks get the accent color and others the primary color.
     */
    private void setCustomBackground(View v, boolean isHI) {
        Context context = v.getContext();
        int colorId = isHI ?
                ContextCompat.getColor(context, sectionStyle.getAccentColor()) :
                ContextCompat.getColor(context, sectionStyle.getPrimaryColor());

        setCustomBackground(v, colorId);
    }

    private void setCustomBackground(View v, int color) {
        v.setBackgroundColor(color);
    }

    private void handleAuthorInfo(Author author, LinearLayout authorLayout, FontTextView authorName) {
        handleAuthorInfo(author, authorLayout, authorName, null);
    }

    /**
     * The author layout is shown only when both an author and a name view exist; the avatar is
     * loaded only when one is given, with the user placeholder for both loading and error. A null
     * author, or a null name view, hides the layout; a null layout does nothing.
     */
    private void handleAuthorInfo(Author author, LinearLayout authorLayout, FontTextView authorName,
                                  CircleImageView avatar) {
        if (authorLayout != null) {
            if (author != null && authorName != null) {
                authorLayout.setVisibility(View.VISIBLE);
                AndroidUtils.setFutureText(authorName, author.getName());
                if (avatar != null) {
                    ImageUtil.loadImageIntoView(avatar, author.getAvatar(),
                            R.drawable.placeholder_user_small, R.drawable.placeholder_user_small);
                }

            } else {
                authorLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The title is hidden for an empty header, and the pager gets a new adapter and page-change
     * listener on every bind. fixLayoutParams runs after the adapter is set.
     */
    private void bindVideoGalleryViewHolder(BlockViewHolder blockViewHolder, CoverStyle coverStyle, CoverMediaList videoList) {

        CoverVideoGalleryViewHolder videoGalleryViewHolder = (CoverVideoGalleryViewHolder) blockViewHolder;
        if (videoList.getHeader().isEmpty()) {
            videoGalleryViewHolder.getTitle().setVisibility(View.GONE);
        } else {
            videoGalleryViewHolder.getTitle().setVisibility(View.VISIBLE);
            AndroidUtils.setFutureText(videoGalleryViewHolder.getTitle(), videoList.getHeader());
        }

        setViewBackgroundColor(videoGalleryViewHolder.getViewContent(), coverStyle.getBackgroundColor(), R.color.white);
        setTextColor(videoGalleryViewHolder.getTitle(), coverStyle.getTitleColor(), R.color.black);

        MediaGalleryPagerAdapter videoPagerAdapter = new MediaGalleryPagerAdapter(videoList.getItems(), new CoverVideoItemGallery(onItemClickHandler), coverStyle);
        GalleryViewPager video_gallery_pager = videoGalleryViewHolder.getVideo_gallery_pager();
        video_gallery_pager.setAdapter(videoPagerAdapter);
        video_gallery_pager.fixLayoutParams();
        video_gallery_pager.setOnPageChangeListeners(new MediaGalleryOnPageChangeListener(video_gallery_pager));
    }

    /**
     * Opens a dialog through NavigationUtil; any button reported through this listener forwards
     * the free link's URL to the click handler, and the link itself is not opened here.
     */
    private void showDialogFreeLink(Context context, final CoverFreeLink coverFreeLink) {
        NavigationUtil.showDialog(context, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onItemClickHandler.onFreeLinkClicked(coverFreeLink.getUrl());
            }
        }, TAG);
    }

    /**
     * Main live blocks hide the author (null author) and the drop line and take colors from the
     * style. The holder must also implement CoverMainBackgroundInterface, MediaPlayerViewHolder
     * and MediaFixViewHolderInterface, because it is cast to each of them here.
     */
    private void bindMainLiveVideoViewHolder(MainArticleViewHolderInterface mainArticleViewHolderInterface, CoverStyle coverStyle, final CoverBlockVideo coverBlock) {
        AndroidUtils.setFutureText(mainArticleViewHolderInterface.getTitleTextView(), coverBlock.getTitle());
        handleAuthorInfo(null,mainArticleViewHolderInterface.getAuthorLayout(),null);

        mainArticleViewHolderInterface.getDropLineTextView().setVisibility(View.GONE);
        View contentView = ((CoverMainBackgroundInterface) mainArticleViewHolderInterface).getContentView();
        CardView contentCardView = ((CoverMainBackgroundInterface) mainArticleViewHolderInterface).getContentCardView();

        setViewBackgroundColor(contentView, coverStyle.getBackgroundColor(), R.color.white);
        setCardViewBackgroundColor(contentCardView,coverStyle.getCardBackgroundColor(), R.color.white);

        setTextColor(mainArticleViewHolderInterface.getTitleTextView(), coverStyle.getTitleColor(), R.color.black);
        setTextColor(new AppCompatTextView[]{mainArticleViewHolderInterface.getDropLineTextView(),
                mainArticleViewHolderInterface.getPreAuthorName(), mainArticleViewHolderInterface.getAuthorName()},
                coverStyle.getTextColor(), R.color.black);

        //media
        final MediaWrapper mediaWrapper = coverBlock.getMediaWrapper();
        MediaType mediaType = mediaWrapper.getType();

        // Only LIVE media is bound; for it the player goes into live mode and the fixed image
        // shows the live placeholder with the video icon.
        if (mediaType == MediaType.LIVE) {
            bindLiveMedia((MediaPlayerViewHolder) mainArticleViewHolderInterface, mediaWrapper);
            ((MediaFixViewHolderInterface) mainArticleViewHolderInterface)
                    .getMediaFixImageView()
                    .loadAspectRatioImage(R.drawable.placeholder_live_169_mini, R.drawable.ico_video_content_large);
        }
    }

    /**
     * The MAM row is its MamView itself, so binding only passes the block's id, title and style to
     * that view.
     */
    private void bindMamArticleViewHolder(BlockViewHolder blockViewHolder, CoverStyle coverStyle, CoverBlockMam coverBlockMam) {
        CoverMamViewHolder mamViewHolder = (CoverMamViewHolder) blockViewHolder;
        MamView mamView = (MamView) mamViewHolder.itemView;
        mamView.setMamId(coverBlockMam.getId());
        mamView.setMamTitle(coverBlockMam.getTitle());
        mamView.setStyle(coverStyle);
    }

    /**
     * Fills the shared text fields first, then click, colors, drop line and media. Both the fixed
     * image and the player are hidden before the media switch, so only the one matching the media
     * type becomes visible again.
     */
    private void bindMainArticleViewHolder(CoverBlockType type, BlockViewHolder blockViewHolder, CoverStyle coverStyle, CoverArticle coverArticle) {
        MainArticleViewHolderInterface mainArticleViewHolderInterface = (MainArticleViewHolderInterface) blockViewHolder;

        bindMainArticleBaseData(mainArticleViewHolderInterface, coverArticle);

        //media
        final MediaWrapper mediaWrapper = coverArticle.getMediaWrapper();
        MediaType mediaType = mediaWrapper.getType();

        setArticleClickListener(blockViewHolder, coverArticle);

        View contentView = ((CoverMainBackgroundInterface) blockViewHolder).getContentView();
        CardView contentCardView = ((CoverMainBackgroundInterface) blockViewHolder).getContentCardView();

        setViewBackgroundColor(contentView, coverStyle.getBackgroundColor(), R.color.white);
        setCardViewBackgroundColor(contentCardView,coverStyle.getCardBackgroundColor(), R.color.white);

        setTextColor(mainArticleViewHolderInterface.getTitleTextView(), coverStyle.getTitleColor(), R.color.black);
        setTextColor(new AppCompatTextView[]{mainArticleViewHolderInterface.getDropLineTextView(),
                mainArticleViewHolderInterface.getPreAuthorName(), mainArticleViewHolderInterface.getAuthorName()},
                coverStyle.getTextColor(), R.color.black);


        // Free-link mains never show a drop line; other mains show it only when the article has
        // one, repeating the visibility rule already applied in bindMainArticleBaseData.
        switch (type) {
            case COVER_MAIN_FREE_LINK_NORMAL:
            case COVER_MAIN_FREE_LINK_HI:
                mainArticleViewHolderInterface.getDropLineTextView().setVisibility(View.GONE);
                break;
            default:
                mainArticleViewHolderInterface.getDropLineTextView().setVisibility(
                        coverArticle.getDropLine() != null ? View.VISIBLE : View.GONE);
                break;
        }

        MediaPlayerViewHolder mediaPlayerViewHolder = (MediaPlayerViewHolder) blockViewHolder;

        MediaFixViewHolderInterface mediaFixViewHolderInterface = (MediaFixViewHolderInterface) blockViewHolder;
        mediaFixViewHolderInterface.getMediaFixImageView().setVisibility(View.GONE);
        mediaPlayerViewHolder.getMediaPlayerView().setVisibility(View.GONE);
        switch (mediaType) {
            // Image, audio, gif and gallery all show the fixed image with a wide-screen URL; a
            // null URL leaves it hidden. Audio and gif use their placeholder image; gallery uses
            // its first image.
            case IMAGE:
                MediaImage mainArticleMediaImage = (MediaImage) mediaWrapper.getData();
                String urlMainArticleImage = mainArticleMediaImage.getUrl();
                if (urlMainArticleImage != null) {
                    urlMainArticleImage = getWideScreenUrl(urlMainArticleImage);
                    mediaFixViewHolderInterface.getMediaFixImageView().loadAspectRatioImage(urlMainArticleImage);
                    mediaFixViewHolderInterface.getMediaFixImageView().setVisibility(View.VISIBLE);
                }

                break;
            case VIDEO:
                mediaPlayerViewHolder.getMediaPlayerView().setVisibility(View.VISIBLE);
                bindVideoMedia(mediaPlayerViewHolder, mediaWrapper);

                break;
            case LIVE:
                mediaPlayerViewHolder.getMediaPlayerView().setVisibility(View.VISIBLE);
                bindLiveMedia(mediaPlayerViewHolder, mediaWrapper);

                break;
            case AUDIO:
                MediaAudio coverArticleAudio = (MediaAudio) mediaWrapper.getData();
                String urlMainArticleAudio = coverArticleAudio.getImagePlaceholder();
                if (urlMainArticleAudio != null) {
                    urlMainArticleAudio = getWideScreenUrl(urlMainArticleAudio);
                    mediaFixViewHolderInterface.getMediaFixImageView().loadAspectRatioImage(urlMainArticleAudio);
                    mediaFixViewHolderInterface.getMediaFixImageView().setVisibility(View.VISIBLE);
                }

                break;
            case GIF:

                MediaGif coverArticleGif = (MediaGif) mediaWrapper.getData();
                String urlMainArticleGif = coverArticleGif.getImagePlaceholder();
                if (urlMainArticleGif != null) {
                    urlMainArticleGif = getWideScreenUrl(urlMainArticleGif);
                    mediaFixViewHolderInterface.getMediaFixImageView().loadAspectRatioImage(urlMainArticleGif);
                    mediaFixViewHolderInterface.getMediaFixImageView().setVisibility(View.VISIBLE);
                }
                break;
            case GALLERY:
                MediaGallery coverArticleGallery = (MediaGallery) mediaWrapper.getData();
                String urlMainArticleGallery = coverArticleGallery.getImages().get(0).getUrl();
                if (urlMainArticleGallery != null) {
                    urlMainArticleGallery = getWideScreenUrl(urlMainArticleGallery);
                    mediaFixViewHolderInterface.getMediaFixImageView().loadAspectRatioImage(urlMainArticleGallery, null);
                    mediaFixViewHolderInterface.getMediaFixImageView().setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    private void setArticleClickListener(BlockViewHolder blockViewHolder, final CoverArticle coverArticle) {
        setArticleClickListener(blockViewHolder.itemView, coverArticle);
    }

    /**
     * The click target is chosen at bind time: a CoverFreeLink opens the confirmation dialog,
     * while any other article sends its id, read at bind time, to onArticleClicked.
     */
    private void setArticleClickListener(final View view, final CoverArticle coverArticle) {
        if (coverArticle instanceof CoverFreeLink) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialogFreeLink(view.getContext(), (CoverFreeLink) coverArticle);
                }
            });
        } else {
            final String articleId = coverArticle.getId();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickHandler.onArticleClicked(articleId);
                }
            });
        }
    }

    /**
     * Sets the title, author line and drop line common to all main article holders; a null drop
     * line hides its view.
     */
    private void bindMainArticleBaseData(MainArticleViewHolderInterface mainArticleViewHolderInterface, CoverArticle coverArticle) {

        //abstract Views
        AndroidUtils.setFutureText(mainArticleViewHolderInterface.getTitleTextView(), coverArticle.getTitle());

        //base
        handleAuthorInfo(coverArticle.getAuthor(), mainArticleViewHolderInterface.getAuthorLayout(), mainArticleViewHolderInterface.getAuthorName());

        setOrTargetGoneIfTextNull(mainArticleViewHolderInterface.getDropLineTextView(), coverArticle.getDropLine());
    }

    private void setOrTargetGoneIfTextNull(AppCompatTextView textView, String stringToSet) {
        if (stringToSet != null) {
            AndroidUtils.setFutureText(textView, stringToSet);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        holder.itemView.setOnClickListener(null);
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType().ordinal();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns the adapter's own list; changes made through it are not followed by any notify call.
     */
    public List<CoverBlockWrapper> getData() {
        return data;
    }

    /**
     * Copies the given items into the adapter's list and refreshes every row. Passing the list
     * returned by getData would clear it before copying, leaving no rows.
     */
    public void setData(List<CoverBlockWrapper> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public AdapterBusProvider getBusProvider() {
        return adapterBusProvider;
    }

    @Override
    public void clear() {
        this.onItemClickHandler = null;
        this.adapterBusProvider = null;
        this.mediaPlayer = null;
        this.data.clear();
    }

    /**
     * Requests an image as wide as the screen's minimum width with a 16:9 height: for a 1080-pixel
     * minimum width that is 1080 / 16 × 9 = 607.5, truncated to 607.
     */
    private String getWideScreenUrl(String url) {
        return ImageUtil.getImageWideUrl(
                url, AndroidUtils.get_screenMinWidth(), (int) (AndroidUtils.get_screenMinWidth() / 16f * 9f)
        );
    }

    /**
     * Requests a square image whose side is the screen's minimum width.
     */
    private String getSquareScreenUrl(String url) {
        return ImageUtil.getImageSquareUrl(url, AndroidUtils.get_screenMinWidth());
    }

    /**
     * Requests a 4:3 image based on the screen's minimum width: a width of 1080 gives a height of
     * 1080 / 4 × 3 = 810.
     */
    private String getAlmostSquareScreenUrl(String url) {
        return ImageUtil.getImageAlmostSquareUrl(url, AndroidUtils.get_screenMinWidth(),
                (int) (AndroidUtils.get_screenMinWidth() / 4f * 3f));
    }

    /**
     * Implemented by the hosting screen. Video clicks in this adapter always pass position 0F, tag
     * clicks pass the main tag's id and name, and stories clicks pass the block id and the first
     * story's image URL or null.
     */
    public interface OnItemClickHandler {
        void onArticleClicked(String id);

        void onVideoClicked(MediaWrapper mediaWrapper, float position);

        void onFreeLinkClicked(String url);

        void onMamClicked(String id);

        void onStoriesClicked(String id, String url);

        void onTagClicked(int id, String name);
    }
}
