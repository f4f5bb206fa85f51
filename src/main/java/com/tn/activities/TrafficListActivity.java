/*
 * Shows the traffic entries of one Transit type in a list, with TransitService as the data source.
 * The service calls back through a Handler. The first callback that has entries creates the
 * adapter, and later callbacks only notify it. currentType is static and is read by the adapter,
 * so every instance and every adapter shows the same type, which starts as trains.
 */
package com.tn.activities;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.tn.R;
import com.tn.data.traffic.Transit;
import com.tn.data.traffic.TransitService;

public class TrafficListActivity extends Activity {
	private ListView lv;
	private ListTrafficAdapter mAdapter;
	private TransitService tsvc;
	/**
	 * Static and shared with ListTrafficAdapter; both the count and the rows are taken for this
	 * type.
	 */
	private static int currentType = Transit.TYPE_TRAIN;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.traffic_layout);

		Button back = (Button)findViewById(R.id.ButtonBack);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		lv  = (ListView)findViewById(R.id.MyListView01);
		// A cache color hint of 0 makes the scrolling cache transparent, so the layout background
		// shows through while scrolling.
		lv.setCacheColorHint(0);

		tsvc = new TransitService(
			new Handler() {
				@Override
				public void handleMessage(Message msg) {
					// Callbacks are ignored while the current type has no entries, so the list has
					// no adapter until data arrives.
					if (tsvc.getCount(currentType) > 0) {
						TrafficListActivity.this.reload();
					}
				}
			} );
	}

	public void reload() {
		// The adapter is created once and then reused. Later data only needs a change
		// notification, because the adapter reads counts and rows from tsvc each time.
		if (mAdapter == null) {
			mAdapter = new ListTrafficAdapter(this, tsvc);
			lv.setAdapter(mAdapter);
			lv.setTextFilterEnabled(true);
		} else {
			mAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Inner class that handles business logic related to the
	 * list-to-be-shown.
	 */
	public static class ListTrafficAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		private TransitService tsvc;
		private Drawable iconGreen;
		private Drawable iconYellow;
		private Drawable iconRed;

		/**
		 * The three status icons are loaded once per adapter and shared by all rows.
		 */
		public ListTrafficAdapter(Context context, TransitService tsvc) {
			mInflater = LayoutInflater.from(context);
			this.tsvc = tsvc;
			Resources res = context.getResources();
			this.iconGreen = res.getDrawable(R.drawable.bullet_traffic_green);
			this.iconYellow = res.getDrawable(R.drawable.bullet_traffic_yellow);
			this.iconRed = res.getDrawable(R.drawable.bullet_traffic_red);
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.transit_list_item, null);
				holder.text = (TextView)convertView.findViewById(R.id.label);
				holder.text2 = (TextView)convertView.findViewById(R.id.label2);
				holder.icon = (ImageView)convertView.findViewById(R.id.icon);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder)convertView.getTag();
			}

			// Row data is fetched from the service each time a row is bound, using the shared
			// currentType.
			Transit transit = tsvc.getTransitAtIndex(position, currentType);
			holder.text.setText(transit.ubicacion);
			holder.text2.setText(transit.resumen);

			// A status other than the three known values leaves the icon that the recycled row
			// already held.
			switch (transit.status) {
				case Transit.STATUS_GREEN:
					holder.icon.setImageDrawable(this.iconGreen);
					break;
				case Transit.STATUS_YELLOW:
					holder.icon.setImageDrawable(this.iconYellow);
					break;
				case Transit.STATUS_RED:
					holder.icon.setImageDrawable(this.iconRed);
					break;
			}
			return convertView;
		}

		/**
		 * Holds a row's child views, so findViewById runs only when the row is first inflated.
		 */
		static class ViewHolder {
			TextView text;
			TextView text2;
			TextView text3;
			ImageView icon;
		}

		public int getCount() { return tsvc.getCount(currentType); }

		public Object getItem(int position) { return position; }

		public long getItemId(int position) { return position; }
	}
}
