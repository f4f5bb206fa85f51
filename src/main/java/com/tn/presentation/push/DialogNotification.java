/*
 * Shows a push message's title and body in an activity that the close view finishes. The text
 * comes from the launching intent's DIALOG_TITLE and DIALOG_BODY extras.
 */
package com.tn.presentation.push;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tn.R;
import com.tn.presentation.base.TNBaseActivity;

public class DialogNotification extends TNBaseActivity {

	@BindView(R.id.dialog_notification_close)
	AppCompatTextView close;
	@BindView(R.id.dialog_notification_title)
	AppCompatTextView title;
	@BindView(R.id.dialog_notification_body)
	AppCompatTextView body;

	public static final String DIALOG_TITLE = "DIALOG_TITLE";
	public static final String DIALOG_BODY = "DIALOG_BODY";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dialog_notification);
		ButterKnife.bind(this);
		close.setClickable(true);
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// With no title extra, the body is left unset and the activity stays open. With a title
		// but no body, the title is set and the activity finishes at once.
		if (getIntent().hasExtra(DIALOG_TITLE)) {
			title.setText(getIntent().getStringExtra(DIALOG_TITLE));
			if (getIntent().hasExtra(DIALOG_BODY)) {
				body.setText(getIntent().getStringExtra(DIALOG_BODY));
			} else {
				finish();
			}
		}
	}
}
