/*
 * Gives the TECNO cover, as chosen by CoverStyleFactory, its resources: the tech primary and
 * accent color ids and the tecno gradient drawable id.
 */
package com.tn.presentation.content.cover.style;

import com.tn.R;
import com.tn.presentation.content.interfaces.SectionStyle;

public class TecnoStyle implements SectionStyle {
    @Override
    public int getPrimaryColor() {
        return R.color.tech_primary;
    }

    @Override
    public int getAccentColor() {
        return R.color.tech_accent;
    }

    @Override
    public int getGradientBackground() {
        return R.drawable.bg_tecno_gradient;
    }
}
