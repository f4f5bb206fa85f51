/*
 * Tests the dialog screen that the live loader opens for a live id whose response carries an error
 * body. dialogFor builds the loader, waits for it to finish and builds the dialog from the intent
 * it started, so each check runs on a freshly built dialog. One test checks the dialog's texts and
 * image, that close finishes without starting anything, and that accept opens the web link and
 * finishes. The other test checks that for "tnaviso" close is hidden, and that accept opens the
 * link but leaves the dialog open.
 */
package com.tn.presentation.dialog;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.tn.R;
import com.tn.TestUtil;
import com.tn.presentation.live.LiveLoaderActivity;
import com.tn.repository.model.media.MediaLive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EllebexDialogActivityTest {

    /**
     * Shared by every call to dialogFor for building the loader's intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The dialog the live loader opens for the error body of the live liveId. */
    private EllebexDialogActivity dialogFor(String liveId) {
        LiveLoaderActivity loader = Robolectric.buildActivity(LiveLoaderActivity.class,
                LiveLoaderActivity.getLiveNavigationIntent(app, new MediaLive(liveId), LiveLoaderActivity.REQUEST_CODE_DEFAULT)).setup().get();
        // The loader finishes once it has started the dialog, so waiting for isFinishing makes
        // sure the intent is there to read.
        TestUtil.waitUntil(loader::isFinishing);
        return Robolectric.buildActivity(EllebexDialogActivity.class,
                shadowOf(loader).getNextStartedActivity()).setup().get();
    }

    @Test
    public void j14_dialogShowsTheResponseAndItsButtonsActOnTheOptions() {
        EllebexDialogActivity dialog = dialogFor("tnerror");
        ImageView image = dialog.findViewById(R.id.customDialogImage);
        // Waiting for the image drawable means the response has been bound before the texts are
        // read.
        TestUtil.waitUntil(() -> image.getDrawable() != null);
        // The texts are read in layout order: the title, then close, then accept.
        assertEquals(Arrays.asList("La señal en vivo no está disponible", "Cerrar", "Ver la web"),
                TestUtil.texts(dialog.findViewById(android.R.id.content)));
        dialog.findViewById(R.id.customDialogClose).performClick();
        assertTrue(dialog.isFinishing());
        assertNull(shadowOf(dialog).getNextStartedActivity());

        // A new dialog is built because the first one has already finished.
        dialog = dialogFor("tnerror");
        dialog.findViewById(R.id.customDialogAccept).performClick();
        Intent web = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://tn.example/envivo", web.getDataString());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void j14_optionsForOtherPlatformsAreSkippedAndOnlyCloseableOnesClose() {
        EllebexDialogActivity dialog = dialogFor("tnaviso");
        assertEquals(View.GONE, dialog.findViewById(R.id.customDialogClose).getVisibility());
        dialog.findViewById(R.id.customDialogAccept).performClick();
        assertEquals("https://tn.example/envivo", shadowOf(dialog).getNextStartedActivity().getDataString());
        // Accept opened the link, but this response's option does not close the dialog.
        assertFalse(dialog.isFinishing());
    }
}
