/*
 * Drives the goal search screen under Robolectric. It waits until the team spinner holds three
 * entries, then checks the tournament, round and team choices. It presses search and waits for the
 * screen to finish. Finally it compares the file the app saved with the stub response for the
 * request with fecha 0, torneo 7, equipo 0 and limit 25.
 */
package com.tn.activities;

import android.app.Application;
import android.content.Intent;
import android.widget.Spinner;

import com.tn.Constants;
import com.tn.R;
import com.tn.TestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SearchGoalsActivityTest {

    /**
     * Copies a spinner's adapter items in position order so they can be compared with a plain
     * list; an empty spinner gives an empty list.
     */
    private static List<Object> items(Spinner spinner) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            items.add(spinner.getItemAtPosition(i));
        }
        return items;
    }

    @Test
    public void o9_goalSearchFillsSpinnersAndStoresResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SearchGoalsActivity search = Robolectric.buildActivity(SearchGoalsActivity.class,
                new Intent(app, SearchGoalsActivity.class)).setup().get();
        Spinner teams = search.findViewById(R.id.SpinnerEquipo);
        TestUtil.waitUntil(() -> teams.getCount() == 3);
        assertEquals(Arrays.asList("Torneo Apertura", "Torneo Clausura"), items(search.findViewById(R.id.SpinnerCampeonato)));
        assertEquals(Arrays.asList("Todas", "5", "4"), items(search.findViewById(R.id.SpinnerFecha)));
        assertEquals(Arrays.asList("Todos", "Equipo A", "Equipo B"), items(teams));

        search.findViewById(R.id.ImageButtonSearch).performClick();
        // The search saves its result and then closes the screen, so waiting on isFinishing keeps
        // the file from being read too early.
        TestUtil.waitUntil(search::isFinishing);
        // The expected text is the file under the stub.data folder whose relative path mirrors the
        // request URL, so the saved file must equal that reply character for character.
        assertEquals(Files.readString(new File(System.getProperty("stub.data"),
                        "m.sports-feed.example/wsgoles.asmx/getGolesByFechaComplete?fecha=0&torneo=7&equipo=0&limit=25").toPath()),
                Files.readString(new File(app.getFilesDir(), Constants.FILE_SEARCHGOLES).toPath()));
    }
}
