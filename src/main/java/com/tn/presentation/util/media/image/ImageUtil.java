/*
 * Builds CDN thumbnail URLs for images and loads images into ImageViews with Glide.
 * initImageConfiguration must run first, because it creates the shared static cdnStrategy,
 * registers its aspect ratios and allowed thumbnail sizes, and registers two CDN handlers with the
 * thumbnail kit singleton. Each sized URL getter asks cdnStrategy for a thumbnail near the
 * requested size and has CDNImage build the URL. The loadImageIntoView overloads all lead into the
 * eight-argument version, which sets the placeholder, error image, zoom reset listener and bitmap
 * transformations on one Glide request and then starts it into the view.
 */
package com.tn.presentation.util.media.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.ellebex.thumbnailkit.CDNThumbnailKit;
import com.ellebex.thumbnailkit.image.CDNImage;
import com.ellebex.thumbnailkit.image.CDNThumbnail;
import com.ellebex.thumbnailkit.strategy.CDNStrategyConnection;
import com.ellebex.thumbnailkit.strategy.StrategyInterface;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.common.util.ArrayUtils;
import com.tn.presentation.app.GlideApp;
import com.tn.presentation.app.GlideRequest;
import com.tn.presentation.util.media.image.transformations.FillSpace;
import com.tn.presentation.view.media.TouchImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ImageUtil {

    /** DEFAULT VALUES **/
    private final static int DEFAULT_WIDE_IMAGE_WIDTH = 532;
    /**
     * Default sizes used by the URL getters when the caller passes a width of 0.
     */
    private final static int DEFAULT_WIDE_IMAGE_HEIGHT = 298;

    private final static int DEFAULT_NOTIFICATION_IMAGE_WIDTH = 1024;
    /**
     * 1024x512 is exactly one of the registered 2:1 sizes.
     */
    private final static int DEFAULT_NOTIFICATION_IMAGE_HEIGHT = 512;

    private final static int DEFAULT_AS_IMAGE_WIDTH = 375;
    private final static int DEFAULT_AS_IMAGE_HEIGHT = 280;

    private final static int DEFAULT_SQUARE_IMAGE_SIZE = 172;

    /**
     * Set only by initImageConfiguration and null before that, so every getter except
     * getImageFullUrl fails if it is called earlier.
     */
    private static StrategyInterface cdnStrategy;

    /**
     * Valid only after cdnStrategy has been created in initImageConfiguration.
     */
    private static void addDimension(CDNThumbnail dimension) {
        cdnStrategy.addCDNThumbnail(dimension);
    }

    /**
     * Does not use cdnStrategy, so unlike the sized getters it works before
     * initImageConfiguration.
     */
    public static String getImageFullUrl(String url) {
        CDNImage cdnImage = new CDNImage(url);
        String fullUrl = cdnImage.getURL(true);
        Timber.d("getImageFullUrl %s", fullUrl);
        return fullUrl;
    }

    public static String getImageWideUrl(String url, int width, int height) {
        // Only width is checked: width 0 with height 200 still uses both defaults, while width 400
        // with height 0 passes a height of 0 to the strategy.
        if (width == 0) {
            width = DEFAULT_WIDE_IMAGE_WIDTH;
            height = DEFAULT_WIDE_IMAGE_HEIGHT;
        }
        CDNThumbnail thumbnail = cdnStrategy.getCDNThumbnail(width, height);

        CDNImage cdnImage = new CDNImage(url);
        String wideUrl = cdnImage.getURL(thumbnail);
        Timber.d("getImageWideUrl %s", wideUrl);
        return wideUrl;
    }

    public static String getImageNotificationUrl(String url, int width, int height) {
        if (width == 0) {
            width = DEFAULT_NOTIFICATION_IMAGE_WIDTH;
            height = DEFAULT_NOTIFICATION_IMAGE_HEIGHT;
        }
        CDNThumbnail thumbnail = cdnStrategy.getCDNThumbnail(width, height);

        CDNImage cdnImage = new CDNImage(url);
        String wideUrl = cdnImage.getURL(thumbnail);
        Timber.d("getImageNotificationUrl %s", wideUrl);
        return wideUrl;
    }

    public static String getImageAlmostSquareUrl(String url, int width, int height) {
        if (width == 0) {
            width = DEFAULT_AS_IMAGE_WIDTH;
            height = DEFAULT_AS_IMAGE_HEIGHT;
        }
        CDNThumbnail thumbnail = cdnStrategy.getCDNThumbnail(width, height);

        CDNImage cdnImage = new CDNImage(url);
        String wideUrl = cdnImage.getURL(thumbnail);
        Timber.d("getImageAlmostSquareUrl %s", wideUrl);
        return wideUrl;
    }

    public static String getImageSquareUrl(String url, int size) {
        // A size of 0 becomes 172x172, while 300, the size the Cast translator passes, is kept as
        // it is.
        size = (size != 0) ? size : DEFAULT_SQUARE_IMAGE_SIZE;
        CDNThumbnail thumbnail = cdnStrategy.getCDNThumbnail(size, size);

        CDNImage cdnImage = new CDNImage(url);
        String wideUrl = cdnImage.getURL(thumbnail);
        Timber.d("getImageSquareUrl %s", wideUrl);
        return wideUrl;
    }


    public static void initImageConfiguration(Context context) {
        // Replaces any earlier strategy, so calling this again discards the sizes registered
        // before.
        cdnStrategy = new CDNStrategyConnection(context);

        // Each group of sizes below matches one of these ratios, for example 640x360 for 16:9 and
        // 640x480 for 4:3.
        cdnStrategy.addAspectRatio(16, 9);
        cdnStrategy.addAspectRatio(4, 3);
        cdnStrategy.addAspectRatio(1, 1);
        cdnStrategy.addAspectRatio(2, 1);

        // 16:9
        addDimension(new CDNThumbnail(240, 135));
        // Heights are rounded from width * 9 / 16: 360 gives 202.5, stored as 203, and 1080 gives
        // 607.5, stored as 607.
        addDimension(new CDNThumbnail(360, 203));
        addDimension(new CDNThumbnail(480, 270));
        addDimension(new CDNThumbnail(640, 360));
        addDimension(new CDNThumbnail(720, 405));
        addDimension(new CDNThumbnail(960, 540));
        addDimension(new CDNThumbnail(1080, 607));
        addDimension(new CDNThumbnail(1440, 810));

        // 4:3
        addDimension(new CDNThumbnail(240, 180));
        addDimension(new CDNThumbnail(360, 270));
        addDimension(new CDNThumbnail(480, 360));
        addDimension(new CDNThumbnail(640, 480));
        addDimension(new CDNThumbnail(720, 540));
        addDimension(new CDNThumbnail(960, 720));
        addDimension(new CDNThumbnail(1080, 810));
        addDimension(new CDNThumbnail(1440, 1080));

        // 1:1
        addDimension(new CDNThumbnail(240, 240));
        addDimension(new CDNThumbnail(300, 300));
        addDimension(new CDNThumbnail(360, 360));
        addDimension(new CDNThumbnail(480, 480));
        addDimension(new CDNThumbnail(640, 640));
        addDimension(new CDNThumbnail(720, 720));
        addDimension(new CDNThumbnail(960, 960));
        addDimension(new CDNThumbnail(1080, 1080));
        addDimension(new CDNThumbnail(1440, 1440));

        // 2:1
        addDimension(new CDNThumbnail(512, 256));
        addDimension(new CDNThumbnail(1024, 512));
        addDimension(new CDNThumbnail(2048, 1024));

        // Both handlers are registered on the same kit singleton, so repeated calls register them
        // again.
        CDNThumbnailKit.getInstance().register(new CDNTNThumbnail());
        CDNThumbnailKit.getInstance().register(new CDNKalturaThumbnail());
    }

    public static void loadImageIntoView(ImageView imageView, String imageUrl) {
        // Uses gray for both the placeholder and the error image, and no fill.
        loadImageIntoView(imageView, imageUrl, new ColorDrawable(Color.GRAY), new ColorDrawable(Color.GRAY), false);
    }

    public static void loadImageIntoView(ImageView imageView, String imageUrl, boolean fillSpace) {
        loadImageIntoView(imageView, imageUrl, new ColorDrawable(Color.GRAY), new ColorDrawable(Color.GRAY), fillSpace);
    }

    /**
     * Both ids must be valid drawable or color resources, because Resources.getDrawable throws for
     * an unknown id.
     */
    public static void loadImageIntoView(ImageView imageView, String imageUrl, int placeholderId, int errorImgId) {
        Resources resources = imageView.getContext().getResources();
        loadImageIntoView(imageView, imageUrl, resources.getDrawable(placeholderId), resources.getDrawable(errorImgId), false);
    }

    @SuppressLint("CheckResult")
    public static void loadImageIntoView(ImageView imageView, String imageUrl, Drawable placeHolder, Drawable errorDrawable, boolean fillWidth) {
        // Passes zero container sizes to the seven-argument overload, which always center crops.
        loadImageIntoView(imageView, imageUrl, placeHolder, errorDrawable, fillWidth, 0 ,0);
    }

    /**
     * Passes useTransform as false, so Glide applies no crop or fill; a TouchImageView still gets
     * the zoom reset listener in the main overload.
     */
    public static void loadImageIntoZoomView(ImageView imageView, String imageUrl, int placeholderId, int errorImgId) {
        loadImageIntoView(imageView, imageUrl, imageView.getContext().getResources().getDrawable(placeholderId),
                imageView.getContext().getResources().getDrawable(errorImgId), false, 0 ,0, false);

    }

    @SuppressLint("CheckResult")
    public static void loadImageIntoView(ImageView imageView, String imageUrl, Drawable placeHolder, Drawable errorDrawable,
                              boolean fillSpace, int containerWidth, int containerHeight) {
        // Always applies center crop; the fill space arguments are not used here.
        loadImageIntoView(imageView, imageUrl, placeHolder, errorDrawable, false, 0, 0, true);
    }

    /**
     * Load images into views using Glide library.
     *
     * @param imageView img view to load image on
     * @param imageUrl to load from
     * @param placeHolder to show
     * @param errorDrawable to show in case of error
     * @param fillSpace use transformation to fit space
     * @param containerWidth width of container in case of fill space = true
     * @param containerHeight height of container in case of fill space = true
     * @param useTransform whether is needed transformation or not
     * @param optionalTransformations array of transformation (case of need other transform)
     */
    @SuppressLint("CheckResult")
    public static void loadImageIntoView(ImageView imageView, String imageUrl, Drawable placeHolder, Drawable errorDrawable,
                              boolean fillSpace, int containerWidth, int containerHeight,
                              boolean useTransform, BitmapTransformation... optionalTransformations) {
        Timber.d("loadImageIntoView url: %s", imageUrl);

        // Every view except a CircleImageView is set to adjust its bounds to the drawable's aspect
        // ratio.
        if (!(imageView instanceof CircleImageView)) {
            imageView.setAdjustViewBounds(true);
        }

        // The builder calls below ignore their return values and rely on the request being changed
        // in place, which is what the CheckResult suppression covers.
        GlideRequest<Drawable> drawableGlideRequest = GlideApp.with(imageView).load(imageUrl);

        if (placeHolder != null) {
            // With extra transformations, the placeholder is loaded as a thumbnail request that
            // goes through the same transformations, so it matches the final image's shape rather
            // than showing untransformed.
            if (optionalTransformations.length > 0) {
                drawableGlideRequest.thumbnail(transformDrawable(placeHolder, imageView, optionalTransformations));
            } else {
                drawableGlideRequest.placeholder(placeHolder);
            }
        }

        if (errorDrawable != null) {
            if (optionalTransformations.length > 0) {
                drawableGlideRequest.error(transformDrawable(errorDrawable, imageView, optionalTransformations));
            } else {
                drawableGlideRequest.error(errorDrawable);
            }
        }

        // Only a TouchImageView gets the listener, which resets its zoom to 1 after each
        // successful load.
        if (imageView instanceof TouchImageView) {
            drawableGlideRequest.listener(getDrawableRequestListener(imageView));
        }

        // When useTransform is false, optionalTransformations are not applied to the image at all;
        // they shape only the placeholder and the error image.
        if (useTransform) {
            List<BitmapTransformation> transformations = new ArrayList<>();
            if (fillSpace) {
                // The container size is used only when both dimensions are non-zero; otherwise
                // FillSpace is built without arguments.
                if (containerWidth != 0 && containerHeight != 0) {
                    transformations.add(new FillSpace(containerWidth, containerHeight));
                } else {
                    transformations.add(new FillSpace());
                }

            } else {
                transformations.add(new CenterCrop());
            }

            // The list always holds exactly one transformation, so this array has length 1.
            BitmapTransformation[] transforms = new BitmapTransformation[transformations.size()];
            transformations.toArray(transforms);

            if (optionalTransformations.length > 0) {
                // The fill or crop comes first and the optional transformations follow, because
                // Glide applies transformations in sequence.
                drawableGlideRequest.transforms(ArrayUtils.concat(transforms, optionalTransformations));
            } else {
                drawableGlideRequest.transforms(transforms);
            }

        }

        // into starts the load and cancels any earlier request that is still pending on the same
        // view.
        drawableGlideRequest.into(imageView);
    }

    /**
     * Keep style from original placeholder but applying transformations to it.
     *
     * @param drawable a placeholder
     * @param imageView where we will display the image
     * @param transformations array of transformations
     * @return a transformed image for placeholder
     */
    @SafeVarargs
    private static RequestBuilder<Drawable> transformDrawable(Drawable drawable, ImageView imageView, Transformation<Bitmap>... transformations) {
        // Loads the drawable itself through Glide so that the given transformations can be applied
        // to it.
        RequestOptions requestOptions = new RequestOptions().transforms(transformations);
        return Glide.with(imageView).load(drawable).apply(requestOptions);
    }

    @NonNull
    private static RequestListener<Drawable> getDrawableRequestListener(final ImageView imageView) {
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide go on with its default handling, such as showing the
                // error drawable.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // The cast holds because this listener is attached only when the view is a
                // TouchImageView.
                if (imageView != null) {
                    ((TouchImageView) imageView).setZoom(1F);
                }
                return false;
            }
        };
    }

    public static void clearImageView(ImageView imageView) {
        // clear cancels any pending load for the view, and setting a null drawable removes
        // whatever image is still shown.
        GlideApp.with(imageView).clear(imageView);
        imageView.setImageDrawable(null);
    }
}
