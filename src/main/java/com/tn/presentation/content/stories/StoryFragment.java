/*
 * Shows one story page built from its argument Bundle (title, description, optional duration label
 * and image) and plays the story's media in an ExoPlayer when the page is tapped. onCreateView
 * reads the arguments and wires the tap to play, which builds a new player through
 * initializePlayer and then starts it. The player field holds the current player: stop pauses and
 * releases it and restores the info and image views. stop runs on pause, on destroy, when the page
 * stops being visible, on a player error and after the fade-out at the end of playback. A listener
 * on each player sends play, pause, finish and error tracking events.
 */
package com.tn.presentation.content.stories;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatImageView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellebex.multitracker.MultiTracker;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.tn.R;
import com.tn.presentation.tracking.type.event.stories.StoryMediaEventTracker;
import com.tn.presentation.tracking.type.view.stories.StoryViewTracker;
import com.tn.presentation.util.media.image.ImageUtil;
import com.tn.repository.module.RepositoryModule;

public class StoryFragment extends StoryViewFragment {

	@BindView(R.id.image)
	AppCompatImageView imageView;

	@BindView(R.id.media_duration)
	TextView mediaDurationTextView;

	@BindView(R.id.title_text_view)
	TextView titleTextView;

	@BindView(R.id.description_text_view)
	TextView descriptionTextView;

	@BindView(R.id.play_media)
	AppCompatImageView playImageButton;

	@BindView(R.id.videoPlayer)
	SimpleExoPlayerView videoPlayer;

	@BindView(R.id.info)
	LinearLayout infoView;

	/**
	 * Argument keys read by onCreateView; StoryGoodbyeFragment also reads TAG_IMAGE. TAG_DURATION
	 * holds milliseconds, since it is divided by 1000 before formatting.
	 */
	public static final String TAG_DESCRIPTION = "tagDescription";
	public static final String TAG_TITLE = "tagTitle";
	public static final String TAG_IMAGE = "tagImage";
	public static final String TAG_ID = "tagID";
	public static final String TAG_URL_HLS = "tagUrlHls";
	public static final String TAG_DURATION = "tagDuration";

	/**
	 * Non-null only between initializePlayer and stop; stop uses null to mean nothing is playing,
	 * which makes repeated stop calls harmless.
	 */
	private SimpleExoPlayer player;
	/**
	 * Created again on each initializePlayer and handed to the media source for its event
	 * callbacks.
	 */
	private Handler mainHandler;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.page_story, container, false);
		ButterKnife.bind(this, view);

		Bundle arguments = getArguments();
		// Without arguments the page keeps its layout defaults and gets no click listener, so it
		// can never play.
		if (null != arguments) {
			final String id = arguments.getString(TAG_ID);
			// Sent every time the view is created, so recreating the page counts another view.
			MultiTracker.getInstance().send(new StoryViewTracker(id));

			titleTextView.setText(arguments.getString(TAG_TITLE));

			descriptionTextView.setText(arguments.getString(TAG_DESCRIPTION));

			// A missing key reads as 0 and hides the label. Example: 95000 ms becomes 95 s and is
			// shown as "01:35".
			if (arguments.getInt(TAG_DURATION) > 0) {
				mediaDurationTextView.setVisibility(View.VISIBLE);
				mediaDurationTextView.setText(intToStringTimeFormat(arguments.getInt(TAG_DURATION) / 1000));
			} else {
				mediaDurationTextView.setVisibility(View.GONE);
			}

			// Only a media URL makes the page playable; the parsed Uri and the id are captured for
			// the click handler.
			if (arguments.getString(TAG_URL_HLS) != null) {
				playImageButton.setVisibility(View.VISIBLE);
				final Uri uriMedia = Uri.parse(arguments.getString(TAG_URL_HLS));
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						play(uriMedia, id);
					}
				});
			} else {
				playImageButton.setVisibility(View.GONE);
				// Clears any listener the recycled view might still hold, so a tap does nothing.
				view.setOnClickListener(null);
			}

			String imageUrl = arguments.getString(TAG_IMAGE);

			// With no image URL the image view keeps what the layout gives it.
			if (imageUrl != null) {
				ImageUtil.loadImageIntoView(imageView, imageUrl);
			}

		}

		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Called after super; stop does nothing if no player exists.
		stop();
	}

	@Override
	public void onPause() {
		super.onPause();
		stop();
	}
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		Log.d("STORY", "setUserVisibleHint: " + isVisibleToUser + " | ");
		// Becoming hidden in the pager stops playback; becoming visible again does not restart it,
		// the user must tap.
		if (!isVisibleToUser) {
			stop();
		}
	}

	/**
	 * Formats seconds as mm:ss, adding an "hh:" prefix only from one hour up; zero or negative
	 * input gives an empty string. Example: 3725 gives hours 1, minutes 2, seconds 5, so
	 * "01:02:05"; 95 gives "01:35".
	 */
	public static String intToStringTimeFormat(final int timeSeconds) {
		String timeStringFormat = "";

		if (timeSeconds > 0) {
			int hours = timeSeconds / 3600;
			int minutes = (timeSeconds % 3600) / 60;
			int seconds = timeSeconds % 60;

			timeStringFormat = String.format("%s%02d:%02d", // %s is the optional "hh:" prefix
					(hours == 0 ? "" : String.format("%02d:", hours)),
					minutes,
					seconds);
		}

		return timeStringFormat;
	}

	/**
	 * stop runs first so any earlier player is released before a new one replaces it. The views
	 * are left in the info state here; play switches them to the video state afterwards.
	 */
	private void initializePlayer(final Uri uri, final String id) {
		videoPlayer.setVisibility(View.GONE);
		infoView.setVisibility(View.VISIBLE);

		stop();

		mainHandler = new Handler();
		DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
		AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
				new AdaptiveTrackSelection.Factory(bandwidthMeter);
		DefaultTrackSelector trackSelector =
				new DefaultTrackSelector(videoTrackSelectionFactory);
		player = ExoPlayerFactory.newSimpleInstance(getContext(), trackSelector);
		player.addListener(new ExoPlayer.EventListener() {

			// Per player, so each new playback starts with no previous event; changeEvent sends an
			// event only when the type changes, so repeated state callbacks report once.
			private StoryMediaEventTracker.Type lastEvent;

			private void changeEvent(StoryMediaEventTracker.Type event) {
				if (lastEvent != event) {
					lastEvent = event;
					MultiTracker.getInstance().send(new StoryMediaEventTracker(id, lastEvent));
				}
			}

			@Override
			public void onTimelineChanged(Timeline timeline, Object manifest) {}

			@Override
			public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}

			@Override
			public void onLoadingChanged(boolean isLoading) {}

			@Override
			public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
				if (playbackState == ExoPlayer.STATE_READY && playWhenReady) {
					changeEvent(StoryMediaEventTracker.Type.PLAY);
				}
				if (playbackState == ExoPlayer.STATE_READY && !playWhenReady) {
					changeEvent(StoryMediaEventTracker.Type.PAUSE);
				}
				if (playbackState == ExoPlayer.STATE_ENDED && !playWhenReady) {
					changeEvent(StoryMediaEventTracker.Type.FINISHED);
				}
				// Reaching the end always starts the fade-out, whatever playWhenReady is, and the
				// fade ends by releasing the player.
				if (playbackState == ExoPlayer.STATE_ENDED) {
					stopAnimation();
				}
			}

			@Override
			public void onPlayerError(ExoPlaybackException e) {
				// Sent directly, not through changeEvent, so every error is reported; the player
				// is then released.
				MultiTracker.getInstance().send(new StoryMediaEventTracker(id, StoryMediaEventTracker.Type.ERROR));
				stop();
			}

			@Override
			public void onPositionDiscontinuity() {}

			@Override
			public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}
		});

		videoPlayer.requestFocus();
		videoPlayer.setPlayer(player);

		DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(getContext(), Util.getUserAgent(getContext(), RepositoryModule.USER_AGENT));

		MediaSource mediaSource;
		// The URL's extension picks the source: "m3u8" uses the HLS source, any other extension
		// goes through the generic extractor source.
		final String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
		if (fileExtension.equals("m3u8")) {
			mediaSource = new HlsMediaSource(uri, mediaDataSourceFactory, mainHandler, null);
		} else {
			mediaSource = new ExtractorMediaSource(uri, mediaDataSourceFactory, new DefaultExtractorsFactory(), mainHandler, null);
		}

		// Starts loading only; playback begins when play sets playWhenReady afterwards.
		player.prepare(mediaSource);

	}

	/**
	 * initializePlayer must run first because it creates the player used on the last line. Alpha
	 * is reset to 1 since stopAnimation may have faded the video view to 0.
	 */
	public void play(final Uri uri, final String id) {
		initializePlayer(uri, id);
		videoPlayer.setVisibility(View.VISIBLE);
		videoPlayer.setAlpha(1f);
		infoView.setVisibility(View.GONE);
		imageView.setVisibility(View.GONE);
		player.setPlayWhenReady(true);
	}

	/**
	 * Fades the video view out over 1000 ms and only then calls stop, so the view is not swapped
	 * back to the image mid-fade.
	 */
	public void stopAnimation() {
		videoPlayer.animate()
				.alpha(0f)
				.setDuration(1000)
				.withEndAction(new Runnable() {
					@Override
					public void run() {
						stop();
					}
				})
				.start();
	}

	public void stop() {

		// Does nothing when no player is held.
		if (player != null) {
			// Playback is turned off and the info and image views restored before the player is
			// released; nulling it afterwards marks that nothing is playing.
			player.setPlayWhenReady(false);
			videoPlayer.setVisibility(View.GONE);
			infoView.setVisibility(View.VISIBLE);
			imageView.setVisibility(View.VISIBLE);
			player.release();
			player = null;
		}

	}
}
