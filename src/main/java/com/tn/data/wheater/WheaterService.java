/*
 * Keeps the list of cities and, for the chosen city, the current conditions and a multi-day
 * forecast, all filled by CitiesXMLHandler callbacks. setCurrentCity starts a background thread
 * that parses the current-conditions feed into the public fields, then the extended feed into
 * nextDays. Finally it sends a Message to the Handler given at construction. Until that message is
 * sent, the fields are being written from the download thread.
 */
package com.tn.data.wheater;

import android.os.Handler;
import android.os.Message;

import com.tn.R;

import java.net.URL;
import java.util.Vector;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class WheaterService {
	/**
	 * Parallel to codes: addCity appends to both, so index i of each describes the same city, and
	 * setCurrentCity positions index into both.
	 */
	private Vector<String> cities;
	private Vector<String> codes;
	private Handler handler;
	private int currentCity;
	public String temperatura,humedad, visibilidad, presion, viento, icon,st;
	private String direccion;
	private Vector<Pronostico> nextDays;
	/**
	 * Always this; the Runnable in updateCityPronostico uses it as the lock and as the handler's
	 * target, because inside the Runnable this would mean the Runnable.
	 */
	private WheaterService self;
	
	public WheaterService(Handler handler){
		this.handler=handler;
		cities=new Vector<String>(5);
		codes=new Vector<String>(5);
		nextDays=new Vector<Pronostico>(4);
		self=this;
	}
	
    
	public void addCity(String cityName, String cityCode){
		cities.add(cityName);
		codes.add(cityCode);
	}
	
	public Vector<String>getCities(){
		return cities;
	}
	
	/**
	 * position indexes codes when the thread runs, not now, so an out-of-range value surfaces as
	 * an exception carried in the message.
	 */
	public void setCurrentCity(int position){
		currentCity=position;
		updateCityPronostico();
	}
	
	public class Pronostico
    {
        public String minima;
        public String maxima;
        public String dia;
        public String iconName;
             
    }
	
	/**
	 * Throws ArrayIndexOutOfBoundsException when day is not below the number of parsed forecasts;
	 * getPronostico returns null instead.
	 */
	public String getMinima(int day){
		return nextDays.get(day).minima;
	}
	
	public String getMaxima(int day){
		return nextDays.get(day).maxima;
	}
	public String getDia(int day){
		return nextDays.get(day).dia;
	}
	private void updateCityPronostico(){
		Thread thread=new Thread(new Runnable() {
			public void run() {
				// Locking on the service makes overlapping city changes download one after
				// another, so two runs never interleave clearing and filling nextDays.
				synchronized (self) {
				Message msg = new Message();
				try {
		        	URL uURL = new URL("http://weather.example/service.asmx/GetClimaActual?idCiudad=" + codes.get(currentCity));
		        	
		        	/* Get a SAXParser from the SAXPArserFactory. */
		            SAXParserFactory spf = SAXParserFactory.newInstance();
		            spf.setNamespaceAware(true);
		            SAXParser sp = spf.newSAXParser();
		 
		            /* Get the XMLReader of the SAXParser we created. */
		            XMLReader xr = sp.getXMLReader();
		            /* Do not resolve external entities from the downloaded documents. */
		            xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
		            xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		            /* Create a new ContentHandler and apply it to the XML-Reader*/
		            CitiesXMLHandler forecastHandler = new CitiesXMLHandler(CitiesXMLHandler.PROCESS_FORECAST,self);
		            xr.setContentHandler(forecastHandler);
		            
		            /* Parse the xml-data from our URL. */
		            xr.parse(new InputSource(uURL.openStream()));
		            
		            // Cleared only after the current-conditions parse succeeded; if that step
		            // throws, the previous city's forecast stays in nextDays.
		            nextDays.removeAllElements();
		            uURL = new URL("http://weather.example/service.asmx/GetPronosticoExtendido?idCiudad=" + codes.get(currentCity));
		            forecastHandler = new CitiesXMLHandler(CitiesXMLHandler.PROCESS_EXTENDED_FORECAST,self);
		            xr.setContentHandler(forecastHandler);
		            
		            /* Parse the xml-data from our URL. */
		            xr.parse(new InputSource(uURL.openStream()));
		        } catch (Exception e) {
		          msg.obj = e;
		        }
		        // Sent whether the downloads succeeded or not; on a failure obj holds the
		        // exception.
		        handler.sendMessage(msg);
				}
			}
		});
		thread.start();
	}
	
	public void addPronostico(String min, String max, String day, String icon){
		Pronostico pron= new Pronostico();
		pron.minima=min;
		pron.maxima=max;
		pron.dia=day;
		pron.iconName=icon;
		nextDays.add(pron);
	}
	
	public Pronostico getPronostico(int pos){
		// Bounds-checked variant of the getters: pos 3 with three stored days returns null, but a
		// negative pos still throws.
		return (nextDays.size()>pos)?nextDays.get(pos):null;
	}
	/**
	 * Maps a weather id string to a drawable by exact match: null gives wheater1, and a listed id
	 * such as "16" gives wheater16. Any unlisted id, including "10" or " 1", falls through to
	 * wheater45.
	 */
	public int getClimaIconId(String clima) {
        if(clima==null)
            return R.drawable.wheater1;
        if (clima.equals("1"))
            return R.drawable.wheater1;
        if (clima.equals("2"))
            return R.drawable.wheater2;
        if (clima.equals("3"))
            return R.drawable.wheater3;
        if (clima.equals("4"))
            return R.drawable.wheater4;
        if (clima.equals("5"))
            return R.drawable.wheater5;
        if (clima.equals("6"))
            return R.drawable.wheater6;
        if (clima.equals("7"))
            return R.drawable.wheater7;
        if (clima.equals("8"))
            return R.drawable.wheater8;
        if (clima.equals("9"))
            return R.drawable.wheater9;
        if (clima.equals("12"))
            return R.drawable.wheater12;
        if (clima.equals("16"))
            return R.drawable.wheater16;
        if (clima.equals("26"))
            return R.drawable.wheater26;
        if (clima.equals("28"))
            return R.drawable.wheater28;
        if (clima.equals("34"))
            return R.drawable.wheater34;
        if (clima.equals("39"))
            return R.drawable.wheater39;
        if (clima.equals("44"))
            return R.drawable.wheater44;
        return R.drawable.wheater45;
    }
	
	/**
	 * Matches single letters ignoring case; every other input, including "NE" or an empty string,
	 * becomes Oeste, and a null argument throws NullPointerException.
	 */
	public void setDireccion(String dir){
		if(dir.equalsIgnoreCase("N")) this.direccion="Norte";
		else if(dir.equalsIgnoreCase("S")) this.direccion="Sur";
		else if(dir.equalsIgnoreCase("E")) this.direccion="Este";
		else this.direccion="Oeste";
	}


	public String getDireccion() {
		return direccion;
	}
}
