/*
 * Displays the item list for one section, picked in onCreate from the current tab of HomeActivity,
 * and sends row clicks to detail screens. load builds the screen: the item at index 0 of the
 * section becomes a list header, and NewsListAdapter serves the rest by reading index position +
 * 1, so the two never overlap. The static self and cal are shared with the adapter and with
 * callers: self supplies the tag, and cal is the reference time for elapsed-time labels. reload
 * refreshes the update label and, when asked, replaces the adapter and requests images.
 * onSaveInstanceState passes a flag so that a rotation rebuilds the screen without downloading
 * again.
 */
package com.tn.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tn.Constants;
import com.tn.R;
import com.tn.data.DB;
import com.tn.data.ListeableInfo;
import com.tn.data.videos.Video;

import java.util.Calendar;

public class NewsListActivity extends Activity {
	/**
	 * Holds the most recently created instance. It is overwritten on every onCreate and cleared
	 * when that instance is destroyed.
	 */
	private static NewsListActivity self;
	private NewsListAdapter mAdapter;
	private TextView currentUpdate;
	private ProgressBar loading;
	private ImageButton refresh;
	private ListView lv;
	private View headerView;
	/**
	 * Section identifier compared against Constants values; it selects the header layout, the
	 * adapter's data and the click target.
	 */
	public int tag;
	/**
	 * Reference time for the elapsed-time labels in news rows. It is reset in onCreate and reload,
	 * so all rows measure against the same instant.
	 */
	private static Calendar cal;
	/**
	 * Orientation at creation time; onSaveInstanceState compares the current orientation against
	 * it to detect a rotation.
	 */
	private int savedOrientation;

	public static NewsListActivity getInstance()
	{
		return self;
	}
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		self = this; // Static reference returned by getInstance().

		// Tab 0 and tab 4 force their own section, and any other tab keeps the tag already stored
		// on HomeActivity. The chosen tag is written back so that both activities agree.
		if(HomeActivity.getInstance().mTabHost.getCurrentTab() == 0) {
			tag = Constants.TNHOY;
			HomeActivity.getInstance().tag = Constants.TNHOY;
		} else if (HomeActivity.getInstance().mTabHost.getCurrentTab() == 4) {
			tag = Constants.VIDEOS;
			HomeActivity.getInstance().tag = Constants.VIDEOS;
		} else {
			// self was just set to this, so this stores HomeActivity's tag on this instance.
			self.tag = HomeActivity.getInstance().tag;
		}
	
		DB.getInstance().setContext(this);
		DB.getInstance().deleteObsoleteFiles();
		cal = Calendar.getInstance();

		// Downloads on a fresh start or when the saved flag is false; a restored state with
		// skipDownload true reuses the data already held by DB.
		load(savedInstanceState == null ? true : !savedInstanceState
				.getBoolean("skipDownload"));
		savedOrientation = this.checkDeviceOrientation();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// A different orientation means the activity is being recreated for a rotation, so the
		// next onCreate skips the download.
		if (this.checkDeviceOrientation() != this.savedOrientation) {
			outState.putBoolean("skipDownload", true);
		} else {
			outState.putBoolean("skipDownload", false);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static only if no newer instance has replaced it, so a newer instance stays
		// reachable through getInstance.
		if (self == this) {
			self = null;
		}
	}

	/**
	 * Inflates the layout, fills the header from item 0 of the section, and attaches the adapter
	 * and click handling. When downloadXmls is true it also starts the feed download and shows the
	 * progress bar in place of the refresh button. Because it calls setContentView, every view
	 * field is replaced on each call.
	 */
	public void load(boolean downloadXmls) {
		setContentView(R.layout.newslistlayout);

		DB.getInstance().resetBmpCache();

		loading = (ProgressBar) findViewById(R.id.ProgressUpdating);
		refresh = (ImageButton) findViewById(R.id.ButtonUpdate);
		currentUpdate = (TextView) findViewById(R.id.UpdateText);

		refresh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// The refresh button stays hidden and the progress bar shown until reload(true)
				// swaps them back.
				DB.getInstance().downloadAllXmls();

				refresh.setVisibility(View.INVISIBLE);
				loading.setVisibility(View.VISIBLE);

			}
		});

		lv = (ListView) findViewById(R.id.list2);

		boolean enableCache;
		if (Build.VERSION.RELEASE.equalsIgnoreCase("1.5"))
			enableCache = false;
		else
			enableCache = true;

		lv.setScrollingCacheEnabled(enableCache);

		// Item 0 supplies the header; the adapter starts at item 1.
		ListeableInfo li = DB.getInstance().getLIAtIndex(self.tag, 0);
		// TNHOY gets the large header with a scaled image, except on release 1.5, where TNHOY
		// falls through to the plain news header in the last branch.
		if (self.tag == Constants.TNHOY && !Build.VERSION.RELEASE.equalsIgnoreCase("1.5")) {
			headerView = getLayoutInflater().inflate(R.layout.news_list_itemppal, null);
			TextView frTitle = (TextView) headerView.findViewById(R.id.news_title);
			ImageView frImage = (ImageView) headerView.findViewById(R.id.imgNews);
			frTitle.setText(li.getTitle());
			Bitmap bitmapOrg = DB.getInstance().getImgAtIndex(tag, 0);
			if (bitmapOrg == null) {
				frImage.setImageResource(R.drawable.not_image);
			} else {
				int width = bitmapOrg.getWidth();
				int height = bitmapOrg.getHeight();
				int newWidth = 320;
				int newHeight = 222; // main ppal image height
				// The scale factors stretch the image to exactly 320 by 222 regardless of aspect
				// ratio. For example, a 160 by 111 image gets 2.0 on both axes, while a 640 by 222
				// image gets 0.5 and 1.0.
				float scaleWidth = ((float) newWidth) / width;
				float scaleHeight = ((float) newHeight) / height;

				Matrix matrix = new Matrix();

				matrix.postScale(scaleWidth, scaleHeight);
				
				Bitmap resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0,
								width, height, matrix, true);
								
				BitmapDrawable bmd = new BitmapDrawable(resizedBitmap);
				
				frImage.setImageDrawable(bmd);
				// CENTER draws the already resized bitmap at its own size, without scaling it
				// again.
				frImage.setScaleType(ImageView.ScaleType.CENTER);
				
			}
		} else if (self.tag == Constants.VIDEOS) {
			headerView = getLayoutInflater().inflate(R.layout.videos_list_item, null);
			// The same item 0 as li, cast to Video so its date can be read; the middle label is
			// blanked for this section.
			Video video = (Video) DB.getInstance().getLIAtIndex(tag, 0);

			TextView tv = (TextView) headerView.findViewById(R.id.label2);
			tv.setText("");
			TextView frTitle = (TextView) headerView.findViewById(R.id.label);
			frTitle.setText(li.getTitle());

			TextView tvDate = (TextView) headerView.findViewById(R.id.label3);
			tvDate.setText(video.getFecha());

			// set frontpage image
			Bitmap img = DB.getInstance().getImgAtIndex(tag, 0);
			ImageView frImage = (ImageView) headerView.findViewById(R.id.icon);
			if (img != null) {
				frImage.setImageBitmap(img);
			} else {
				frImage.setImageResource(R.drawable.not_image);
			}
		} else if (tag == Constants.ULTIMOSGOLES) {
			// Uses the same row layout as videos, but the middle label shows the tournament name
			// and the bottom label shows the description.
			headerView = getLayoutInflater().inflate(R.layout.videos_list_item, null);
			Video video = (Video) DB.getInstance().getLIAtIndex(tag, 0);

			TextView tv = (TextView) headerView.findViewById(R.id.label2);
			tv.setText(video.getNombreTorneo());
			TextView frTitle = (TextView) headerView.findViewById(R.id.label);
			frTitle.setText(li.getTitle());

			TextView tvDate = (TextView) headerView.findViewById(R.id.label3);
			tvDate.setText(video.getDesc());

			// set frontpage image
			Bitmap img = DB.getInstance().getImgAtIndex(tag, 0);
			ImageView frImage = (ImageView) headerView.findViewById(R.id.icon);
			if (img != null) {
				frImage.setImageBitmap(img);
			} else {
				frImage.setImageResource(R.drawable.not_image);
			}
		} else {
			headerView = getLayoutInflater().inflate(R.layout.news_list_item, null);
			TextView frTitle = (TextView) headerView.findViewById(R.id.label);
			frTitle.setText(li.getTitle());
			Bitmap img = DB.getInstance().getImgAtIndex(tag, 0);
			ImageView frImage = (ImageView) headerView.findViewById(R.id.icon);
			if (img != null) {
				frImage.setImageBitmap(img);
			} else {
				frImage.setImageResource(R.drawable.not_image);
			}

		}

		// The header takes ListView position 0, so click positions count it. Clicking the first
		// adapter row yields position 1, which matches that row's data index position + 1.
		lv.addHeaderView(headerView);
		mAdapter = new NewsListAdapter(this, tag);
		lv.setAdapter(mAdapter);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// VIDEOS, SEARCHEDGOALS and ULTIMOSGOLES open the item's URL in LiveActivity with
				// type 1. Every other section opens NewsActivity with the tag and the position,
				// and the position already includes the header offset.
				if (tag == Constants.VIDEOS || tag == Constants.SEARCHEDGOALS) {
					Intent intent = new Intent(NewsListActivity.this,
							LiveActivity.class);
					String url = ((Video) DB.getInstance().getLIAtIndex(
							tag, position)).getUrl();
					intent.putExtra("url", url);
					intent.putExtra("type", 1);
					startActivity(intent);

				} else if (tag == Constants.ULTIMOSGOLES) {
					Intent intent = new Intent(NewsListActivity.this,
							LiveActivity.class);
					String url = ((Video) DB.getInstance().getLIAtIndex(
							tag, position)).getUrl();
					intent.putExtra("url", url);
					intent.putExtra("type", 1);
					startActivity(intent);

				} else {
					if (tag == Constants.TNHOY) {
						Intent newsIntent = new Intent(NewsListActivity.this,
								NewsActivity.class);
						newsIntent.putExtra("tag", tag);
						newsIntent.putExtra("position", position);
						startActivity(newsIntent);
					} else {
						Intent newsIntent = new Intent(NewsListActivity.this,
								NewsActivity.class);
						newsIntent.putExtra("tag", tag);
						newsIntent.putExtra("position", position);
						startActivity(newsIntent);
					}
				}
			}
					});

		lv.setTextFilterEnabled(true);

		// While a download runs the refresh button is hidden; reload(true) reverses this.
		if (downloadXmls) {

			DB.getInstance().deleteObsoleteFiles();

			DB.getInstance().downloadAllXmls();
			refresh.setVisibility(View.INVISIBLE);
			loading.setVisibility(View.VISIBLE);
		} else {
			refresh.setVisibility(View.VISIBLE);
			loading.setVisibility(View.INVISIBLE);
		}

	}

	/* Called for reload event, not for refresh event */
	public void reload(boolean newAdapter) {
		// Resets the reference time and the bitmap cache, then shows the last update time. With
		// newAdapter true it also rebuilds the adapter for the current tag, requests the list
		// images and restores the refresh button. In both cases the list is told that its data
		// changed.
		cal = Calendar.getInstance();
		DB.getInstance().resetBmpCache();
		currentUpdate.setText("Actualizado: "
				+ DB.getInstance().getLastUpdateTime());

		if (newAdapter) {
			if (tag != Constants.ULTIMOSGOLES && tag != Constants.SEARCHEDGOALS) {
				mAdapter = new NewsListAdapter(this, tag);
			} else {
				mAdapter = new NewsListAdapter(this, tag);
			}
			lv.setAdapter(mAdapter);
			// Images are requested after the new adapter is set; rows show the not_image
			// placeholder while getImgAtIndex returns null.
			DB.getInstance().downloadImagesOfVector(tag); // download images for the list
			refresh.setVisibility(View.VISIBLE);
			loading.setVisibility(View.INVISIBLE);
		}
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * Ignores its argument and always rebuilds the adapter through reload(true).
	 */
	public void handlerClick(int tag) {
		reload(true);
	}

	/**
	 * Returns the Configuration orientation value that is used for rotation detection.
	 */
	public int checkDeviceOrientation() {
		return this.getResources().getConfiguration().orientation;
	}

	/**
	 * Serves section items from index 1 onward, because index 0 is shown as the list header.
	 * getCount is therefore the DB count minus one, so a section with a single item shows only the
	 * header.
	 */
	private static class NewsListAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		private int mTag;

		public NewsListAdapter(Context context, int _tag) {
			// Cache the LayoutInflate to avoid asking for a new one each time.
			mInflater = LayoutInflater.from(context);
			mTag = _tag;
		}

		/**
		 * Make a view to hold each row.
		 * 
		 * @see android.widget.ListAdapter#getView(int, android.view.View,
		 *      android.view.ViewGroup)
		 */
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			// The data index is position + 1 so that the header item is skipped.
			final ListeableInfo li = DB.getInstance().getLIAtIndex(mTag,
					position + 1);
			if (position != -1) {
				// Tag 10 uses the video row with a blank middle label and the date. Tag 11 uses
				// the video row with the tournament and the description. Any other tag uses the
				// news row with the elapsed time.
				if (mTag == 10) {
					Video video = (Video) DB.getInstance().getLIAtIndex(mTag,
							position + 1);

					ViewHolder holder;

					// Recycled rows carry their ViewHolder in the view tag, so findViewById runs
					// once per inflated row. A single adapter serves only one tag, so a recycled
					// row always comes from the same layout.
					if (convertView == null) {
						holder = new ViewHolder();
						convertView = mInflater.inflate(R.layout.videos_list_item,
								null);
						holder.text = (TextView) convertView.findViewById(R.id.label);
						holder.text2 = (TextView) convertView
								.findViewById(R.id.label2);
						holder.text3 = (TextView) convertView
								.findViewById(R.id.label3);
						holder.icon = (ImageView) convertView.findViewById(R.id.icon);

						convertView.setTag(holder);
					} else {
						holder = (ViewHolder) convertView.getTag();
					}

					holder.text.setText(li.getTitle());
					holder.text2.setText("");
					holder.text3.setText(video.getFecha());

					Bitmap img = DB.getInstance().getImgAtIndex(mTag,
							position + 1);
					if (img != null) {
						holder.icon.setImageBitmap(img);
					} else {
						holder.icon.setImageResource(R.drawable.not_image);
					}
				} else if (mTag == 11) {
					Video video = (Video) DB.getInstance().getLIAtIndex(mTag,
							position + 1);

					ViewHolder holder;

					if (convertView == null) {
						holder = new ViewHolder();
						convertView = mInflater.inflate(R.layout.videos_list_item,
								null);
						holder.text = (TextView) convertView.findViewById(R.id.label);
						holder.text2 = (TextView) convertView
								.findViewById(R.id.label2);
						holder.text3 = (TextView) convertView
								.findViewById(R.id.label3);
						holder.icon = (ImageView) convertView.findViewById(R.id.icon);

						convertView.setTag(holder);
					} else {
						holder = (ViewHolder) convertView.getTag();
					}

					holder.text.setText(li.getTitle());
					holder.text2.setText(video.getNombreTorneo());
					holder.text3.setText(video.getDesc());

					Bitmap img = DB.getInstance().getImgAtIndex(mTag,
							position + 1);
					if (img != null) {
						holder.icon.setImageBitmap(img);
					} else {
						holder.icon.setImageResource(R.drawable.not_image);
					}
				} else {

					ViewHolder holder;

					if (convertView == null) {
						holder = new ViewHolder();
						convertView = mInflater
								.inflate(R.layout.news_list_item, null);

						holder.text = (TextView) convertView.findViewById(R.id.label);
						holder.text2 = (TextView) convertView
								.findViewById(R.id.label2);
						holder.icon = (ImageView) convertView.findViewById(R.id.icon);
						convertView.setTag(holder);
					} else {
						holder = (ViewHolder) convertView.getTag();
					}

					holder.text.setText(li.getTitle());
					// Elapsed time is measured against the shared cal, so all rows agree until
					// reload resets it.
					holder.text2.setText(li.getTimeElapsed(NewsListActivity.cal));

					Bitmap img = DB.getInstance().getImgAtIndex(mTag,
							position + 1);
					if (img != null) {
						holder.icon.setImageBitmap(img);
					} else {
						holder.icon.setImageResource(R.drawable.not_image);
					}

				}

			}

			return convertView;
		}

		/**
		 * Cached child views of a row; text3 is filled only by the video layouts.
		 */
		static class ViewHolder {
			TextView text;
			TextView text2;
			TextView text3;
			ImageView icon;
		}

		public int getCount() {
			return DB.getInstance().getArrayCount(mTag) - 1;
		}

		/**
		 * Returns the position itself rather than the item; the click handler reads the data from
		 * DB by position.
		 */
		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

	}

}
