/*
 * Shows current weather and up to four forecast days for a city chosen from a list, using a
 * WheaterService for both the data and the city names. onCreate builds the service with a handler
 * that redraws the screen through showData, passes the service to the database's loadCitiesList
 * and selects city 0. Choosing a city, first through loadData and later through the dialog opened
 * by handlerClick and its listener, shows the progress bar, tells the service the new city and
 * sets the city label; the handler hides the bar again when the service reports back. selectedCity
 * keeps the last choice so the dialog reopens with it checked.
 */
package com.tn.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tn.R;
import com.tn.data.DB;
import com.tn.data.wheater.WheaterService;

public class WheaterActivity extends Activity {
	
	private WheaterService wsvc;
	private ProgressBar updating;
	/**
	 * Index of the city last picked in the dialog; starts at 0 to match the city loaded by
	 * onCreate.
	 */
	private int selectedCity = 0;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wheather_layout);
        updating = (ProgressBar) findViewById(R.id.ProgressUpdatingWheater);
        
        // A no-arg Handler runs handleMessage on the thread that built it, here the UI thread, so
        // views can be updated directly. Each message redraws all data, unless it carries a failed
        // download's exception, and hides the spinner shown by loadData.
        wsvc = new WheaterService (new Handler(){
            @Override
            public void handleMessage(Message msg) {
            	if (msg.obj == null)
            		showData();
            	updating.setVisibility(View.INVISIBLE);
            }
        });
        
        DB db = DB.getInstance();
        db.loadCitiesList(wsvc);
        updating.setVisibility(View.VISIBLE);
        
        loadData (0);
        
    }
    
    /**
     * id must be a valid index into wsvc.getCities(), since the adapter's getItem reads that
     * position of the list. The adapter is built only to look up the label text and is not
     * attached to any view.
     */
    public void loadData (int id){
    	updating.setVisibility(View.VISIBLE);
    	wsvc.setCurrentCity(id);
        
    	//show the cityname in the label
        TextView cityBtn = (TextView)findViewById(R.id.lblCity);
        ArrayAdapter<String> mLocalAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, wsvc.getCities());
        cityBtn.setText(mLocalAdapter.getItem(id));
    }
    
    
    /**
     * Called only from the handler, when the message carries no exception; it reads the service's
     * fields directly and adds a unit to each, so a humedad of 80 shows as "80%".
     */
    private void showData ()
    {
    	//hoy
    	TextView tactualTemp = (TextView) findViewById(R.id.textActualTemp);
    	tactualTemp.setText(String.valueOf(wsvc.temperatura)+"º");
    	
    	TextView tactualST = (TextView) findViewById(R.id.textActualST);
    	tactualST.setText(String.valueOf(wsvc.st)+"º");
    	
    	TextView tactualHum = (TextView) findViewById(R.id.textActualHumedad);
    	tactualHum.setText(String.valueOf(wsvc.humedad)+"%");
    	
    	TextView tactualVis = (TextView) findViewById(R.id.textActualVis);
    	tactualVis.setText(String.valueOf(wsvc.visibilidad)+" km");
    	
    	TextView tactualPres = (TextView) findViewById(R.id.textActualPresion);
    	tactualPres.setText(String.valueOf(wsvc.presion)+" HectoPascales");
    	
    	TextView tactualViento = (TextView) findViewById(R.id.textActualViento);
    	tactualViento.setText(String.valueOf(wsvc.viento)+" km/h");
    	
    	TextView tactualDir = (TextView) findViewById(R.id.textActualDireccion);
    	tactualDir.setText(wsvc.getDireccion());
    	
    	ImageView iactual = (ImageView) findViewById(R.id.ImagePron0);
    	// getClimaIconId turns the service's icon name into the drawable resource id that
    	// setImageResource expects.
    	iactual.setImageResource(wsvc.getClimaIconId(wsvc.icon));
    	
    	//pronostico 1
    	WheaterService.Pronostico pron = wsvc.getPronostico(0);

    	LinearLayout lyPron00 = (LinearLayout) findViewById(R.id.LinearLayoutPron01);
    	
    	// Slots 0 to 3 of getPronostico fill the four forecast rows in order; a null slot makes
    	// its row INVISIBLE, which keeps its space so the other rows don't shift, and a later
    	// non-null slot shows it again.
    	if (pron == null) lyPron00.setVisibility(View.INVISIBLE);
    	else {    		
    		lyPron00.setVisibility(View.VISIBLE);
    		
    		TextView t = (TextView) findViewById(R.id.textPron1day);
        	t.setText(pron.dia);
    	    
    	    t = (TextView) findViewById(R.id.textPron1min);
    	    t.setText(String.valueOf(pron.minima)+"º");
    	    
    	    t = (TextView) findViewById(R.id.textPron1max);
    	    t.setText(String.valueOf(pron.maxima)+"º");
    	    
    	    ImageView i = (ImageView) findViewById(R.id.ImagePron1);
    	    i.setImageResource(wsvc.getClimaIconId(pron.iconName));
    	}
    	
    	//pronostico 2
    	pron = wsvc.getPronostico(1);

    	LinearLayout lyPron0 = (LinearLayout) findViewById(R.id.LinearLayoutPron02);
    	
    	if (pron == null) lyPron0.setVisibility(View.INVISIBLE);
    	else {    		
    		lyPron0.setVisibility(View.VISIBLE);
    		
    		TextView t = (TextView) findViewById(R.id.textPron2day);
        	t.setText(pron.dia);
    	    
    	    t = (TextView) findViewById(R.id.textPron2min);
    	    t.setText(String.valueOf(pron.minima)+"º");
    	    
    	    t = (TextView) findViewById(R.id.textPron2max);
    	    t.setText(String.valueOf(pron.maxima)+"º");
    	    
    	    ImageView i = (ImageView) findViewById(R.id.ImagePron2);
    	    i.setImageResource(wsvc.getClimaIconId(pron.iconName));
    	}
    	
    	//pronostico 3
    	pron = wsvc.getPronostico(2);

    	LinearLayout lyPron1 = (LinearLayout) findViewById(R.id.LinearLayoutPron03);
    	
    	if (pron == null) lyPron1.setVisibility(View.INVISIBLE);
    	else {    		
    		lyPron1.setVisibility(View.VISIBLE);
    		
    		TextView t = (TextView) findViewById(R.id.textPron3day);
        	t.setText(pron.dia);
    	    
    	    t = (TextView) findViewById(R.id.textPron3min);
    	    t.setText(String.valueOf(pron.minima)+"º");
    	    
    	    t = (TextView) findViewById(R.id.textPron3max);
    	    t.setText(String.valueOf(pron.maxima)+"º");
    	    
    	    ImageView i = (ImageView) findViewById(R.id.ImagePron3);
    	    i.setImageResource(wsvc.getClimaIconId(pron.iconName));
    	}
    	
    	//pronostico 4
    	pron = wsvc.getPronostico(3);

    	LinearLayout lyPron2 = (LinearLayout) findViewById(R.id.LinearLayoutPron04);
    	
    	if (pron == null) lyPron2.setVisibility(View.INVISIBLE);
    	else {    		
    		lyPron2.setVisibility(View.VISIBLE);
    		
    		TextView t = (TextView) findViewById(R.id.textPron4day);
        	t.setText(pron.dia);
    	    
    	    t = (TextView) findViewById(R.id.textPron4min);
    	    t.setText(String.valueOf(pron.minima)+"º");
    	    
    	    t = (TextView) findViewById(R.id.textPron4max);
    	    t.setText(String.valueOf(pron.maxima)+"º");
    	    
    	    ImageView i = (ImageView) findViewById(R.id.ImagePron4);
    	    i.setImageResource(wsvc.getClimaIconId(pron.iconName));
    	}
    }
	
    /**
     * Click handler taking the clicked view; only ButtonCity is acted on, other ids fall through.
     * The dialog lists wsvc.getCities() with selectedCity checked, and a pick goes to
     * myOnItemSelectedListener.
     */
    public void handlerClick (View v){
	   	  switch (v.getId()) {
	           case R.id.ButtonCity:
	        	int checkedItem = selectedCity;
	        	ArrayAdapter<String> mLocalAdapter = new ArrayAdapter<String>(this, R.layout.my_simple_spinner_dropdown_item, wsvc.getCities());
	    		
	        	AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("Ciudad:");
	
				//set the dialog characteristics
				builder.setSingleChoiceItems(mLocalAdapter, checkedItem, new myOnItemSelectedListener(this, mLocalAdapter));
	
				//instance the dialog
				AlertDialog alert = builder.create();
				
				//show dialog
				alert.show();
				break;
	       }
    }
	   
    /**
     * Dialog listener that applies a city choice; it keeps the dialog's adapter so the label shows
     * the same text that was picked.
     */
    private class myOnItemSelectedListener implements DialogInterface.OnClickListener{
    	                     
        ArrayAdapter<String> mLocalAdapter;
        
        public myOnItemSelectedListener(Activity c, ArrayAdapter<String> ad)
        {
          mLocalAdapter = ad; 
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
        	dialog.dismiss();
        	selectedCity = which;
			loadData(which);
		}
        
        /**
         * Same steps as the outer loadData, but the label comes from the dialog's adapter instead
         * of a new one; which is a valid index here because it comes from that adapter's list.
         */
        public void loadData (int id){
        	updating.setVisibility(View.VISIBLE);
        	wsvc.setCurrentCity(id);
            
        	//show the cityname in the label
            TextView cityBtn = (TextView)findViewById(R.id.lblCity);
            cityBtn.setText(mLocalAdapter.getItem(id));
        }
       
    }
}
