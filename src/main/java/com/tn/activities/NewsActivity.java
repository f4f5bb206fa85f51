/*
 * Shows one news item at a time from DB's list for a tag, starting at the position passed in the
 * intent. The arrows step through neighbouring items, two buttons change the body text size, and
 * the image opens LiveActivity when the item has a video. Each step changes position, updates the
 * arrows through checkButtonsVisibility, then rebuilds the screen through LoadRes. Portrait puts
 * the whole text in one view and landscape splits it across two, and the size buttons follow the
 * same split.
 */
package com.tn.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tn.R;
import com.tn.data.DB;
import com.tn.data.news.News;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class NewsActivity extends Activity
{
	/**
	 * position is the index within DB's list for tag. Both come from the intent and default to 0.
	 */
	int position, tag;
	private TextView main_text,top_text, textView;
	private String  videoUrl;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_layout);
		Button back=(Button)findViewById(R.id.ButtonBack);
		back.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				finish();
			}
		});

		position = getIntent().getIntExtra("position", 0);
		tag = getIntent().getIntExtra("tag", 0);
		Button next=(Button)findViewById(R.id.ButtonNext);
		next.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{

				// Bounds are kept only by disabling the arrows, so checkButtonsVisibility must run
				// after every change to position.
				position++;
				checkButtonsVisibility();
				LoadRes();
			}
		});
		Button prev=(Button)findViewById(R.id.ButtonPrev);
		prev.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) 
			{

				position--;
				checkButtonsVisibility();
				LoadRes();
			}
		});

		checkButtonsVisibility();
		LoadRes();
		
		
		// getTextSize() devuelve pixeles, por eso se aplica en pixeles
		Button ButtonMenos=(Button)findViewById(R.id.ButtonMenos);
		// ButtonMenos grows the text by one pixel per tap (for example 24px to 25px) and ButtonMas
		// below shrinks it. They act on the views LoadRes picked for the current orientation, so
		// LoadRes must run first, as it does above.
		ButtonMenos.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v)
			{
				if (checkDeviceOrientation()==Configuration.ORIENTATION_PORTRAIT)
				{
					textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize()+1);
				}
				else
				{
					top_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, top_text.getTextSize()+1);
					main_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, main_text.getTextSize()+1);
				}
			}
		});
		
		Button ButtonMas=(Button)findViewById(R.id.ButtonMas);
		ButtonMas.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v)
			{
				if (checkDeviceOrientation()==Configuration.ORIENTATION_PORTRAIT)
				{
					textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize()-1);
				}
				else
				{
					top_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, top_text.getTextSize()-1);
					main_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, main_text.getTextSize()-1);
				}
			}
		});
	}
	
	// Cargamos todo el contenido de la noticia
	public void LoadRes()
	{
		// videoUrl is kept in a field because the image click listener reads it later.
		News news=(News) DB.getInstance().getLIAtIndex(tag, position);
		videoUrl=news.videoUrl;
		final ImageView playImg=(ImageView) findViewById(R.id.play_img);
		playImg.setBackgroundResource(R.drawable.player_image);
		// The play overlay is hidden by default and shown only when the image loads and there is a
		// video.
		playImg.setVisibility(View.GONE);
		TextView title= (TextView)findViewById(R.id.news_title);
		title.setText(news.titulo);
		// The title is reset to 18dip on every load, so the size buttons never affect it. Body
		// text size persists across next and prev, because setText does not change the size.
		title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
		TextView clock= (TextView)findViewById(R.id.news_clock);
		clock.setText(news.getHora());

		// Si es VERTICAL
		if (checkDeviceOrientation()==Configuration.ORIENTATION_PORTRAIT)
		{
			textView=(TextView) findViewById(R.id.news_text);
			textView.setText(news.texto);
		}
		// Si es HORIZONTAL
		else
		{
			int indexCut=450;	// Ubico la cantidad de caracteres por página para recortar el texto
			top_text=(TextView) findViewById(R.id.news_top_text);
			// Part 0 of the text split at 450 characters goes to the top view and part 1 goes to
			// the main view.
			top_text.setText(news.getTextPart(news.texto, indexCut, 0));

			main_text=(TextView) findViewById(R.id.news_main_text);
			main_text.setText(news.getTextPart(news.texto, indexCut, 1));
		}

		ImageView img=(ImageView) findViewById(R.id.news_img);
		
		//Cargo imagen
		try 
		{
			// The image is a file in the app's private storage named after the news id plus
			// ".jpg"; a missing file is caught below and the image is hidden.
			FileInputStream fis = this.openFileInput(news.getId()+".jpg");
			img.setVisibility(View.VISIBLE);
			
			Bitmap bitmapOrg;
		    bitmapOrg = BitmapFactory.decodeStream(fis);
		    try { fis.close(); } catch (IOException e) { }
		    // An undecodable image is hidden and the method returns early, which also skips the
		    // video setup, so such items get no play overlay.
		    if (bitmapOrg == null)
		    {
		    	img.setVisibility(View.GONE);
		    	return;
		    }
		    
		    int width = bitmapOrg.getWidth(); 
		    int height = bitmapOrg.getHeight(); 
		    int newWidth = 320; 
		    int newHeight = 222;

		    // calculate the scale
		    float scaleWidth = ((float) newWidth) / width; 
		    float scaleHeight = ((float) newHeight) / height; 

		    // createa matrix for the manipulation 
		    Matrix matrix = new Matrix(); 
		    // resize the bit map 
		    matrix.postScale(scaleWidth, scaleHeight); 

		    // recreate the new Bitmap 
		    Bitmap resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0, width, height, matrix, true); 

		    // make a Drawable from Bitmap to allow to set the Bitmap
		    BitmapDrawable bmd = new BitmapDrawable(resizedBitmap); 

		    img.setImageDrawable(bmd); 
		    img.setScaleType(ImageView.ScaleType.CENTER);
		    
		    
			// A video is offered only when the image has loaded, because the image is the tap
			// target.
			if (videoUrl != null && !videoUrl.equals(""))
			{
				//Si hay video
				playImg.setVisibility(View.VISIBLE);
				img.setOnClickListener(new View.OnClickListener() 
				{
					public void onClick(View v) 
					{					
						Intent liveIntent=new Intent (NewsActivity.this, LiveActivity.class);
						liveIntent.putExtra("url", videoUrl);
						liveIntent.putExtra("type", 1);			
						startActivity(liveIntent);
					}
				});				
			}
			else
			{
				// LoadRes runs again on the same ImageView for each item, so the listener must be
				// cleared; otherwise one set for an earlier item would remain.
				img.setOnClickListener(null);
			}

		} catch (FileNotFoundException e) 
		{
			// The play overlay stays GONE here too.
			img.setVisibility(View.GONE);
		}

	}

	/**
	 * Any value other than ORIENTATION_PORTRAIT takes the landscape branches in this class.
	 */
	public int checkDeviceOrientation()
	{
		return  (this.getResources().getConfiguration().orientation);
	}

	/**
	 * For example, with 5 items, position 0 disables prev and position 4 disables next. With 0
	 * items both are disabled, since 0 >= -1.
	 */
	public void checkButtonsVisibility()
	{
		int newsCounter = getNewsCounter();
		if (position <=0)
		{
			Button b = (Button) findViewById(R.id.ButtonPrev);
			b.setBackgroundResource(R.drawable.btn_news_arrowup_inactive);
			b.setEnabled(false);
		}
		else
		{
			Button b = (Button) findViewById(R.id.ButtonPrev);
			b.setBackgroundResource(R.drawable.btn_news_arrowup);
			b.setEnabled(true);
		}
		if (position>=newsCounter-1)
		{
			Button c = (Button) findViewById(R.id.ButtonNext);
			c.setBackgroundResource(R.drawable.btn_news_arrowdwn_inactive);
			c.setEnabled(false);
		}
		else
		{
			Button d = (Button) findViewById(R.id.ButtonNext);
			d.setBackgroundResource(R.drawable.btn_news_arrowdwn);
			d.setEnabled(true);
		}
	}

	public int getNewsCounter()
	{
		// The item count for tag comes from DB; the arrow limits depend on it.
		return DB.getInstance().getArrayCount(tag);
	}
}
