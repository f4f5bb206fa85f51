/*
 * Gives the ESTILO cover, as chosen by CoverStyleFactory, its resources: the estilo primary and
 * accent color ids and the estilo gradient drawable id.
 */
package com.tn.presentation.content.cover.style;

import com.tn.R;
import com.tn.presentation.content.interfaces.SectionStyle;

public class EstiloStyle implements SectionStyle {
    @Override
    public int getPrimaryColor() {
        return R.color.estilo_primary;
    }

    @Override
    public int getAccentColor() {
        return R.color.estilo_accent;
    }

    @Override
    public int getGradientBackground() {
        return R.drawable.bg_estilo_gradient;
    }
}
