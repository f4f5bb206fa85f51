/*
 * Last story page: shows an optional background image from the TAG_IMAGE argument and a close
 * button that finishes the hosting activity. The goodbye view event is sent each time the view is
 * created.
 */
package com.tn.presentation.content.stories;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellebex.multitracker.MultiTracker;
import com.tn.R;
import com.tn.presentation.tracking.type.view.stories.StoryViewTrackerGoodbye;
import com.tn.presentation.util.media.image.ImageUtil;

public class StoryGoodbyeFragment extends StoryViewFragment {
	@BindView(R.id.image)
	AppCompatImageView imageView;

	@BindView(R.id.close_button)
	public AppCompatTextView closeButton;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.page_story_goodbye, container, false);
		ButterKnife.bind(this, view);

		Bundle arguments = getArguments();

		// Sent before the argument check, so it is tracked even when no arguments were given.
		MultiTracker.getInstance().send(new StoryViewTrackerGoodbye());

		if (null != arguments) {

			String imageUrl = arguments.getString(StoryFragment.TAG_IMAGE);

			if (imageUrl != null) {
				ImageUtil.loadImageIntoView(imageView, imageUrl);
			}

		}

		closeButton.setClickable(true);
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// getActivity is null once the fragment is detached, so a late click does nothing
				// instead of failing.
				if (getActivity() != null) {
					getActivity().finish();
				}
			}
		});

		return view;
	}
}
