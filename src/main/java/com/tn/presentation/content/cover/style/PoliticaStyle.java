/*
 * Gives the POLITICA cover the tn_blue and tn_red color ids and the default action-bar drawable,
 * the same three resources EconomiaStyle returns.
 */
package com.tn.presentation.content.cover.style;

import com.tn.R;
import com.tn.presentation.content.interfaces.SectionStyle;

public class PoliticaStyle implements SectionStyle {
    @Override
    public int getPrimaryColor() {
        return R.color.tn_blue;
    }

    @Override
    public int getAccentColor() {
        return R.color.tn_red;
    }

    @Override
    public int getGradientBackground() {
        return R.drawable.bg_action_bar_default;
    }
}
