/*
 * Reads a traffic and transit XML feed through SAX and passes each parsed "transito" entry to a
 * TransitService. A "nombre" element picks the category, and that category stays in force for the
 * "transito" entries that close after it. The other elements fill the current Transit: its text, a
 * colour status and integer coordinates. Character data builds up in a buffer that each start tag
 * clears.
 */
package com.tn.data.traffic;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class TrafficXMLHandler extends DefaultHandler {

    private String text;
    private Transit curTransit;
    /**
     * This keeps its value across entries, so each entry is filed under the category named by the
     * most recent "nombre" element.
     */
    private int curTransitType;
    private TransitService transitSvc;

    public TrafficXMLHandler(TransitService transitService) {
        transitSvc = transitService;
    }

    @Override
    public void startDocument() throws SAXException {
    }

    @Override
    public void endDocument() throws SAXException {
    }

    @Override
    public void startElement(String namespaceURI, String localName,
            String qName, Attributes atts) throws SAXException {
        if (localName.equals("transito")) {
            curTransit = new Transit();
        }
        text = "";
    }

    @Override
    public void endElement(String namespaceURI, String localName, String qName)
            throws SAXException {
        if (localName.equals("ubicacion")) {
            curTransit.ubicacion = text;
        } else if (localName.equals("resumen_corto")) {
            curTransit.resumen = text;
        } else if (localName.equals("estado")) {
            curTransit.strStatus = text;
            // Four of the state words map to red and "marcha lenta" maps to yellow. Any other
            // text, including an empty one, counts as green. The raw word is kept in strStatus.
            if (text.equalsIgnoreCase("Programado")) {
                curTransit.status = Transit.STATUS_RED;
            } else if (text.equalsIgnoreCase("limitado")) {
                curTransit.status = Transit.STATUS_RED;
            } else if (text.equalsIgnoreCase("congestionado")) {
                curTransit.status = Transit.STATUS_RED;
            } else if (text.equalsIgnoreCase("interrumpido")) {
                curTransit.status = Transit.STATUS_RED;
            } else if (text.equalsIgnoreCase("marcha lenta")) {
                curTransit.status = Transit.STATUS_YELLOW;
            } else {
                curTransit.status = Transit.STATUS_GREEN;
            }
        } else if (localName.equals("nombre")) {
            // Any name other than "Transito" or "Trenes" falls through to the subway category.
            if (text.equalsIgnoreCase("Transito")) {
                curTransitType = Transit.TYPE_TRAFFIC;
            } else if (text.equalsIgnoreCase("Trenes")) {
                curTransitType = Transit.TYPE_TRAIN;
            } else { // Subtes.
                curTransitType = Transit.TYPE_SUBWAY;
            }
        } else if (localName.equals("transito")) {
            // The entry is handed to the service only when its closing tag arrives, so all of its
            // child elements have been read by then.
            transitSvc.addTransitInfo(curTransit, curTransitType);
        } else if (localName.equals("latitud")) {
            try {
                // Any failure while converting, such as a value that is not a number, leaves the
                // coordinate at 0.
                String auxLatitud = removeDot(text);
                curTransit.latitud = Integer.parseInt(auxLatitud);
            } catch (Exception e) {
                curTransit.latitud = 0;
            }
        } else if (localName.equals("longitud")) {
            try {
                String auxLongitud = removeDot(text);
                curTransit.longitud = Integer.parseInt(auxLongitud);
            } catch (Exception e) {
                curTransit.longitud = 0;
            }
        }

    }

    @Override
    public void characters(char[] ch, int start, int length) {
        String str = new String(ch, start, length);
        text += str;
    }

    /**
     * Joins the pieces between literal dots and pads the result on the right with zeros to at
     * least nine characters, counting a sign. For example, "-34.6037" becomes "-346037" and then
     * "-34603700", which parses to -34603700. Longer strings are left as they are.
     */
    public String removeDot(String text) {
        String newText = "";
        String auxText[] = text.split("\\.");
        for (int i = 0; i < auxText.length; i++) {
            newText += auxText[i];
        }
        while (newText.length() < 9) {
            newText += "0";
        }
        return newText;
    }
}
