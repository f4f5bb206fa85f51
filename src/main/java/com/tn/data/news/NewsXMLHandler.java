/*
 * Turns a news XML feed, read as SAX events, into News objects that it appends to a list the
 * caller supplies. Each "Noticia" element starts a new item and adds it to the list when it
 * closes. The child elements fill that item's fields. Being inside a "Detalle" element changes
 * where a title goes and whether an image is kept. Character data is gathered into one buffer that
 * each start tag resets.
 */
package com.tn.data.news;

import com.tn.Constants;
import com.tn.data.ListeableInfo;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class NewsXMLHandler extends DefaultHandler {

    private int elementsCount;
    private String text;
    private boolean in_detalle;
    Vector<ListeableInfo> vector;
    private News news;

    /**
     * The caller's vector is emptied and then filled in place, so after parsing it holds only this
     * feed's items.
     */
    public NewsXMLHandler(Vector<ListeableInfo> dbVector) {
        in_detalle = false;
        news = null;
        vector = dbVector;
        vector.removeAllElements();
    }

    @Override
    public void startDocument() throws SAXException {
        text = "";
        elementsCount = 0;
    }

    @Override
    public void endDocument() throws SAXException {
    }

    @Override
    public void startElement(String namespaceURI, String localName,
            String qName, Attributes atts) throws SAXException {
        // Clearing the buffer here means that, when an element ends, the buffer holds only the
        // text read since the most recent start tag.
        text = "";

        if (localName.equals("Noticia")) {
            elementsCount++;
            news = new News();
        } else if (localName.equals("Detalle")) {
            in_detalle = true;
        }
    }

    @Override
    public void endElement(String namespaceURI, String localName, String qName)
            throws SAXException {
        if (localName.equals("Noticia")) {
            // The item is added before the limit check, so the entry that reaches the limit is
            // still in the list when parsing stops, along with all entries before it.
            vector.add(news);
            // Stops parsing once the entry limit is reached.
            if (elementsCount == Constants.MAX_NEWS_NUMBER)
                throw new SAXException("\nLimit reached after " + elementsCount
                        + " entries.");
        } else if (localName.equals("IdNoticia")) {
            // A non-numeric id makes parseInt throw NumberFormatException, which ends the parse.
            news.setId(Integer.parseInt(text));
        } else if (localName.equals("Imagen")) {
            // An image is only taken outside "Detalle", and only when it is not empty, so an image
            // inside the detail never replaces the listing image.
            if (!(text.equals("") || in_detalle)) {
                news.setImageUrl(text);
            }
        } else if (localName.equals("Hora")) {
            news.setHora(text);
        } else if (localName.equals("Fecha")) {
            news.setFechaComplete(text);
        } else if (localName.equals("Detalle")) {
            in_detalle = false;
        } else if (in_detalle) {
            if (localName.equals("Titulo")) {
                news.titulo = text;
            } else if (localName.equals("StrippedText")) {
                news.texto = text;
            } else if (localName.equals("Video")) {
                news.videoUrl = text;
            }
        } else if (localName.equals("Titulo")) {
            news.setTitle(text);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        String str = new String(ch, start, length);
        text += str;
    }
}
