/*
 * Gives the SHOW cover, as chosen by CoverStyleFactory, its resources: the celebrity primary and
 * accent color ids and the famos gradient drawable id.
 */
package com.tn.presentation.content.cover.style;

import com.tn.R;
import com.tn.presentation.content.interfaces.SectionStyle;

public class FamososStyle implements SectionStyle {
    @Override
    public int getPrimaryColor() {
        return R.color.celebrity_primary;
    }

    @Override
    public int getAccentColor() {
        return R.color.celebrity_accent;
    }

    @Override
    public int getGradientBackground() {
        return R.drawable.bg_famos_gradient;
    }
}
