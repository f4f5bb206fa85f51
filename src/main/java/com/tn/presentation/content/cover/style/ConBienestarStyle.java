/*
 * Gives the CON_BINESTAR cover, as chosen by CoverStyleFactory, its resources: the health primary
 * and accent color ids and the conbi gradient drawable id.
 */
package com.tn.presentation.content.cover.style;

import com.tn.R;
import com.tn.presentation.content.interfaces.SectionStyle;

public class ConBienestarStyle implements SectionStyle {
    @Override
    public int getPrimaryColor() {
        return R.color.health_primary;
    }

    @Override
    public int getAccentColor() {
        return R.color.health_accent;
    }

    @Override
    public int getGradientBackground() {
        return R.drawable.bg_conbi_gradient;
    }
}
