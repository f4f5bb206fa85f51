/*
 * Gives the ELECCIONES cover, as chosen by CoverStyleFactory, its resources: the elecciones
 * primary and accent color ids and the elecciones gradient drawable id.
 */
package com.tn.presentation.content.cover.style;

import com.tn.R;
import com.tn.presentation.content.interfaces.SectionStyle;

public class EleccionesStyle implements SectionStyle {
    @Override
    public int getPrimaryColor() {
        return R.color.elecciones_primary;
    }

    @Override
    public int getAccentColor() {
        return R.color.elecciones_accent;
    }

    @Override
    public int getGradientBackground() {
        return R.drawable.bg_elecciones_gradient;
    }
}
