/*
 * Gives the TODA_PASION cover, as chosen by CoverStyleFactory, its resources: the sports primary
 * and accent color ids and the todap gradient drawable id.
 */
package com.tn.presentation.content.cover.style;

import com.tn.R;
import com.tn.presentation.content.interfaces.SectionStyle;

public class TodaPasionStyle implements SectionStyle {
    @Override
    public int getPrimaryColor() {
        return R.color.sports_primary;
    }

    @Override
    public int getAccentColor() {
        return R.color.sports_accent;
    }

    @Override
    public int getGradientBackground() {
        return R.drawable.bg_todap_gradient;
    }
}
