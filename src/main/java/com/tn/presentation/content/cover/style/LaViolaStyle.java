/*
 * Gives the LA_VIOLA cover, as chosen by CoverStyleFactory, its resources: the music primary and
 * accent color ids and the lavio gradient drawable id.
 */
package com.tn.presentation.content.cover.style;

import com.tn.R;
import com.tn.presentation.content.interfaces.SectionStyle;

public class LaViolaStyle implements SectionStyle {
    @Override
    public int getPrimaryColor() {
        return R.color.music_primary;
    }

    @Override
    public int getAccentColor() {
        return R.color.music_accent;
    }

    @Override
    public int getGradientBackground() {
        return R.drawable.bg_lavio_gradient;
    }
}
