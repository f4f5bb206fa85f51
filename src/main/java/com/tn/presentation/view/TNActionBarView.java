/*
 * Custom action bar that inflates its own layout into itself and keeps references to the title
 * text, logo and menu button. Menu button taps go to one optional listener. Setters change title
 * text, title color and logo visibility after construction.
 */
package com.tn.presentation.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tn.R;
import com.tn.presentation.app.App;

public class TNActionBarView
        extends RelativeLayout implements View.OnClickListener {

    private AppCompatTextView title;
    private ImageView tn_logo;
    private ImageView menuButton;
    private TNActionBarView.OnMenuClickListener onMenuClickListener;

    public interface OnMenuClickListener{
        void onClickMenu();
    }

    public  TNActionBarView(Context context){
        super(context);
        init();
    }

    public TNActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TNActionBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TNActionBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Looks the views up right after inflating, so the layout must contain all three ids; only the
     * menu button gets this view as its click listener.
     */
    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.tn_custom_actionbar, this, true);
        title=(AppCompatTextView) findViewById(R.id.tn_title_action_bar);
        tn_logo=(ImageView)findViewById(R.id.tn_logo_image);
        menuButton=(ImageView)findViewById(R.id.menu_action_bar);
        menuButton.setOnClickListener(this);
    }

    public void setOnMenuClickListener(OnMenuClickListener _listener){
        onMenuClickListener=_listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a tap does nothing; v is not checked because only the menu button
        // is registered.
        if(onMenuClickListener!=null)
            onMenuClickListener.onClickMenu();
    }

    /**
     * Takes a color resource id, resolved against the application context rather than this view's
     * context.
     */
    public void setTitleColor(int resId) {

        title.setTextColor(ContextCompat.getColor(App.getAppContext(),resId));
    }

    public void setLogoVisiblility(boolean visible) {

        // GONE, not INVISIBLE, so the hidden logo takes no space in the layout.
        if (visible)
            tn_logo.setVisibility(VISIBLE);
        else
            tn_logo.setVisibility(GONE);
    }

    /**
     * The int goes to TextView.setText(int), so it must be a string resource id, not text.
     */
    public void setTitleContent(int title) {
        this.title.setText(title);
    }
}
