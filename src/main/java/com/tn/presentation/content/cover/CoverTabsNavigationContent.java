/*
 * Builds the ordered list of cover tabs, each pairing a CoverSection with its style, and answers
 * position, background and fragment queries against that list. Three remote config flags decide
 * whether the elections, estilo and running tabs are included. So the index of every tab after
 * them depends on flag values read when the object is built.
 */
package com.tn.presentation.content.cover;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.tn.R;
import com.tn.presentation.content.ContentFragment;
import com.tn.presentation.content.TabPage;
import com.tn.presentation.content.TabsNavigationContent;
import com.tn.presentation.content.cover.style.AutosStyle;
import com.tn.presentation.content.cover.style.ConBienestarStyle;
import com.tn.presentation.content.cover.style.EleccionesStyle;
import com.tn.presentation.content.cover.style.EstiloStyle;
import com.tn.presentation.content.cover.style.FamososStyle;
import com.tn.presentation.content.cover.style.LaViolaStyle;
import com.tn.presentation.content.cover.style.RunningStyle;
import com.tn.presentation.content.cover.style.TNStyle;
import com.tn.presentation.content.cover.style.TNYLaGenteStyle;
import com.tn.presentation.content.cover.style.TecnoStyle;
import com.tn.presentation.content.cover.style.TodaPasionStyle;
import com.tn.presentation.version.RemoteConfig;
import com.tn.repository.model.section.CoverSection;

public class CoverTabsNavigationContent extends TabsNavigationContent {

    public CoverTabsNavigationContent() {

        FirebaseRemoteConfigValue election = RemoteConfig.getFirebaseValue("android_cover_elections_key");
        FirebaseRemoteConfigValue estilo = RemoteConfig.getFirebaseValue("android_cover_estilo_key");
        FirebaseRemoteConfigValue running = RemoteConfig.getFirebaseValue("android_cover_running_key");


        // The order of these calls is the tab order. Example: with the elections flag on,
        // TODA_PASION is at index 2; with it off, at index 1.
        tabSections.add(new TabPage(CoverSection.TODO_NOTICIAS, new TNStyle()));
        if(election.asBoolean()) tabSections.add(new TabPage(CoverSection.ELECCIONES, new EleccionesStyle()));
        tabSections.add(new TabPage(CoverSection.TODA_PASION, new TodaPasionStyle()));
        tabSections.add(new TabPage(CoverSection.LA_VIOLA, new LaViolaStyle()));
        tabSections.add(new TabPage(CoverSection.SHOW, new FamososStyle()));
        tabSections.add(new TabPage(CoverSection.TECNO, new TecnoStyle()));
        tabSections.add(new TabPage(CoverSection.CON_BINESTAR, new ConBienestarStyle()));



        if(estilo.asBoolean()) tabSections.add(new TabPage(CoverSection.ESTILO, new EstiloStyle()));
        if(running.asBoolean()) tabSections.add(new TabPage(CoverSection.RUNNING, new RunningStyle()));


        // Several of the following sections share RunningStyle.
        tabSections.add(new TabPage(CoverSection.TN_AUTOS, new AutosStyle()));
        tabSections.add(new TabPage(CoverSection.TN_Y_LA_GENTE, new TNYLaGenteStyle()));
        tabSections.add(new TabPage(CoverSection.TNCAMPO, new RunningStyle()));
        tabSections.add(new TabPage(CoverSection.TNRUNNING, new RunningStyle()));
        tabSections.add(new TabPage(CoverSection.TODESNOSOTRES, new RunningStyle()));
    }

    @Override
    public int getTitleContentId() {
        return R.string.cover_content;
    }

    @Override
    public ContentFragment getFragment() {
        return new CoverFragment();
    }

    @Override
    public int getBackgroundSection(int position) {
        // valid is called on the position before the list is read.
        valid(position);
        return tabSections.get(position).getBackground();
    }

    public int getSectionPosition(CoverSection coverSection) {

        // A null section yields 0, the first tab; a section with no equal page in the list yields
        // -1 from indexOf.
        return (coverSection != null) ? tabSections.indexOf(new TabPage(coverSection, null)) : 0;
    }

    @Override
    public int getMenuIndex() {
        return -1;
    }

    @Override
    public int getHeaderBackgroundId() {
        return R.color.white;
    }
}
