/*
 * Shared by four cover sections in CoverStyleFactory: RUNNING, TNCAMPO, TNRUNNING and
 * TODESNOSOTRES. Supplies the running color ids and the running gradient drawable.
 */
package com.tn.presentation.content.cover.style;

import com.tn.R;
import com.tn.presentation.content.interfaces.SectionStyle;

public class RunningStyle implements SectionStyle {
    @Override
    public int getPrimaryColor() {
        return R.color.running_primary;
    }

    @Override
    public int getAccentColor() {
        return R.color.running_accent;
    }

    @Override
    public int getGradientBackground() {
        return R.drawable.bg_running_gradient;
    }
}
