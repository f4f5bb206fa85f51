package com.tn.presentation.content.cover.style;

import com.tn.R;
import com.tn.presentation.content.interfaces.SectionStyle;

public class TNStyle implements SectionStyle {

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
        return R.drawable.bg_tn_gradient;
    }
}
