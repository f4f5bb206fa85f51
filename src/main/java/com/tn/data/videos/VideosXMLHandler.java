/*
 * Reads one of two video XML layouts through SAX, chosen by a mode constant, and appends a Video
 * to a vector the caller supplies. Field values are collected from child elements as they close.
 * The closing record tag turns them into a Video. Character data builds up in a buffer that each
 * start tag clears.
 */
package com.tn.data.videos;

import com.tn.data.ListeableInfo;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class VideosXMLHandler extends DefaultHandler {

    private int mode;
    private String text;
    /**
     * These values are never reset between records, so a record that lacks an element keeps the
     * previous record's value for it.
     */
    private String urlImg;
    private String urlVideo;
    private String titulo;
    private String titulo2;
    private String titulo3;
    private String fecha;

    private Vector <ListeableInfo> vector;

    public VideosXMLHandler(int mode, Vector <ListeableInfo> vector) {
        this.vector = vector;
        // The caller's vector is emptied and then filled in place.
        vector.removeAllElements();
        this.mode = mode;
    }

    @Override
    public void startDocument() throws SAXException {
        text = "";
    }

    @Override
    public void endDocument() throws SAXException {
    }

    @Override
    public void startElement(String namespaceURI, String localName,
            String qName, Attributes atts) throws SAXException {
        text = "";
    }

    @Override
    public void endElement(String namespaceURI, String localName, String qName)
            throws SAXException {
        // A mode other than TN or GOLES matches no case, so nothing is added.
        switch (mode) {
            case Video.TN:
                if (localName.equals("UrlImagen")) {
                    urlImg = text;
                } else if (localName.equals("rtsp")) {
                    urlVideo = text;
                } else if (localName.equals("Descripcion")) {
                    titulo = text;
                } else if (localName.equals("Fecha")) {
                    fecha = text;
                } else if (localName.equals("Video")) {
                    vector.add(new Video(urlImg, urlVideo, titulo, fecha));
                }
                break;

            case Video.GOLES:
                if (localName.equals("captura")) {
                    urlImg = text;
                } else if (localName.equals("h264")) {
                    urlVideo = text;
                } else if (localName.equals("equipoA_nombre")) {
                    titulo = text;
                } else if (localName.equals("equipoB_nombre")) {
                    // This relies on team A closing before team B. "Boca" and then "River" give
                    // "Boca vs. River".
                    titulo += " vs. " + text;
                } else if (localName.equals("descripcion")) {
                    titulo3 = text;
                } else if (localName.equals("nombre_torneo")) {
                    titulo2 = text;
                } else if (localName.equals("fecha")) {
                    // This appends to the tournament name, so "nombre_torneo" must close first.
                    // "Apertura" with fecha "5" gives "Apertura - Fecha 5".
                    titulo2 += " - Fecha " + text;
                } else if (localName.equals("GolDTOComplete")) {
                    // The goal layout stores titulo2 as the tournament line and titulo3 as the
                    // description in the five-argument constructor.
                    vector.add(new Video(urlImg, urlVideo, titulo, titulo2, titulo3));
                }
                break;
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        String str = new String(ch, start, length);
        text += str;
    }
}
