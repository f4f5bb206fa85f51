/*
 * Combines several MetricAffectingSpan objects into one span that text layout can attach once.
 * Both measure and draw updates are forwarded to each held span.
 */
package com.tn.presentation.util;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Aplica varios MetricAffectingSpan como si fueran uno solo. */
public class MultipleSpan extends MetricAffectingSpan {
    private MetricAffectingSpan[] spans;

    public MultipleSpan (MetricAffectingSpan... spans) {
        this.spans = spans;
    }

    @Override
    public void updateMeasureState (TextPaint paint) {
        // Spans run in array order on the same paint, so a later span overrides any attribute an
        // earlier one set. With no spans the paint is left unchanged.
        for (MetricAffectingSpan span : spans) {
            span.updateMeasureState(paint);
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        for (MetricAffectingSpan span : spans) {
            span.updateDrawState(paint);
        }
    }
}
