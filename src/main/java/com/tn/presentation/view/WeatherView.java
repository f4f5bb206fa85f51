/*
 * Compound weather card that inflates its own layout and shows exactly one of five panels at a
 * time: loading, enable-location, permission, error, or the weather result. Callers drive it
 * through the show methods or setData, which fills the result panel and switches to it;
 * setLocation only updates the place text. The enable-location, permission and error panels take
 * the caller's click listener each time they are shown, so each state gets its own action. Each
 * show method hides the other four panels explicitly, so adding a panel means updating every one
 * of them.
 */
package com.tn.presentation.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tn.R;
import com.tn.repository.model.weather.Metric;
import com.tn.repository.model.weather.WeatherData;
import com.tn.repository.model.weather.WeatherLocation;

import timber.log.Timber;

public class WeatherView extends LinearLayout {

    private static final String TAG = WeatherView.class.getSimpleName();

    @BindView(R.id.weather_enable)
    RelativeLayout weather_enable;

    @BindView(R.id.weather_loading)
    RelativeLayout weather_loading;

    @BindView(R.id.weather_error)
    RelativeLayout weather_error;

    @BindView(R.id.weather_error_text)
    AppCompatTextView weather_error_text;

    @BindView(R.id.weather_permission)
    RelativeLayout weather_permission;

    @BindView(R.id.weather_ok)
    RelativeLayout weather_ok;

    @BindView(R.id.weather_description)
    AppCompatTextView weather_description;

    @BindView(R.id.weather_location)
    AppCompatTextView weather_location;

    @BindView(R.id.weather_temp)
    AppCompatTextView weather_temp;

    @BindView(R.id.weather_feels)
    AppCompatTextView weather_feels;

    @BindView(R.id.weather_image)
    ImageView weather_image;

    /**
     * Kept from the constructor and used for inflation, package-name lookup and string loading.
     */
    private Context _context;

    public WeatherView(Context context) {
        super(context);
        this._context = context;
        this.init();
    }

    public WeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this._context = context;
        this.init();
    }

    public WeatherView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this._context = context;
        this.init();
    }

    public void init() {
        this.setOrientation(VERTICAL);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Attaching to this view as root puts the layout's children inside this LinearLayout. This
        // must come before ButterKnife.bind, which looks up the bound fields among those children.
        LayoutInflater.from(this._context).inflate(R.layout.weather_layout, this, true);
        ButterKnife.bind(this);

        // The panels consume touches from this point on, even before a listener is attached.
        this.weather_permission.setClickable(true);
        this.weather_error.setClickable(true);
        this.weather_enable.setClickable(true);

        // Every instance starts in the loading state.
        this.showLoading();

    }

    public void setData(WeatherData weatherData) {
        // Expects non-null data and a non-null metric; the texts are built by appending the degree
        // sign to the raw values.
        Metric metric = weatherData.getMetric();
        this.weather_feels.setText("Sensación térmica " + metric.getFeelsLike() + "º");
        this.weather_description.setText(weatherData.getDescription());
        this.weather_temp.setText(metric.getTemperature() + "º");

        String icon = "weather_icon_" + weatherData.getIconCode();
        // The drawable is found by name at runtime, so icon code 5 looks up weather_icon_5.
        // getIdentifier returns 0 when no such drawable exists, which the fallback below covers.
        int resource = getResources().getIdentifier(icon, "drawable", this._context.getPackageName());
        Timber.d("resource: %s", resource);
        if (resource == 0) {
            resource = getResources().getIdentifier( "weather_icon_na", "drawable", this._context.getPackageName());
        }
        this.weather_image.setImageResource(resource);

        this.showOk();
    }

    public void setLocation(WeatherLocation weatherLocation) {
        // A null location shows the loading string in place of the district name.
        if (weatherLocation != null) {
            this.weather_location.setText(weatherLocation.getAdminDistrict());
        } else {
            this.weather_location.setText(this._context.getText(R.string.weather_loading));
        }
    }

    private void showOk() {
        this.weather_error.setVisibility(GONE);
        this.weather_loading.setVisibility(GONE);
        this.weather_permission.setVisibility(GONE);
        this.weather_enable.setVisibility(GONE);
        this.weather_ok.setVisibility(VISIBLE);
    }

    public void showError(OnClickListener onClickListener, String message) {
        this.weather_loading.setVisibility(GONE);
        this.weather_permission.setVisibility(GONE);
        this.weather_ok.setVisibility(GONE);
        this.weather_enable.setVisibility(GONE);

        this.weather_error.setVisibility(VISIBLE);
        this.weather_error_text.setText(message);
        // The listener replaces any earlier one, so each error can carry its own retry action.
        this.weather_error.setOnClickListener(onClickListener);
    }

    public void showPermission(OnClickListener onClickListener) {
        this.weather_error.setVisibility(GONE);
        this.weather_loading.setVisibility(GONE);
        this.weather_ok.setVisibility(GONE);
        this.weather_enable.setVisibility(GONE);

        this.weather_permission.setVisibility(VISIBLE);
        this.weather_permission.setOnClickListener(onClickListener);
    }

    public void showLoading() {
        this.weather_error.setVisibility(GONE);
        this.weather_permission.setVisibility(GONE);
        this.weather_ok.setVisibility(GONE);
        this.weather_enable.setVisibility(GONE);

        this.weather_loading.setVisibility(VISIBLE);
    }

    public void showEnableLocation(OnClickListener onClickListener) {
        this.weather_error.setVisibility(GONE);
        this.weather_loading.setVisibility(GONE);
        this.weather_permission.setVisibility(GONE);
        this.weather_ok.setVisibility(GONE);

        this.weather_enable.setVisibility(VISIBLE);
        this.weather_enable.setOnClickListener(onClickListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
