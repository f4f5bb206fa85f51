/*
 * Turns the SAX events of three kinds of weather feed into calls on a WheaterService, and the mode
 * given at construction picks the mapping. Character data is collected into text between an
 * element's start and end tags. endElement then routes that text by element name: city names and
 * ids become addCity calls, and current-condition values are written straight into the service's
 * public fields. Extended-forecast values are buffered until each Pronostico element closes, then
 * passed to addPronostico.
 */
package com.tn.data.wheater;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class CitiesXMLHandler extends DefaultHandler{
	/**
	 * One of the three PROCESS_ constants; any other value makes endElement ignore every element.
	 */
	private int mode;
    /**
     * Buffered per record and not cleared after use, so a record missing a child element reuses
     * the previous record's value.
     */
    private String name,code;
    private String day, max,min;
    private String icon;
    private String text;
    private WheaterService wheaterSvc;
    public static final int PROCESS_CITIES =0;
    public static final int PROCESS_FORECAST =1;
    public static final int PROCESS_EXTENDED_FORECAST = 2;
   
    
    public CitiesXMLHandler(int mode, WheaterService wheaterService){
        this.mode=mode;
        this.wheaterSvc= wheaterService;
    }

    public void startDocument()
            throws SAXException {
        this.text="";
        
    }
 
    public void endDocument()
            throws SAXException {
 
    }

    
    public void startElement(
            String       namespaceURI,
            String       localName,
            String       qName,
            Attributes   atts)
            throws SAXException {
            // Resetting here keeps one element's text from leaking into the next sibling's, so a
            // leaf element's end tag sees just its own characters.
            this.text="";
    }
    public void endElement(
            String       namespaceURI,
            String       localName,
            String       qName)
            throws SAXException {
        switch(mode){
        case PROCESS_CITIES:
        	if (localName.equals("Descripcion")) {
                this.name = this.text;
            }
            else if (localName.equals("Id")) {
                this.code = this.text;
            } else if (localName.equals("Ciudad")) {
                  this.wheaterSvc.addCity(this.name, this.code);
            }
        	break;
        case PROCESS_FORECAST:{
        	if (localName.equals("Temperatura")) {
        		this.wheaterSvc.temperatura=this.text;
        	} else if (localName.equals("Sensacion")) {
        		this.wheaterSvc.st=this.text;
        	} else if (localName.equals("Humedad")) {
        		this.wheaterSvc.humedad=this.text;
        	} else if (localName.equals("Visibilidad")) {
        		this.wheaterSvc.visibilidad=this.text;
        	} else if (localName.equals("Presion")) {
        		this.wheaterSvc.presion=this.text;
        	} else if (localName.equals("Viento")) {
        		this.wheaterSvc.viento=this.text;
        	} else if (localName.equals("VientoDireccion")) {
        		this.wheaterSvc.setDireccion(this.text);
        	} else if (localName.equals("IdClima")) {
        		this.wheaterSvc.icon=this.text;
        	}
            break;
        }
        case PROCESS_EXTENDED_FORECAST:{
        	if (localName.equals("TemperaturaMaxima")) {
        		this.max=text;
        	} else if (localName.equals("TemperaturaMinima")) {
        		this.min=text;
        	} else if (localName.equals("DescripcionDia")) {
        		this.day=text;
        	} else if (localName.equals("IdClima")) {
        		this.icon=text;
        	} else if (localName.equals("Pronostico")) {
        		wheaterSvc.addPronostico(min, max, day, icon);
        	}
        	break;
        }
	}
    }
	
	    

    public void characters(
            char[]       ch,
            int          start,
            int          length){
              // SAX may split one element's text across several calls, so pieces are appended
              // rather than assigned.
              String theString = new String(ch, start, length);
              this.text=this.text+theString;

    }


}
