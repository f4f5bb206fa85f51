/*
 * Copies the title, the Hora value and the image URL of a news feed into a caller-supplied News.
 * It aborts the parse at the first Detalle element, so only the part before it is read.
 */
package com.tn.widget;

import com.tn.data.news.News;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class NewsWidgetXMLHandler  extends DefaultHandler{
	private News news;
	private String text;
	public NewsWidgetXMLHandler(News news){
		this.news=news;
	}
	public void startDocument() throws SAXException {
		text="";
	}

	public void endDocument() throws SAXException {
		
	}

	public void startElement(String namespaceURI, String localName,
			String qName, Attributes atts) throws SAXException {
		// Stop parsing once the detail section is reached
		if (localName.equals("Detalle")){
			// The caller sees this as a failed parse, but fields set before this point remain in
			// news.
			throw new SAXException();
		}
		text="";
	}
	
	public void endElement(
            String       namespaceURI,
            String       localName,
            String       qName)
            throws SAXException {
        // Each match overwrites, so when several items come before Detalle the last one wins.
        if (localName.equals("Titulo")) {
              this.news.setTitle(text);
        } else if (localName.equals("Hora")) {
              this.news.titulo=text;
        } else if (localName.equals("Imagen")) {
              this.news.setImageUrl(text);
        }
    }
	
    public void characters(
            char[]       ch,
            int          start,
            int          length){
              String theString = new String(ch, start, length);
              text=text+theString;
    }
}
