package com.tn.presentation.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.view.View;
import android.view.Window;

import com.tn.R;
import com.tn.presentation.app.App;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class AndroidUtils {
    private static int MinWidth, MaxHeight;

    private static final String YYYY_MM_DD = "yyyyMMdd";

    public static boolean isLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isDebugBuild() {
        // True only when the installed package carries the debuggable flag, read through the
        // application context.
        return ( 0 != ( App.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE ) );
    }

    public static int getToolbarHeight(Context context) {
        // The typed array must be recycled after reading. The default 0 is returned when the theme
        // defines no action bar size.
        final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                new int[] { R.attr.actionBarSize });
        int toolbarHeight = (int) styledAttributes.getDimension(0, 0);
        styledAttributes.recycle();

        return toolbarHeight;
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Identifier 0 means the platform resource was not found, and the height stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /** ancho mínimo de la pantalla física del dispositivo **/
    public static int get_screenMinWidth() {
        // Zero marks "not measured yet". The first call measures and caches the value for the
        // process; the setter also writes the field directly.
        if(MinWidth == 0) {
            MinWidth = set_screenMinWidth(App.getAppContext());
        }
        return MinWidth;
    }

    /** alto máximo de la pantalla física del dispositivo **/
    public static int get_screenMaxHeight() {
        if(MaxHeight == 0) {
            MaxHeight = set_screenMaxHeight(App.getAppContext());
        }
        return MaxHeight;
    }

    /** devuelve el ancho mínimo de la pantalla según el tipo de Android
     *  Los dispositivos con API 17(ApiLevel) o superior, detectan el alto/ancho de la Toolbar, barras de estado.. aunque la App este en modo inmersivo, y
     *  es la manera correcta de hacerlo. Pero en ApiLevels anteriores, debemos hacerlo así. !!!
     **/
    @SuppressLint("NewApi")
    private static int set_screenMinWidth (Context ctx) {
        int width, height;

        android.graphics.Point size = new android.graphics.Point();
        android.view.WindowManager w = (android.view.WindowManager)ctx.getSystemService(Context.WINDOW_SERVICE);
        if(Build.VERSION.SDK_INT >= 17){
            w.getDefaultDisplay().getRealSize(size);
            width = size.x;
            height = size.y;
        }
        else{
            android.view.Display d = w.getDefaultDisplay();
            width = d.getWidth();
            height = d.getHeight();
        }
        // Keeps the shorter side so the result does not depend on orientation: a 1080x1920 display
        // gives 1080 in portrait and in landscape.
        if (width < height) MinWidth = width;
        else MinWidth = height;

        return MinWidth;
    }

    /** devuelve el alto máximo de la pantalla según el tipo de Android
     *  Los dispositivos con API 17(ApiLevel) o superior, detectan el alto/ancho de la Toolbar, barras de estado.. aunque la App este en modo inmersivo, y
     *  es la manera correcta de hacerlo. Pero en ApiLevels anteriores, debemos hacerlo así. !!!
     **/
    @SuppressLint("NewApi")
    private static int set_screenMaxHeight (Context ctx) {
        int width, height;

        android.graphics.Point size = new android.graphics.Point();
        android.view.WindowManager w = (android.view.WindowManager)ctx.getSystemService(Context.WINDOW_SERVICE);
        if(Build.VERSION.SDK_INT >= 17){
            w.getDefaultDisplay().getRealSize(size);
            height = size.y;
            width = size.x;
        }
        else{
            android.view.Display d = w.getDefaultDisplay();
            height = d.getHeight();
            width = d.getWidth();
        }
        // Keeps the longer side: a 1080x1920 display gives 1920 whatever the orientation.
        if (height > width) MaxHeight = height;
        else MaxHeight = width;

        return MaxHeight;
    }

    /** Método para extraer píxeles en formato Int de una dimensión expresada en dp ya que los valores en dp no son reconocidos por TypedArray. */
    public static int pxFromDp (final Context context, final float dp) {
        // Truncates toward zero: 10 dp at density 2.625 is 26.25, returned as 26.
        return (int) ( dp * context.getResources().getDisplayMetrics().density );
    }

    public static boolean isServiceRunning (Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService (Context.ACTIVITY_SERVICE);

        if (manager != null) {
            // Matches by fully qualified class name; any running service whose component has that
            // name counts.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices (Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals (service.service.getClassName())) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean isConnected(Context ctx){
        // Any failure while reading connectivity is reported as not connected. A network that is
        // still connecting counts as connected.
        try {
            android.net.ConnectivityManager manager = (android.net.ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                android.net.NetworkInfo ni = manager.getActiveNetworkInfo();
                return ni != null && ni.isConnectedOrConnecting();
            }
        }
        catch (Exception e){/*No hago nada...*/}
        return false;
    }

    public static boolean isInstalledOnSdCard () {
        final Context context = App.getAppContext();
        final PackageManager packageManager = context.getPackageManager();
        boolean result = false;

        try {
            final PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

            // The flag is the single bit 262144 (1 << 18), so the masked value equals it exactly
            // when the app is installed on external storage.
            result = ( packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE ) == 262144;
        } catch ( final PackageManager.NameNotFoundException e ) {
            // No action needed.
        }

        return result;
    }

    /** Oculta la navigation bar. Si queremos volver a mostrarla se debe utilizar {@link #showNavigationBar(Window)}. */
    public static void hideNavigationBar(final Window window) {
        // Immersive sticky exists only from API 19; older versions get 0, so only the hide and
        // fullscreen flags apply. The call replaces all previous visibility flags.
        final int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | (Build.VERSION.SDK_INT >= 19 ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : 0);
        final View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(uiOptions);
    }

    /** Muestra la navigation bar en el caso de que esté oculta */
    public static void showNavigationBar(final Window window) {
        final View decorView = window.getDecorView();
        // Clears every system UI flag on the decor view, not only the navigation ones.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    public static String getTodayFormatted () {
        // The English locale keeps the eight digits ASCII on any device. The date is taken in the
        // device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat (YYYY_MM_DD, Locale.ENGLISH);
        return sdf.format(new Date());
    }

    /** Devuelve la diferencia entre la hora actual y el parametro de entrada, con un formato legible **/
    public static String prettyDate(long uTimestamp) {
        // The argument is in seconds since the epoch. A timestamp in the future gives a negative
        // difference and falls into "Justo ahora".
        long seconds = (System.currentTimeMillis() / 1000) - uTimestamp;
        // Whole days by integer division: 90000 s gives 1 ("Ayer"), 200000 s gives 2.
        int days = (int) Math.floor(seconds / (60 * 60 * 24));

        if (seconds <= 1) return "Justo ahora";
        if (seconds < 60) return "Hace " + seconds + " segundos";
        if (seconds < 120) return "Hace un minuto";
        if (seconds < 3600) return "Hace " + (int) Math.floor((double) seconds / 60) + " minutos";
        if (seconds < 7200) return "Hace una hora";
        if (seconds < 24 * 3600) return "Hace " + (int) Math.floor((double) seconds / 3600) + " horas";
        if (days == 1) return "Ayer";
        // Months count as 30 days (2592000 s) and years as 360 days (31104000 s). From 7 to 13
        // days reads "La semana pasada"; 20 days gives 20 / 7 = 2 semanas.
        if (seconds < 604800) return "Hace " + days + " días";                                //<1week
        if (seconds < 1209600) return "La semana pasada";                                     //<2week
        if (seconds < 2592000) return "Hace " + days / 7 + " semanas";                        //<1month
        if (seconds < 5184000) return "El mes pasado";                                        //<2month
        if (seconds < 31104000) return "Hace " + (int) Math.floor((double) seconds / 2592000) + " meses";  //<1año
        if (seconds < 62208000) return "El año pasado";                                       //<2año
        return "Hace " + (int) Math.floor((double) seconds / 31104000) + " años";             //>2año
    }

    public static void setFutureText(AppCompatTextView view, String text) {
        if (view == null) return;
        // Break strategy exists only from API 23. It is set to simple only when it differs, and
        // the text is set afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && view.getBreakStrategy() != Layout.BREAK_STRATEGY_SIMPLE) view.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        view.setText(text);
    }
}
