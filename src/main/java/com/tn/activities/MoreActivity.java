/*
 * Shows a grid of icon-and-label tiles built from Constants.MORE and Constants.ICONOS. A tap
 * stores the matching Constants.TAGS entry in HomeActivity's tag field and then opens
 * NewsListActivity, which is expected to read that tag.
 */
package com.tn.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tn.Constants;
import com.tn.R;

public class MoreActivity extends Activity 
{
	GridView grid_main;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_layout);
		
		grid_main=(GridView)findViewById(R.id.GridView01);
		grid_main.setAdapter(new ImageAdapter(this));

	    grid_main.setOnItemClickListener(new AdapterView.OnItemClickListener()
	    {
	        public void onItemClick(AdapterView<?> parent, View v, int position, long id)
	        {
	        	// position runs from 0 to MORE.length-1, so TAGS and ICONOS must be at least as
	        	// long as MORE. HomeActivity must already have an instance for this assignment to
	        	// work.
	        	HomeActivity.getInstance().tag=Constants.TAGS[position];
	        	
				// The intent is built with the parent activity as its context but is started from
				// this activity.
				Intent newsListIntent = new Intent(MoreActivity.this.getParent(), NewsListActivity.class);
				MoreActivity.this.startActivity(newsListIntent);    	
	        }
	    });
	}
	
	public class ImageAdapter extends BaseAdapter 
	{
	    public static final int ACTIVITY_CREATE = 10;

	       Context mContext;

	       public ImageAdapter(Context c) 
	       {
	           mContext = c;
	       }

	       public int getCount() {
	           // The length of MORE alone sets the number of tiles.
	           return Constants.MORE.length;
	       }

	       public Object getItem(int position) {
	           // getItem returns null and getItemId returns 0, so the click handler relies only on
	           // position.
	           return null;
	       }

	       public long getItemId(int position) {
	           return 0;
	       }

	       // inflate a new icon-and-text view for each item referenced by the Adapter
	       public View getView(int position, View convertView, ViewGroup parent)
	       {  
	           // A fresh view is inflated on every call and convertView is ignored, so there is no
	           // recycled state to reset.
	           View v = getLayoutInflater().inflate(R.layout.icon_grid_layout,null);
	           TextView tv = (TextView)v.findViewById(R.id.icon_text);
	           tv.setText(Constants.MORE[position]);
	           ImageView iv = (ImageView)v.findViewById(R.id.icon_image);
	           iv.setImageResource(Constants.ICONOS[position]);
	           return(v);
	       }


	}
}
