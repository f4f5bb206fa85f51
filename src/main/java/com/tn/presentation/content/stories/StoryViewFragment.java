/*
 * Common Fragment base for story pages; it adds no behaviour itself.
 */
package com.tn.presentation.content.stories;

import android.support.v4.app.Fragment;

public class StoryViewFragment extends Fragment {
}
