package com.tn.presentation.base.menu;

import android.Manifest;
import android.app.Application;
import android.provider.Settings;
import android.view.View;

import com.tn.R;
import com.tn.TestUtil;
import com.tn.presentation.content.cover.CoverActivity;
import com.tn.presentation.view.WeatherView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    @Test
    public void j4w_explore() {
        System.setProperty("stub.location", "-34.6,-58.4");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED, "gps,network");
        System.out.println("providers=" + Settings.Secure.getString(app.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED));
        CoverActivity activity = Robolectric.buildActivity(CoverActivity.class, CoverActivity.getNavigationIntent(app)).setup().get();
        activity.findViewById(R.id.menu_action_bar).performClick();
        WeatherView weather = activity.findViewById(R.id.weather_view);
        try {
            TestUtil.waitUntil(() -> activity.findViewById(R.id.weather_ok).getVisibility() == View.VISIBLE
                    || activity.findViewById(R.id.weather_error).getVisibility() == View.VISIBLE);
        } catch (AssertionError e) {
            System.out.println("timeout");
        }
        System.out.println("WEATHER " + TestUtil.texts(weather));
    }
}
