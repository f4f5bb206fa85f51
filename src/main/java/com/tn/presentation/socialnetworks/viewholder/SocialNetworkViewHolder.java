/*
 * Holds the container, icon and title views of one social network row. Its fields are public so
 * that the adapter sets text, image and click handling on them directly, and they are assigned by
 * SocialNetworkViewHolder_ViewBinding.
 */
package com.tn.presentation.socialnetworks.viewholder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.tn.R;
import com.tn.presentation.content.cover.viewholder.BlockViewHolder;

public class SocialNetworkViewHolder extends BlockViewHolder {

    @BindView(R.id.social_data_layout)
    public LinearLayout social_data_layout;

    @BindView(R.id.social_data_imageView)
    public ImageView social_data_imageView;

    @BindView(R.id.social_data_textView)
    public AppCompatTextView social_data_textView;

    public SocialNetworkViewHolder(View itemView) {
        super(itemView);
    }

}
