/*
 * A splash screen that passes this context to DB and, about half a second later, either starts the
 * first-time download or loads the stored data and moves on to HomeActivity. Whether this is the
 * first run comes from the "firstTime" flag in shared preferences, which setFirstTime clears.
 */
package com.tn.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tn.R;
import com.tn.data.DB;

public class MainActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.main);
		// DB needs this context before the timer's onFinish uses it.
		DB.getInstance().setContext(this);

		// The total time is 500 ms and the interval is 1000 ms, so onFinish fires after about half
		// a second and the empty onTick does no work.
		CountDownTimer cdt = new CountDownTimer(500, 1000)
		{
			public void onTick(long millisUntilFinished) {}

			public void onFinish()
			{
				// Defaults to true when the flag was never written, so a fresh install takes the
				// download path; that branch shows progress but does not navigate by itself.
				boolean firstTime= getSharedPreferences("tn002", 0).getBoolean("firstTime",true);
				if (firstTime)
				{
					final TextView loading=(TextView)findViewById(R.id.TextLoading);
					final ProgressBar progressbar_loading=(ProgressBar)findViewById(R.id.progressbar_loading);
					progressbar_loading.setVisibility(View.VISIBLE);
					loading.setVisibility(View.VISIBLE);
					DB.getInstance().firstTimeDownload();
				}
				else 
				{
					final TextView loading=(TextView)findViewById(R.id.TextLoading);
					loading.setVisibility(View.VISIBLE);
					final ProgressBar progressbar_loading=(ProgressBar)findViewById(R.id.progressbar_loading);	
					progressbar_loading.setVisibility(View.VISIBLE);				
					DB.getInstance().loadXml(0);
					goToHome();
				}
			}
		};
		cdt.start();
	}

	public void setFirstTime()
	{
		SharedPreferences settings =getSharedPreferences("tn002", 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("firstTime", false);
		editor.commit();

	}

	public void goToHome()
	{
		Intent intent = new Intent(this, HomeActivity.class);
		startActivity(intent);
		// finish removes the splash screen from the back stack, so Back from home does not return
		// here.
		finish();
	}
}
