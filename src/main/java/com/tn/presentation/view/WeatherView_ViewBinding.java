/*
 * Binds WeatherView's annotated fields to the child views found by id, and clears them again on
 * unbind. The constructor fills each field with a lookup that requires the view to exist with the
 * declared type. unbind nulls the same fields and can run only once per binder.
 */
package com.tn.presentation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;

public class WeatherView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind; null afterwards marks the bindings as cleared.
   */
  private WeatherView target;

  @UiThread
  public WeatherView_ViewBinding(WeatherView target) {
    // Searches within the target itself, since WeatherView inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public WeatherView_ViewBinding(WeatherView target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all eleven views.
    target.weather_loading = Utils.findRequiredViewAsType(source, R.id.weather_loading, "field 'weather_loading'", RelativeLayout.class);
    target.weather_error = Utils.findRequiredViewAsType(source, R.id.weather_error, "field 'weather_error'", RelativeLayout.class);
    target.weather_error_text = Utils.findRequiredViewAsType(source, R.id.weather_error_text, "field 'weather_error_text'", AppCompatTextView.class);
    target.weather_permission = Utils.findRequiredViewAsType(source, R.id.weather_permission, "field 'weather_permission'", RelativeLayout.class);
    target.weather_enable = Utils.findRequiredViewAsType(source, R.id.weather_enable, "field 'weather_enable'", RelativeLayout.class);
    target.weather_ok = Utils.findRequiredViewAsType(source, R.id.weather_ok, "field 'weather_ok'", RelativeLayout.class);
    target.weather_description = Utils.findRequiredViewAsType(source, R.id.weather_description, "field 'weather_description'", AppCompatTextView.class);
    target.weather_location = Utils.findRequiredViewAsType(source, R.id.weather_location, "field 'weather_location'", AppCompatTextView.class);
    target.weather_temp = Utils.findRequiredViewAsType(source, R.id.weather_temp, "field 'weather_temp'", AppCompatTextView.class);
    target.weather_feels = Utils.findRequiredViewAsType(source, R.id.weather_feels, "field 'weather_feels'", AppCompatTextView.class);
    target.weather_image = Utils.findRequiredViewAsType(source, R.id.weather_image, "field 'weather_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherView target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so any repeat call hits the check above.
    this.target = null;

    // After this, calls into the view's show or set methods would dereference null fields.
    target.weather_loading = null;
    target.weather_error = null;
    target.weather_error_text = null;
    target.weather_permission = null;
    target.weather_enable = null;
    target.weather_ok = null;
    target.weather_description = null;
    target.weather_location = null;
    target.weather_temp = null;
    target.weather_feels = null;
    target.weather_image = null;
  }
}
