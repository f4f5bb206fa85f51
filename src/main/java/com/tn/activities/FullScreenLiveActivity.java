/*
 * Full-screen, title-less player for the video address passed in the intent, with button behaviour
 * chosen by the "type" extra. onCreate wires the buttons for type 1 or type 2, then starts
 * playback through playVideo. onPrepared hides the loading overlay once the media is ready. Type
 * and address survive a configuration change through onRetainNonConfigurationInstance and
 * getLastNonConfigurationInstance. Releasing the back key finishes the activity.
 */
package com.tn.activities;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.tn.R;

public class FullScreenLiveActivity extends Activity implements OnPreparedListener{

	/**
	 * Set in every onCreate and cleared in onDestroy, so it holds the most recently created instance
	 * until that instance is destroyed.
	 */
	private static FullScreenLiveActivity	  				self;
	public  VideoView 										mVideoView;
	private RelativeLayout									controls;
	private ImageButton 									mPlay;
	private ImageButton 									mPause;
	private ImageButton 									mReset;
	private ImageButton										mFullScreen;
	private LinearLayout 									loading;
	/**
	 * Set true by playVideo and by the play handlers, and false by the pause handlers; the play
	 * buttons check it to decide what to do.
	 */
	private boolean											isPlaying;
	/**
	 * Read from the "type" extra with a default of 0. Only 1 and 2 get button listeners, but every
	 * type still starts playback at the end of onCreate.
	 */
	private int												type;
	private String  										videoUrl;
	boolean													startPlayingVideo;
	
	public static FullScreenLiveActivity getInstance(){
		return self;
	}
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		self = this;
		
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.full_screen_live_layout);
		
		mVideoView = (VideoView) findViewById(R.id.surface_view);
		controls   = (RelativeLayout) findViewById(R.id.LinearLayoutVideoControls);
		controls.setVisibility(View.VISIBLE);
		
		loading = (LinearLayout)controls.findViewById(R.id.LinearLayout01);
		loading.setVisibility(View.VISIBLE);
		
		mPlay 		= (ImageButton) findViewById(R.id.play);
		mPause 		= (ImageButton)	findViewById(R.id.pause);
		mReset  	= (ImageButton) findViewById(R.id.reset);
		mFullScreen  	= (ImageButton) findViewById(R.id.full_screen);
		
		mPlay.setBackgroundResource(R.drawable.btn_play_inactive);
		mPause.setBackgroundResource(R.drawable.btn_pause_active);
		mReset.setBackgroundResource(R.drawable.btn_reset_active);
		mFullScreen.setBackgroundResource(R.drawable.btn_full_screen_active);
		
		mVideoView.setOnPreparedListener(this);
		startPlayingVideo = false;
		
		// On the first creation, type and address come from the intent extras "type" and "url".
		// After a configuration change they come from the retained Bundle, which stores the
		// address under "URL" in upper case.
		Bundle returnData = (Bundle) getLastNonConfigurationInstance();

		if (returnData == null) {
			type = getIntent().getIntExtra("type", 0);
			videoUrl = getIntent().getStringExtra("url");
		}else{
			type = returnData.getInt("type");	
			videoUrl  = returnData.getString("URL");
		}
		
		// Type 1: play acts only while stopped. Button backgrounds switch between active and
		// inactive drawables to show which actions currently apply.
		if(type==1){
			mPlay.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (!isPlaying) {
						mPlay.setBackgroundResource(R.drawable.btn_play_inactive);
						mPause.setBackgroundResource(R.drawable.btn_pause_active);
						mReset.setBackgroundResource(R.drawable.btn_reset_active);
						loading.setVisibility(View.VISIBLE);
						// Click handlers already run on the UI thread, so runOnUiThread executes
						// this Runnable immediately.
						runOnUiThread(new Runnable() {
							public void run() {
								playVideo();
								isPlaying = true;
							}
						});
					}
				}
			});
			
			mPause.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (mVideoView!=null){
						mPlay.setBackgroundResource(R.drawable.btn_play_active);
						mPause.setBackgroundResource(R.drawable.btn_pause_inactive);
						mReset.setBackgroundResource(R.drawable.btn_reset_active);
						// stopPlayback ends the session, so the next play goes through playVideo,
						// which sets the path again and restarts from the start rather than
						// resuming.
						mVideoView.stopPlayback();
						isPlaying = false;
					}
				}
			});
			
			mReset.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (mVideoView!=null){
						mPlay.setBackgroundResource(R.drawable.btn_play_inactive);
						mPause.setBackgroundResource(R.drawable.btn_pause_active);
						mReset.setBackgroundResource(R.drawable.btn_reset_active);
						mVideoView.seekTo(0);						
					}
				}
			});
			
			mFullScreen.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// In type 1 the full-screen button closes this screen.
					onBackPressed();
				}
			});
		} else if(type==2){
			// Live video
			mReset.setVisibility(View.INVISIBLE);
						
			// Type 2: the play button toggles. pause() keeps the current session, while the resume
			// branch calls playVideo, which reloads the path.
			mPlay.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (isPlaying) {
						mVideoView.pause();
						mPlay.setBackgroundResource(R.drawable.btn_play);
						isPlaying = false;
					} else {
						loading.setVisibility(View.VISIBLE);
						runOnUiThread(new Runnable() {
							public void run() {
								playVideo();
								mPlay.setBackgroundResource(R.drawable.btn_pause);
								isPlaying = true;
							}
						});
					}
				}
			});

			mPause.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (mVideoView!=null){
						mPlay.setBackgroundResource(R.drawable.btn_play_active);
						mPause.setBackgroundResource(R.drawable.btn_pause_inactive);
						mVideoView.stopPlayback();
						isPlaying = false;
					}
				}
			});

			mReset.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (mVideoView!=null){
						mPlay.setBackgroundResource(R.drawable.btn_play_inactive);
						mPause.setBackgroundResource(R.drawable.btn_pause_active);
						mVideoView.seekTo(0);
					}
				}
			});
		}
			
		// Playback starts automatically for every type once the listeners are wired.
		runOnUiThread(new Runnable() {
			public void run() {
				playVideo();
			}
		});
	}
	
	/**
	 * Sets the path on every call, then starts playback and hides the loading overlay right away;
	 * onPrepared hides it again when the media is ready. Any exception stops playback, and the
	 * overlay stays visible in that case.
	 */
	public void playVideo(){
		try {
			mVideoView.setVideoPath(videoUrl);	
			mVideoView.requestFocus();
			mVideoView.start();
			isPlaying = true;
			loading.setVisibility(View.INVISIBLE);
		} catch (Exception e) {
			if (mVideoView!=null)
				mVideoView.stopPlayback();
		}
    }
	
	@Override
	public Object onRetainNonConfigurationInstance() {
		Bundle data = new Bundle();
		if(type !=0)
			data.putInt("POSITION", mVideoView.getCurrentPosition());
			
		data.putInt("type", type);
		data.putString("URL", videoUrl);

        return (data);
	}
	
	public void onPrepared(MediaPlayer mediaPlayer) {
		loading.setVisibility(View.INVISIBLE);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Back is consumed on key-down so the default handling does not also run; the finish
		// happens on key-up. All other keys go to the superclass.
		boolean processed=false;
		
		if (keyCode==KeyEvent.KEYCODE_BACK)
			processed=true;
		else 
			return(super.onKeyDown(keyCode, event));
		
		return(processed);
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean processed=false;

		if (keyCode==KeyEvent.KEYCODE_BACK){
			onBackPressed();
			processed=true;
		}else 
			return(super.onKeyUp(keyCode, event));

		return(processed);	
	}
	
	@Override
	public void onBackPressed(){
		finish();
	}
	
	@Override
	protected void onDestroy(){
		// Clears self only if it still points here, so a newer instance that has already replaced
		// it is left registered.
		if (self == this)
			self = null;
		super.onDestroy();
	}

}
