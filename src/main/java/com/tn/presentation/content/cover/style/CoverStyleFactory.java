package com.tn.presentation.content.cover.style;

import com.tn.presentation.content.interfaces.SectionStyle;
import com.tn.repository.model.section.CoverSection;

public class CoverStyleFactory {

    /**
     * Returns a new style instance on each call, the one the section's cover tab has. Sections
     * without a case get null. A null section throws NullPointerException at the switch.
     */
    public static SectionStyle create(CoverSection coverSection) {
        switch (coverSection) {
            case TODO_NOTICIAS:
                return new TNStyle();
            case ELECCIONES:
                return new EleccionesStyle();
            case TODA_PASION:
                return new TodaPasionStyle();
            case LA_VIOLA:
                return new LaViolaStyle();
            case SHOW:
                return new FamososStyle();
            case TECNO:
                return new TecnoStyle();
            case CON_BINESTAR:
                return new ConBienestarStyle();
            case ESTILO:
                return new EstiloStyle();
            case TN_AUTOS:
                return new AutosStyle();
            case TN_Y_LA_GENTE:
                return new TNYLaGenteStyle();
            case ECONOMIA:
                return new EconomiaStyle();
            case POLITICA:
                return new PoliticaStyle();
            case RUNNING:
            case TNCAMPO:
            case TNRUNNING:
            case TODESNOSOTRES:
                return new RunningStyle();
            default:
                return null;
        }
    }
}
