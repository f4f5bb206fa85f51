/*
 * WebView set up for embedded pages that run JavaScript, play media without a gesture on API 17
 * and up, accept third-party cookies on API 21 and up, and draw on a transparent background.
 * Touches pass through a gesture detector. When onScroll reports a mostly horizontal drag during a
 * move, the parent is told not to intercept. This lets the page scroll sideways inside a scrolling
 * container while vertical drags still reach the parent.
 */
package com.tn.presentation.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import timber.log.Timber;

public class RecyclerWebView extends WebView implements GestureDetector.OnGestureListener {

    /**
     * Created in init with this view as its listener, so every gesture callback below comes back
     * to this class.
     */
    private GestureDetectorCompat mDetector;

    public RecyclerWebView(Context context) {
        super(context);
        init();
    }

    public RecyclerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecyclerWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RecyclerWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init() {
        mDetector = new GestureDetectorCompat(this.getContext(),this);
        setupSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void setupSettings(){
        getSettings().setJavaScriptEnabled(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setBuiltInZoomControls(false);
        getSettings().setLightTouchEnabled(false);
        getSettings().setLoadsImagesAutomatically(true);
        getSettings().setSupportZoom(false);
        getSettings().setUseWideViewPort(false);


        if (Build.VERSION.SDK_INT >= 17) {
            getSettings().setMediaPlaybackRequiresUserGesture(false);
        }


        // setAcceptThirdPartyCookies exists only from API 21, so earlier versions skip the call.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            CookieManager c;
            c = CookieManager.getInstance();
            if (c != null) {
                c.setAcceptThirdPartyCookies(this, true);
            } else {
                Timber.d("RecyclerWebView - Failed to set Webview to accept 3rd party cookie");
            }

        }

        setVerticalScrollbarOverlay(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollbarOverlay(true);
        setHorizontalScrollBarEnabled(true);

        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event){
        Timber.d("widget-iframe-feature - RecyclerWebView - MotionEvent = %s",event);
        if (mDetector.onTouchEvent(event)) {
            // Only move events with a true result from the detector lock out the parent; onDown
            // also returns true, but it arrives with ACTION_DOWN, so it never reaches this call.
            if(event.getAction() == MotionEvent.ACTION_MOVE &&  this.getParent() != null) {
                Timber.d("widget-iframe-feature - RecyclerWebView - inside");
                this.getParent().requestDisallowInterceptTouchEvent(true); //We will handle the MotionEvent
            }
        }
        return super.onTouchEvent(event);
    }


    @Override
    public boolean onDown(MotionEvent e) {
        Timber.d("widget-iframe-feature - onDown");

        return true;
    }



    @Override
    public void onShowPress(MotionEvent e) {
        Timber.d("widget-iframe-feature - onShowPress");
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float e1e2Distance = Math.abs((e1 != null ? e1.getX() : 0) - (e2 != null ? e2.getX() : 0));
        float e1e2DistanceY = Math.abs((e1 != null ? e1.getY() : 0) - (e2 != null ? e2.getY() : 0));

        Timber.d("widget-iframe-feature - onScroll - e1 = %f, e2 = %f, e1e2Distance = %f"
                + ", distanceX = %f, distanceY = %f, e1.Y = %f, e2.Y = %f , e1e2DistanceY = %f"
                , e1 != null ? e1.getX() : 0
                , e2 != null ? e2.getX() : 0
                , e1e2Distance
                , distanceX
                , distanceY
                , e1 != null ? e1.getY() : 0
                , e2 != null ? e2.getY() : 0
                , e1e2DistanceY);



        // a horizontal movement beyond this distance is handled as a scroll
        if(e1e2Distance > 10.0F && e1e2Distance > e1e2DistanceY) {

            // Only drags that are more horizontal than vertical count, so vertical drags stay with the parent.
            return true;
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Timber.d("widget-iframe-feature - onFling");
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }


}
