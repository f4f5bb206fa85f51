/*
 * Parses the goals feed's list XML, gathering each element's text and, at a record's end tag,
 * passing its name and code to GoalsService; the mode set at construction decides which element
 * names count.
 */
package com.tn.data.goals;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class GoalsXMLHandler extends DefaultHandler {

	private String text;
	private String code;
	private String name;
	private int mode;
	private GoalsService goalsSvc;

	// Mode 0: Processing torneos
	// Mode 1: Processing fechas
	// Mode 2: Processing equipos
	public GoalsXMLHandler(int mode, GoalsService goalsService) {
		this.mode = mode;
		goalsSvc = goalsService;
	}
	
    public void startDocument() throws SAXException {
    	// Reset state
    	text = "";
    }
    
    public void endDocument() throws SAXException {
    }
    
    public void startElement(String namespaceURI, String localName,
            String qName, Attributes atts) throws SAXException {
    	// Reset at each start tag so every child element's text is captured alone.
    	text = "";
    }
    
    public void endElement(String namespaceURI, String localName,
                            String qName) throws SAXException {
    	// Relies on namespace-aware parsing, as GoalsService sets up, for localName to be filled.
    	// code and name persist across records, so a record missing a field reuses the previous
    	// record's value; any other mode adds nothing.
    	switch (mode){
	    	case GoalsService.PROCESS_TORNEOS: 
        		if (localName.equals("id_torneo"))
        			code = text;
        		else
        			if (localName.equals("nombre"))
        				name = text;
        			else if (localName.equals("TorneoDTO"))
        					goalsSvc.addTorneo(name, code);
        		
    			break;
	        
	    	case GoalsService.PROCESS_FECHAS:
        		if (localName.equals("id_fecha"))
        			code = text;
        		else
        			if (localName.equals("fecha"))
        				name = text;
        			else if (localName.equals("FechasTorneoDTO"))
        					goalsSvc.addFecha(name, code);
        		
    			break;
	        
	    	case GoalsService.PROCESS_EQUIPOS: 
        		if (localName.equals("id_equipo"))
        			code = text;
        		else
        			if (localName.equals("nombre"))
        				name = text;
        			else if (localName.equals("EquipoDTO"))
        					goalsSvc.addEquipo(name, code);
        		
	    		break;
    	}
    }
    
    public void characters(char[] ch, int start, int length) {
    	String str = new String(ch, start, length);
    	// characters can arrive in several chunks for one element, so they are appended rather
    	// than assigned.
    	text = text + str;
    }
}
