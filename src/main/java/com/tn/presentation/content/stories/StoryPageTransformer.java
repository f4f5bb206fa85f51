/*
 * ViewPager transformer giving story pages a parallax and fade effect. The view with idImage
 * shifts by speed times its width, off-centre pages shrink by the border, and pages moving to the
 * right fade along with their idInfo view.
 */
package com.tn.presentation.content.stories;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

public class StoryPageTransformer implements ViewPager.PageTransformer {

	private static final float MIN_ALPHA_SLIDE = 0.35f;
	/**
	 * Looked up inside each page on every transform call; a missing view just skips its part of
	 * the effect.
	 */
	private int idImage;
	private int idInfo;
	/**
	 * Example: image width 1000 px at position 0.5 moves by -(1000 * 0.5 * 0.2) = -100 px.
	 */
	private float speed = 0.2f;
	/**
	 * Example: page width 1000 and border 100 scale off-centre pages to 0.9; a zero width gives
	 * NaN, which becomes scale 0.
	 */
	private int border = 0;

	public StoryPageTransformer(final int idImage, final int idInfo) {
		this.idImage = idImage;
		this.idInfo = idInfo;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void transformPage(final View page, final float position) {
		View image = page.findViewById(idImage);
		View links = page.findViewById(idInfo);

		if (page == null) {
			Log.w("ParallaxPager", "There is no view");
		}

		if (image != null && position > -1 && position < 1) {
			image.setTranslationX(-(image.getWidth() * position * speed)); // Parallax effect

			float scaleFactor = (page.getWidth() - border) / (float) page.getWidth();
			if (Float.isNaN(scaleFactor)) {
				scaleFactor = 0.0f;
			}

			// Scale
			if (position == 0) {
				page.setScaleX(1);
				page.setScaleY(1);
			} else {
				page.setScaleX(scaleFactor);
				page.setScaleY(scaleFactor);
			}
		}

		float alpha;
		if (position > 0 && position <= 1) {
			// Example: position 0.3 gives alpha 0.7; position 0.8 gives max(0.35, 0.2) = 0.35.
			// Pages at or left of centre stay fully opaque.
			alpha = Math.max(MIN_ALPHA_SLIDE, 1 - Math.abs(position));
		} else if (position > 1){
			alpha = 0.0f;
		} else {
			alpha = 1;
		}

		page.setAlpha(alpha);

		if (links != null) {

			if (position > 0 && position <= 1) {
				// The info view fades out over the first half of the slide: position 0.25 gives
				// alpha 0.5, and beyond 0.5 it is fully transparent.
				if (position <= 0.5f) {
					links.setAlpha(Math.max(0.0f, 1 - Math.abs(position) / 0.5f));
				} else {
					links.setAlpha(0.0f);
				}
			} else if (position > 1) {
				links.setAlpha(0.0f);
			} else {
				links.setAlpha(1);
			}
		}
	}

	/**
	 * Both setters return this so they can be chained after the constructor.
	 */
	public StoryPageTransformer setBorder(int border) {
		this.border = border;
		return this;
	}

	public StoryPageTransformer setSpeed(float speed) {
		this.speed = speed;
		return this;
	}
}
