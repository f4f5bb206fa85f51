/*
 * Central lookup for endpoint settings. Base URLs come from string resources read through the
 * application context, and the weather API key comes from remote config. It also holds a fixed
 * service version and time constants. Nested classes group the weather, stories and cover
 * endpoints, and the resource-based getters need App's context to be available when called.
 */
package com.tn.repository;

import android.content.Context;

import com.tn.R;
import com.tn.presentation.app.App;
import com.tn.presentation.version.RemoteConfig;

/**
 * Configuration settings for the JSON endpoints.
 */
public class Config {
  public static final String SERVICE_VERSION = "3.1";
  public static final int SECOND_IN_MILISECONDS = 1000;
  public static final int MINUTE_IN_SECONDS = 60;

  /**
   * The transport scheme used for interacting with the Endpoint.
   */
  public enum Scheme {
    HTTP("http"),
    HTTPS("https");

    private final String value;

    Scheme(String value) {
      this.value = value;
    }

    /**
     * Returns the lowercase scheme text, so a Scheme can be concatenated straight into a URL.
     */
    @Override
    public String toString() {
      return this.value;
    }
  }

  public static class WeatherConfig {

    public static String getBaseApi() {
      return App.getAppContext().getResources().getString(R.string.weather_api);
    }

    public static String getApiKey() {
      // Reads the same remote config key whose non-empty value Weather.isEnabled requires.
      return RemoteConfig.getFirebaseValue("android_the_weather_channel_api_key").asString();
    }

  }

  public static class StoriesConfig {

    public static String getBaseApi() {
      return App.getAppContext().getResources().getString(R.string.stories_api);
    }

  }

  public static class CoverConfig {

    public static String getBaseApi() {
      return App.getAppContext().getResources().getString(R.string.cover_api_tn);
    }

  }

  public static String getBaseApi() {
    return App.getAppContext().getResources().getString(R.string.api_tn);
  }

  public static String getTermsAndCondURL() {
    return App.getAppContext().getResources().getString(R.string.tn_terms_and_conditions);
  }

  public static String getMamBaseApi() {
    return App.getAppContext().getResources().getString(R.string.mam_api);
  }

  public static String getTNLiveAvailable(Context context) {
    // Unlike the other getters, this one uses the caller's context instead of App's.
    return context.getString(R.string.tn_live_available_hard);
  }

  public static String get360VideoBaseApi() {
    return App.getAppContext().getResources().getString(R.string.videos_360_api);
  }

  /**
   * Gets the max age for content models.
   */
  public static long getContentMaxAge() {
    // 5 * 60 * 1000 = 300000 ms, the same span Weather uses before its data counts as stale.
    return 5 * MINUTE_IN_SECONDS * SECOND_IN_MILISECONDS;
  }


}
