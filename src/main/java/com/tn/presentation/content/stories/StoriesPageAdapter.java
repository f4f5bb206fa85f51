/*
 * Turns a loaded Stories into pager pages. setData creates one StoryFragment per story, carrying
 * its text and media fields in a Bundle, then appends a StoryGoodbyeFragment, so position i
 * matches story i and the last position is the closing page. getShareStory and shareStory use the
 * same position mapping: they read the pager's current item to find a story's Share, and
 * shareStory opens the system share sheet with its title and URL.
 */
package com.tn.presentation.content.stories;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.ShareCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.ellebex.multitracker.MultiTracker;
import com.tn.R;
import com.tn.presentation.tracking.type.event.share.ShareEventTracker;
import com.tn.repository.model.Share;
import com.tn.repository.model.media.data.MediaDataPicture;
import com.tn.repository.model.media.data.MediaDataVideo;
import com.tn.repository.model.media.data.MediaDataYoutube;
import com.tn.repository.model.stories.Stories;
import com.tn.repository.model.stories.Story;
import com.tn.repository.model.stories.media.MediaStory;

import java.util.ArrayList;

public class StoriesPageAdapter extends FragmentStatePagerAdapter {

    /**
     * Pages in pager order; rebuilt from scratch on each setData and empty before it, so getCount
     * is zero before the first load.
     */
    private ArrayList<StoryViewFragment> fragmentList = new ArrayList<>();

    /**
     * Kept so share lookups can index stories by pager position.
     */
    protected Stories stories;

    public StoriesPageAdapter(@NonNull FragmentManager fm, @NonNull Context context, @Nullable Stories stories) {
        this(fm, context, stories, null);
    }

    public StoriesPageAdapter(@NonNull FragmentManager fm, @NonNull Context context, @Nullable Stories stories, @Nullable DefaultCursorObserver observer) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    /**
     * Stories must be non-null; each call replaces every page.
     */
    public void setData(Stories stories) {
        this.stories = stories;
        fragmentList.clear();

        // Arguments for the closing page. Only tagImage is put, and each story with an image
        // overwrites it, so the closing page gets the last image URL found.
        Bundle bundleEnd = new Bundle();
        for (Story story : stories.getStories()) {
            StoryFragment storyFragment = new StoryFragment();
            Bundle bundle = new Bundle();
            bundle.putString("tagID", story.getId());
            bundle.putString("tagTitle", story.getTitle());
            bundle.putString("tagDescription", story.getDescription());
            // Only picture, video and YouTube media put tagImage; video also adds duration and
            // stream URL, and any other type leaves just ID, title and description.
            switch (story.getMedia().getType()) {
                case PICTURE: {
                    MediaStory<MediaDataPicture> media = story.getMedia();
                    bundle.putString("tagImage", media.getData().getUrl());
                } break;
                case VIDEO: {
                    MediaStory<MediaDataVideo> media = story.getMedia();
                    bundle.putString("tagImage", media.getData().getImage().getUrl());
                    bundle.putInt("tagDuration", media.getData().getDuration());
                    bundle.putString("tagUrlHls", media.getData().getUrl());
                } break;
                case YOUTUBE: {
                    MediaStory<MediaDataYoutube> media = story.getMedia();
                    bundle.putString("tagImage", media.getData().getImage().getUrl());
                } break;
            }
            String url = bundle.getString("tagImage");
            if (url != null) {
                bundleEnd.putString("tagImage", bundle.getString("tagImage"));
            }
            storyFragment.setArguments(bundle);
            fragmentList.add(storyFragment);
        }
        StoryGoodbyeFragment goodByeFragment = new StoryGoodbyeFragment();
        goodByeFragment.setArguments(bundleEnd);
        fragmentList.add(goodByeFragment);
        // Tells the pager the page count changed so it recreates its pages.
        notifyDataSetChanged();
    }

    /**
     * A position below the last page maps to story i. The closing page returns null, and so does
     * an empty adapter, where getCount - 1 is -1, without touching stories.
     */
    public Share getShareStory(final ViewPager viewPager) {
        int position =  viewPager.getCurrentItem();
        if (position < getCount() - 1) {
            return stories.getStories().get(position).getShare();
        } else {
            return null;
        }
    }

    /**
     * Nothing happens without a Share. The text is the title, a space, then the URL, with either
     * part left out when null, so a URL alone gives just the URL; the share is tracked before the
     * chooser opens.
     */
    public void shareStory(final StoriesActivity activity) {
        Share share = getShareStory(activity.viewPager);
        if (share != null) {
            ShareEventTracker shareTracker = new ShareEventTracker(share);
            MultiTracker.getInstance().send(shareTracker);
            StringBuilder stringBuilder = new StringBuilder();
            if (share.getTitle() != null) {
                stringBuilder.append(share.getTitle()).append(" ");
            }
            if (share.getUrl() != null) {
                stringBuilder.append(share.getUrl());
            }
            Intent intent = ShareCompat.IntentBuilder.from(activity).setType("text/plain").setText(stringBuilder.toString()).getIntent();
            Intent chooser = Intent.createChooser(intent, activity.getString(R.string.share_action_title));
            activity.startActivity(chooser);
        }
    }

    /**
     * Forwards both data-set callbacks to the given adapter's notifyDataSetChanged so it refreshes
     * its pages.
     */
    public static class DefaultCursorObserver extends DataSetObserver {

        private PagerAdapter adapter;

        public DefaultCursorObserver(PagerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            this.adapter.notifyDataSetChanged();
        }

        @Override
        public void onChanged() {
            super.onChanged();
            this.adapter.notifyDataSetChanged();
        }
    }

}
