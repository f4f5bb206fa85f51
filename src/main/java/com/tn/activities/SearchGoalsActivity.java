/*
 * Lets the user pick a tournament, a date and a team from three spinners, then runs a goals search
 * through GoalsService. The service reports back through a Handler whose msg.arg1 tells which step
 * finished. A tournament list fills the first spinner, a finished search closes the activity, and
 * any other value refills the date and team spinners. Selecting a tournament shows the progress
 * bar, which the next reply hides; picking a date or a team only records the choice.
 */
package com.tn.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.tn.R;
import com.tn.data.DB;
import com.tn.data.goals.GoalsService;

public class SearchGoalsActivity extends Activity {
	private GoalsService gsvc;
	private ProgressBar updating;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.search_goals);
		// GoalsService stores the search result through the DB's context.
		DB.getInstance().setContext(this);
		
		updating = (ProgressBar) findViewById(R.id.ProgressUpdatingGoals);

		// The Handler is created on the main thread, so handleMessage runs there and may update
		// the spinners.
		gsvc = new GoalsService(
				new Handler() {
					@Override
					public void handleMessage(Message msg) {
						// Every reply hides the progress bar, whichever step it reports.
						updating.setVisibility(View.INVISIBLE);
						if (msg.arg1 == GoalsService.PROCESS_TORNEOS) { // initial load
							SearchGoalsActivity.this.refreshTorneosSpinner();
						} else if (msg.arg1 == GoalsService.SEARCH_GOLES) { // search load
						    finish();
						} else {
							SearchGoalsActivity.this.refreshFechasAndEquiposSpinner();
						}
					}} );
		
		// The reply arrives through the Handler after onCreate returns, and by then the spinner
		// listeners below are attached.
		gsvc.retriveTorneos();

		updating.setVisibility(View.VISIBLE);

		Button back = (Button)findViewById(R.id.ButtonBack);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		ImageButton search = (ImageButton)findViewById(R.id.ImageButtonSearch);
		search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				updating.setVisibility(View.VISIBLE);
				gsvc.search();
			}
		});

		Spinner s = (Spinner) findViewById(R.id.SpinnerCampeonato);
		s.setOnItemSelectedListener(new myOnItemSelectedListener(0));
		s = (Spinner) findViewById(R.id.SpinnerFecha);
		s.setOnItemSelectedListener(new myOnItemSelectedListener(1));
		s = (Spinner) findViewById(R.id.SpinnerEquipo);
		s.setOnItemSelectedListener(new myOnItemSelectedListener(2));
	}

	/**
	 * Setting a new adapter makes the spinner report its initial selection to its listener, which
	 * records that entry as the selected tournament.
	 */
	private void refreshTorneosSpinner() {
		Spinner s = (Spinner) findViewById(R.id.SpinnerCampeonato);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				this,
				android.R.layout.simple_spinner_item, 
				gsvc.getTorneos() );
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s.setAdapter(adapter);
	}

	private void refreshFechasAndEquiposSpinner() {
		Spinner s = (Spinner) findViewById(R.id.SpinnerFecha);
		ArrayAdapter<String> adapterFechas = new ArrayAdapter<String>(
				this,
				android.R.layout.simple_spinner_item, 
				gsvc.getFechas() );
		adapterFechas.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s.setAdapter(adapterFechas);
		Spinner s1 = (Spinner) findViewById(R.id.SpinnerEquipo);
		ArrayAdapter<String> adapterEquipos = new ArrayAdapter<String>(
				this,
				android.R.layout.simple_spinner_item, 
				gsvc.getEquipos() );
		adapterEquipos.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s1.setAdapter(adapterEquipos);
	}

	/**
	 * type matches the spinner the listener is attached to: 0 is the tournament, 1 the date and 2
	 * the team. Any other value is ignored.
	 */
	private class myOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
		int type;
		
		public myOnItemSelectedListener(int type) {
			this.type = type;
		}
		
		public void onItemSelected(AdapterView<?> parent, View v, int pos,
				long row) {
			switch (type) {
			case 0:
				// Reads the selected string from the spinner itself rather than using pos.
				gsvc.setSelectedTorneo( (String)parent.getSelectedItem() );
				SearchGoalsActivity.this.updating.setVisibility(View.VISIBLE);
				break;
			case 1:
				gsvc.setSelectedFecha( (String)parent.getSelectedItem() );
				break;
			case 2:
				gsvc.setSelectedEquipo( (String)parent.getSelectedItem() );
				break;
			}
		}

		public void onNothingSelected(AdapterView<?> parent) {
		}
	}
}
