/*
 * Shows the traffic menu as an icon grid and starts the screen for the tapped entry. Grid
 * positions double as Transit type codes. The position decides between the list and the map, and
 * the map receives the position itself as its type.
 */
package com.tn.activities;

import android.app.Activity;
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
import com.tn.data.traffic.Transit;

/**
 * Root of the Tránsito tab: Constants.TRAFFIC with TRAFFIC_ICONS. Tránsito and Subtes open the map
 * of that type, Trenes the trains list.
 */
public class TrafficActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the grid layout of the "Más" screen.
        setContentView(R.layout.more_layout);

        GridView grid = (GridView) findViewById(R.id.GridView01);
        grid.setAdapter(new BaseAdapter() {
            public int getCount() {
                // The count comes from TRAFFIC alone, and icons are read at the same positions.
                return Constants.TRAFFIC.length;
            }

            public Object getItem(int position) {
                return Constants.TRAFFIC[position];
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                // Each row is inflated anew. TRAFFIC_ICONS needs at least TRAFFIC.length entries,
                // or setting the icon throws ArrayIndexOutOfBoundsException.
                View v = getLayoutInflater().inflate(R.layout.icon_grid_layout, null);
                ((TextView) v.findViewById(R.id.icon_text)).setText(Constants.TRAFFIC[position]);
                ((ImageView) v.findViewById(R.id.icon_image)).setImageResource(Constants.TRAFFIC_ICONS[position]);
                return v;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent;
                // The position is compared with Transit.TYPE_TRAIN directly, so the order of
                // Constants.TRAFFIC must follow the Transit type codes.
                if (position == Transit.TYPE_TRAIN) {
                    intent = new Intent(TrafficActivity.this, TrafficListActivity.class);
                } else {
                    intent = new Intent(TrafficActivity.this, TrafficMapActivity.class);
                    // The grid position is sent as the int extra "currentType".
                    intent.putExtra("currentType", position);
                }
                // Inside TrafficGroupActivity, Android routes this call through the parent's
                // startActivityFromChild, so the screen opens on the tab's stack.
                startActivity(intent);
            }
        });
    }
}
