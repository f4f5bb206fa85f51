/*
 * Gives the TN_Y_LA_GENTE cover, as chosen by CoverStyleFactory, its resources: the publish
 * primary and accent color ids and the tnylg gradient drawable id.
 */
package com.tn.presentation.content.cover.style;

import com.tn.R;
import com.tn.presentation.content.interfaces.SectionStyle;

public class TNYLaGenteStyle implements SectionStyle {
    @Override
    public int getPrimaryColor() {
        return R.color.publish_primary;
    }

    @Override
    public int getAccentColor() {
        return R.color.publish_accent;
    }

    @Override
    public int getGradientBackground() {
        return R.drawable.bg_tnylg_gradient;
    }
}
