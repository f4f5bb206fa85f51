/*
 * Gives the TN_AUTOS cover, as chosen by CoverStyleFactory, its resources: the cars primary and
 * accent color ids and the autos gradient drawable id.
 */
package com.tn.presentation.content.cover.style;

import com.tn.R;
import com.tn.presentation.content.interfaces.SectionStyle;

public class AutosStyle implements SectionStyle {
    @Override
    public int getPrimaryColor() {
        return R.color.cars_primary;
    }

    @Override
    public int getAccentColor() {
        return R.color.cars_accent;
    }

    @Override
    public int getGradientBackground() {
        return R.drawable.bg_autos_gradient;
    }
}
