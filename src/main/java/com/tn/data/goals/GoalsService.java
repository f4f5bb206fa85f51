/*
 * Drives a three-step goals search: tournaments, then the rounds (fechas) and teams of a chosen
 * tournament, then a goals query saved to a local file. Each fetch runs on a new thread and parses
 * XML with GoalsXMLHandler, which calls addTorneo, addFecha or addEquipo to fill name-to-code
 * maps. Each fetch ends by sending the Handler a Message whose arg1 names the step, whether or not
 * it succeeded. The expected order is retriveTorneos, setSelectedTorneo, the fecha and equipo
 * choices, then search, since later URLs look codes up by the names chosen earlier.
 */
package com.tn.data.goals;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.tn.data.DB;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.LinkedHashMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.util.ByteArrayBuffer;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class GoalsService {
	public static final int PROCESS_TORNEOS = 0;
	public static final int PROCESS_FECHAS = 1;
	public static final int PROCESS_EQUIPOS = 2;
	public static final int SEARCH_GOLES = 3;
	
	private String selectedTorneo;
	private String selectedFecha;
	private String selectedEquipo;
	
	/**
	 * Map display name to service code; LinkedHashMap keeps feed order, and a repeated name
	 * overwrites its code without moving its position.
	 */
	private LinkedHashMap<String, String> torneos;
	private LinkedHashMap<String, String> fechas;
	private LinkedHashMap<String, String> equipos;
	private Handler handler;
	/**
	 * Lets the anonymous Runnables hand this service to the XML handlers, where this would name
	 * the Runnable.
	 */
	private GoalsService self;

	public GoalsService(Handler handler) {
		super();
		selectedTorneo = "";
		selectedFecha = "";
		selectedEquipo = "";
		torneos = new LinkedHashMap<String, String>();
		fechas = new LinkedHashMap<String, String>();
		equipos = new LinkedHashMap<String, String>();
		this.handler = handler;
		self = this;
	}
	
	public void addTorneo(String name, String code) {
		torneos.put(name,code);
	}
	
	public void addFecha(String name, String code) {
		fechas.put(name,code);
	}
	
	public void addEquipo(String name, String code) {
		equipos.put(name,code);
	}
	
	public String[] getTorneos() {
		// An empty map yields a single empty name rather than an empty array; passing that back to
		// setSelectedTorneo skips the fetch.
		return torneos.size() > 0 ? torneos.keySet().toArray(new String[torneos.size()]) : new String[] {""};
	}
	
	public String[] getFechas() {
		return fechas.size() > 0 ? fechas.keySet().toArray(new String[fechas.size()]) : new String[] {""};
	}
	
	public String[] getEquipos() {
		return equipos.size() > 0 ? equipos.keySet().toArray(new String[equipos.size()]) : new String[] {""};
	}
	
	public void setSelectedTorneo(String torneoName) {
		selectedTorneo = torneoName;
		if (!selectedTorneo.equals(""))
			retrieveFechasAndEquipos();
	}
	
	public void setSelectedFecha(String fechaName) {
		if (fechaName.equals(""))
			selectedFecha = "Todas";
		else
			selectedFecha = fechaName;
	}
	
	public void setSelectedEquipo(String equipoName) {
		if (equipoName.equals(""))
			selectedEquipo = "Todos";
		else
			selectedEquipo = equipoName;
	}
	
	// Keeps the parser from resolving external entities, where the parser supports it
	private static void disableExternalEntities(XMLReader xr) {
		// Each feature sits in its own try so a parser that rejects the first still gets the
		// second; rejections are ignored.
		try {
			xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
		} catch (SAXException e) {}
		try {
			xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (SAXException e) {}
	}
	
	public void retriveTorneos() {
		new Thread(new Runnable() {
			public void run() {
				try {
				    // Clearing first means a failed fetch leaves the list empty, and getTorneos
				    // then returns the single empty name.
				    torneos.clear();
					URL url = new URL("http://m.sports-feed.example/wsgoles.asmx/getTorneos?limit=10&orderType=desc");
					SAXParserFactory spf = SAXParserFactory.newInstance();
					spf.setNamespaceAware(true);
					SAXParser sp = spf.newSAXParser();
					XMLReader xr = sp.getXMLReader();
					disableExternalEntities(xr);
					GoalsXMLHandler torneosHandler = new GoalsXMLHandler(PROCESS_TORNEOS,self);
					xr.setContentHandler(torneosHandler);
					InputStream in = url.openStream();
					try {
						xr.parse(new InputSource(in));
					} finally {
						in.close();
					}
				} catch (Exception e) {}
				Message msg = new Message();
				msg.arg1 = PROCESS_TORNEOS;
				handler.sendMessage(msg);
			}
		}).start();
		
	}
	
	private void retrieveFechasAndEquipos() {
		new Thread(new Runnable() {
			public void run() {
				try {
					// Retrieve fechas
					fechas.clear();
					// The placeholders are added before parsing, so they come first and stay even
					// if the fetches fail; a failure while fetching fechas also skips the equipos
					// fetch.
					equipos.clear();
					addEquipo("Todos","0");
					addFecha("Todas","0");
					URL url = new URL("http://m.sports-feed.example/wsgoles.asmx/getFechasByTorneoID?TorneoID=" + torneos.get(selectedTorneo) + "&limit=100&orderTypeASCDESC=desc");
					SAXParserFactory spf = SAXParserFactory.newInstance();
					spf.setNamespaceAware(true);
					SAXParser sp = spf.newSAXParser();
					XMLReader xr = sp.getXMLReader();
					disableExternalEntities(xr);
					GoalsXMLHandler fechasHandler = new GoalsXMLHandler(PROCESS_FECHAS,self);
					xr.setContentHandler(fechasHandler);
					InputStream in = url.openStream();
					try {
						xr.parse(new InputSource(in));
					} finally {
						in.close();
					}
					
					// Retrieve equipos
					URL url1 = new URL("http://m.sports-feed.example/wsgoles.asmx/getEquipoByTorneo?TorneoID=" + torneos.get(selectedTorneo) + "&orderTypeASCDESC=desc");
					// The same XMLReader is reused for the second parse, with a new content
					// handler.
					GoalsXMLHandler equiposHandler = new GoalsXMLHandler(PROCESS_EQUIPOS,self);
					xr.setContentHandler(equiposHandler);
					InputStream in1 = url1.openStream();
					try {
						xr.parse(new InputSource(in1));
					} finally {
						in1.close();
					}
					
				} catch (Exception e) {}
				Message msg = new Message();
				// One PROCESS_EQUIPOS message covers both lists; no PROCESS_FECHAS message is sent
				// here.
				msg.arg1 = PROCESS_EQUIPOS;
				handler.sendMessage(msg);
			}
		}).start();
	}
	
	public void search() {
		// Does nothing until all three selections are non-empty; the fecha and equipo setters
		// never leave theirs empty once called.
		if (!selectedEquipo.equals("") && !selectedFecha.equals("") && !selectedTorneo.equals("")) {
			new Thread(new Runnable() {
				public void run() {
					try {
						URL uURL = new URL("http://m.sports-feed.example/wsgoles.asmx/getGolesByFechaComplete?fecha=" + fechas.get(selectedFecha) + "&torneo=" + torneos.get(selectedTorneo) + "&equipo=" + equipos.get(selectedEquipo) + "&limit=25");
						InputStream is = (InputStream)uURL.getContent();
						ByteArrayBuffer baf = new ByteArrayBuffer(50);
						try {
							BufferedInputStream bis = new BufferedInputStream(is);
							int current = bis.read();
						
							while (current != -1) {
								baf.append((byte) current);
								current = bis.read();
							}
						} finally {
							is.close();
						}
						
						// MODE_PRIVATE replaces the file, so each search overwrites the previous
						// result.
						FileOutputStream fos = DB.getInstance().getContext().openFileOutput("searchgoles.xml", Context.MODE_PRIVATE);
						                	    
						try {
							fos.write(baf.toByteArray());
						                	    
						} finally {
							fos.close();
						}
						
					} catch (Exception e) {}
					Message msg = new Message();
					msg.arg1 = SEARCH_GOLES;
					handler.sendMessage(msg);
				}
			}).start();
		}
	}
	
	public String generateFilterText() {
		return selectedTorneo + " - Fecha: " + selectedFecha + " - Equipo: " + selectedEquipo;
	}

	
}
