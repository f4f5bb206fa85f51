/*
 * Builds its three children in code rather than from a layout: the current time, a " / " separator
 * and the end time, added in that left-to-right order. Every constructor calls init, which creates
 * the children, applies the shadowText style and sets placeholder texts. onAttachedToWindow then
 * sets color and size on each attach. Callers replace the times through setCurrentTime and
 * setEndTime.
 */
package com.tn.presentation.view.videoPlayer;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.tn.R;
import com.tn.presentation.util.AndroidUtils;
import com.tn.presentation.view.FontTextView;

/**
 * This view is responsible to show current time and end time in a video content.
 */
public class VideoTimeView extends LinearLayout {

  private FontTextView mCurrentTime;
  private FontTextView mDivision;
  private FontTextView mEndTime;

  public VideoTimeView(Context context) {
    super(context);
    init();
  }

  public VideoTimeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public VideoTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public VideoTimeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  public void init() {

    mCurrentTime = new FontTextView(getContext());
    mDivision = new FontTextView(getContext());
    mEndTime = new FontTextView(getContext());

    // setTextAppearance(int) is only available from API level 23 on
    if (AndroidUtils.isMarshmallow()) {
      mCurrentTime.setTextAppearance(R.style.shadowText);
      mDivision.setTextAppearance(R.style.shadowText);
      mEndTime.setTextAppearance(R.style.shadowText);
    } else {
      // The older overload takes a context but applies the same style as the branch above.
      mCurrentTime.setTextAppearance(getContext(), R.style.shadowText);
      mDivision.setTextAppearance(getContext(), R.style.shadowText);
      mEndTime.setTextAppearance(getContext(), R.style.shadowText);
    }
    // Placeholder texts stay visible until a caller sets real times.
    mCurrentTime.setText(R.string.init_time);
    mEndTime.setText(R.string.end_time);
    mDivision.setText(" / ");

    // The addView order fixes the display order, since a LinearLayout lays out children in
    // insertion order.
    this.addView(mCurrentTime);
    this.addView(mDivision);
    this.addView(mEndTime);
  }


  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Runs after the style was applied in init, so this color and the size below override any set
    // by shadowText, and they are reapplied on every attach.
    int textColor = ContextCompat.getColor(getContext(), R.color.video_time_text);
    mCurrentTime.setTextColor(textColor);
    mDivision.setTextColor(textColor);
    mEndTime.setTextColor(textColor);

    // Scaled pixels, so the text follows the user's font size setting.
    mCurrentTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
    mDivision.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
    mEndTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
  }

  public FontTextView getCurrentTime() {
    return mCurrentTime;
  }

  public void setCurrentTime(String currentTime) {
    // init sets mCurrentTime in every constructor, so the check only matters for calls made before
    // init finishes.
    if (mCurrentTime != null) mCurrentTime.setText(currentTime);
  }

  public FontTextView getEndTime() {
    return mEndTime;
  }

  public void setEndTime(String endTime) {
    if (mEndTime != null) mEndTime.setText(endTime);
  }

}
