/*
 * Plays a video from a URL in a VideoView with play, pause, reset and full-screen buttons, in one
 * of two modes chosen by the integer "type". Type 1 hides the preview image and starts playing as
 * soon as the screen opens. Type 2 shows a preview image that must be tapped first, and its play
 * button toggles between pause and play. Every start goes through playVideo, and the isPlaying
 * flag shared by the listeners decides whether a tap starts or stops playback. Across an
 * orientation change, the type and URL are carried over through onRetainNonConfigurationInstance
 * and getLastNonConfigurationInstance.
 */
package com.tn.activities;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.flurry.android.FlurryAgent;
import com.tn.R;

public class LiveActivity extends Activity implements MediaPlayer.OnPreparedListener
{
	public VideoView mVideoView;
	boolean startPlayingVideo;
	private ImageButton mPlay;
	private ImageButton mPause;
	private ImageButton mReset;
	private ImageButton mFullScreen;
	private LinearLayout loading;
	ImageView playerImg;
	private RelativeLayout controls;
	/**
	 * Set by playVideo and the start runnables and cleared by each pause or stop path; the play
	 * listeners check it so a tap does not reopen a stream that is already running.
	 */
	private boolean isPlaying;
	private int type;
	private String videoUrl; 
    /**
     * Set in onCreate to the most recently created instance so other classes can reach methods
     * such as pauseVideo through getInstance; it is null until onCreate has run once.
     */
    private static LiveActivity self;
    public static LiveActivity getInstance() { 
        return self; 
    }

    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        self = this;
        setContentView(R.layout.live_layout);
    
        mVideoView = (VideoView) findViewById(R.id.surface_view);
        controls=(RelativeLayout)findViewById(R.id.LinearLayoutVideoControls);
        // The controls and the loading panel start out visible; playVideo or onPrepared hides the
        // loading panel.
        controls.setVisibility(View.VISIBLE);
        loading=(LinearLayout)controls.findViewById(R.id.LinearLayout01);
        loading.setVisibility(View.VISIBLE);
        
        mPlay = (ImageButton) findViewById(R.id.play);
        mPause = (ImageButton) findViewById(R.id.pause);
        mReset = (ImageButton) findViewById(R.id.reset);
        mFullScreen= (ImageButton) findViewById(R.id.full_screen);
        
        // The initial button art (play inactive, pause and reset active) matches the playing state
        // that type 1 starts in.
        mPlay.setBackgroundResource(R.drawable.btn_play_inactive);
        mPause.setBackgroundResource(R.drawable.btn_pause_active);
        mReset.setBackgroundResource(R.drawable.btn_reset_active);
        mFullScreen.setBackgroundResource(R.drawable.btn_full_screen_active);
		
        // Registering this activity lets onPrepared hide the loading panel once the media is
        // ready.
        mVideoView.setOnPreparedListener(this);
		startPlayingVideo=false;
		playerImg=(ImageView) findViewById(R.id.play_img);
		playerImg.setBackgroundResource(R.drawable.player_image);  
		
		
		// Verifico si es una nueva actividad o es el re-acceso por cambio de orientacion
		Bundle returnData =(Bundle) getLastNonConfigurationInstance();
		// This is null on a fresh launch and holds the Bundle built by
		// onRetainNonConfigurationInstance after a rotation. The intent uses the key "url" while
		// the retained Bundle uses "URL", so each branch must read its own key.
		if (returnData == null)
		{
			type=this.getIntent().getIntExtra("type", 0);
			videoUrl = this.getIntent().getStringExtra("url");
		}
		else
		{
			type=returnData.getInt("type");
			videoUrl =returnData.getString("URL");
		}
		
		// Manejo del View en vivo
		if (type==1)
		{
			playerImg.setVisibility(View.INVISIBLE);
			mPlay.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					// Taps are ignored while isPlaying is true, so repeated taps do not reopen the
					// stream.
					if (!isPlaying)
					{
						mPlay.setBackgroundResource(R.drawable.btn_play_inactive);
						mPause.setBackgroundResource(R.drawable.btn_pause_active);
						mReset.setBackgroundResource(R.drawable.btn_reset_active);
						loading.setVisibility(View.VISIBLE);
						
						// onClick already runs on the UI thread, so runOnUiThread runs this at
						// once and playVideo finishes before onClick returns.
						runOnUiThread(new Runnable(){
    				       @Override
    				       public void run()
    				       {
    				    	   playVideo();
    				    	   isPlaying=true;
    				       }
    				        });						  						
					}

				}
			});
			mPause.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					if (mVideoView != null)
					{
						mPlay.setBackgroundResource(R.drawable.btn_play_active);
						mPause.setBackgroundResource(R.drawable.btn_pause_inactive);
						mReset.setBackgroundResource(R.drawable.btn_reset_active);
						// stopPlayback releases the player, so a later play has to set the path
						// again, which playVideo does on every call.
						mVideoView.stopPlayback();
						isPlaying=false;
					}
				}
			});
			mReset.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v) 
				{
					if (mVideoView != null)
					{
						mPlay.setBackgroundResource(R.drawable.btn_play_inactive);
						mPause.setBackgroundResource(R.drawable.btn_pause_active);
						mReset.setBackgroundResource(R.drawable.btn_reset_active);
						mVideoView.seekTo(0);		
					}
				}
			});			
		} 
		// Video con imagen de inicio
		else if (type==2)	
		{
			playerImg.setVisibility(View.VISIBLE);
			// Reset is hidden in this mode, but a listener is still attached to it below.
			mReset.setVisibility(View.INVISIBLE);
			playerImg.setOnClickListener(new View.OnClickListener() 
			{
				public void onClick(View v) 
				{
					startPlayingVideo=true;
					playerImg.setVisibility(View.INVISIBLE);
					if (!isPlaying)
					{
						mPlay.setBackgroundResource(R.drawable.btn_play_inactive);
						mPause.setBackgroundResource(R.drawable.btn_pause_active);
						loading.setVisibility(View.VISIBLE);
						// Logs the "VIVO" event, with no parameters, each time the preview tap
						// starts playback.
						FlurryAgent.onEvent("VIVO",null);
						
						runOnUiThread(new Runnable(){
    				       @Override
    				       public void run()
    				       {
    				    	   playVideo();
    				    	   isPlaying=true;
    				       }
    				        });						  		
					}
				}
			});
		
		
			mPlay.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{


				// While playing, this pauses in place. Otherwise it shows the loading panel and
				// calls playVideo, which sets the path again before starting.
				if (isPlaying==true) {
					mVideoView.pause();
					mPlay.setBackgroundResource(R.drawable.btn_play);

					isPlaying=false;

				}else
				{

					loading.setVisibility(View.VISIBLE);
					runOnUiThread(new Runnable(){
						   @Override
						   public void run()
						   {
							   playVideo();
							   mPlay.setBackgroundResource(R.drawable.btn_play_inactive);
							   isPlaying=true;
						   }
						    });						  		

				}

				}
			});
			mPause.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					if (mVideoView != null)
					{
						mPlay.setBackgroundResource(R.drawable.btn_play_active);
						mPause.setBackgroundResource(R.drawable.btn_pause_inactive);
						// Like the type 1 pause, this releases the player rather than pausing it.
						mVideoView.stopPlayback();
						isPlaying=false;
					}
			
				}
			});
			mReset.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v) 
				{
					if (mVideoView != null)
					{
						mPlay.setBackgroundResource(R.drawable.btn_play_inactive);
						mPause.setBackgroundResource(R.drawable.btn_pause_active);
						mReset.setBackgroundResource(R.drawable.btn_reset_active);
						mVideoView.seekTo(0);
					}
				}
			});
			mFullScreen.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v) 
				{
					// Only type 2 attaches this listener. It always hands the same URL to
					// FullScreenLiveActivity as type 1.
					Intent liveIntent1=new Intent (LiveActivity.this, FullScreenLiveActivity.class);
					liveIntent1.putExtra("url", videoUrl);
					liveIntent1.putExtra("type", 1);				
					startActivity(liveIntent1);
					
				}
			});
			
		}
    
	// Solo el video en vivo comienza a reproducirse al abrir
	runOnUiThread(new Runnable(){
	   @Override
	   public void run()
	   {	
		   // Only type 1 plays automatically. After a rotation the restored type is used, so a
		   // live stream starts again on the new screen.
		   if (type==1)	   
			   playVideo();
	   }
	    });				

    }

	  /**
	   * Sets the path, takes focus and requests start, then marks isPlaying and hides the loading
	   * panel right away, before the media is prepared. If any exception is thrown, playback is
	   * stopped and isPlaying keeps its previous value.
	   */
	  public void playVideo()
	    {
	        try
	        {

	            mVideoView.setVideoPath( videoUrl);
	            mVideoView.requestFocus();
	            mVideoView.start();

	            isPlaying=true;
	            loading.setVisibility(View.INVISIBLE);
	        }
	        catch (Exception e)
	        {
	            if (mVideoView != null)
	            {
	                mVideoView.stopPlayback();
	            }
	        }
	    }
	  
		@Override
		public Object onRetainNonConfigurationInstance()
		{
			Bundle data = new Bundle();
			// POSITION is stored only for a nonzero type; type and URL are always stored so
			// onCreate can rebuild the screen.
			if (type ==0)
				;
			else
			data.putInt("POSITION", mVideoView.getCurrentPosition()); 
			data.putInt("type", type); 	
			data.putString("URL",videoUrl);
			return data;
		}    

	public void onPrepared(MediaPlayer mediaplayer)
	{
		// Hides the loading panel again when the media becomes ready, which covers a panel that a
		// play tap showed before playVideo.
		loading.setVisibility(View.INVISIBLE);
	}
    
	/**
	 * Returns one of the Configuration.ORIENTATION_* constants.
	 */
	public int checkDeviceOrientation()
	{
		return  (this.getResources().getConfiguration().orientation);
	}
	
	/**
	 * Does the same as the type 1 pause button, including releasing the player, so it can be
	 * called from outside through getInstance.
	 */
	public void pauseVideo()
	{
		if (mVideoView != null)
		{
			mPlay.setBackgroundResource(R.drawable.btn_play_active);
			mPause.setBackgroundResource(R.drawable.btn_pause_inactive);
			mReset.setBackgroundResource(R.drawable.btn_reset_active);
			mVideoView.stopPlayback();
			isPlaying=false;
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// This session start pairs with onEndSession in onStop, so a session lasts while the
		// activity is visible.
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}

	@Override
	public void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
}
