/*
 * Turns each SocialNetworkData in the list into a row showing its title and icon. Tapping a row
 * opens the entry's URL with an ACTION_VIEW intent started from the parent activity. The list is
 * kept by reference, so getItemCount and binding read whatever that list holds at the time. Only
 * one view type is used.
 */
package com.tn.presentation.socialnetworks.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tn.R;
import com.tn.presentation.socialnetworks.viewholder.SocialNetworkViewHolder;

import java.util.List;

public class SocialNetworksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the same list object the caller passed in.
     */
    private List<SocialNetworkData> networkDataList;
    private Activity parentActivity;

    public SocialNetworksAdapter(Activity parentActivity, List<SocialNetworkData> socialNetworkDatas) {

        this.networkDataList = socialNetworkDatas;
        this.parentActivity = parentActivity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.social_data_item, parent, false);
        return new SocialNetworkViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final SocialNetworkData socialNetworkData = networkDataList.get(position);
        // The cast holds because onCreateViewHolder only ever returns SocialNetworkViewHolder
        // instances.
        final SocialNetworkViewHolder snVH = (SocialNetworkViewHolder) holder;

        snVH.social_data_textView.setText(socialNetworkData.getTitle());
        snVH.social_data_imageView.setImageResource(socialNetworkData.getIconDrawable());

        snVH.social_data_layout.setClickable(true);
        // The listener is replaced on every bind, so a recycled row opens the URL of the item it
        // currently shows.
        snVH.social_data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL string is parsed as a URI and handed to whichever app can view it.
                String url = socialNetworkData.getUrl();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                parentActivity.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return networkDataList.size();
    }

}
