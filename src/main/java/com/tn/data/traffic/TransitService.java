/*
 * Fetches the transit feed in a background thread and files each parsed Transit into one of three
 * static lists, one per category, which all instances share. The Handler passed in gets an empty
 * Message once data is ready. The first instance starts the download, and later instances are told
 * at once that the existing data can be read. Callers then read the lists through getCount and
 * getTransitAtIndex, using a category constant.
 */
package com.tn.data.traffic;

import android.os.Handler;
import android.os.Message;

import java.io.InputStream;
import java.net.URL;
import java.util.Vector;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class TransitService {

    public static final String URL_TRANSITO = "http://app.transit.example/NewsService.asmx/TransitoGetServicesWithCoordinates";

    /**
     * These lists are static, so they outlive each instance. A null traffic list is what marks the
     * first use.
     */
    private static Vector<Transit> traffic;
    private static Vector<Transit> subways;
    private static Vector<Transit> trains;

    private Handler handler;
    private TransitService self;

    public TransitService(Handler handler) {
        this.handler = handler;
        if (traffic == null) { // Primer uso.
            traffic = new Vector<Transit>(5);
            subways = new Vector<Transit>(5);
            trains = new Vector<Transit>(5);
            // self is only set on this first-use path, and the worker thread passes it to the XML
            // handler as the place to store entries.
            self = this;
            updateTrafficInfo();
        } else {
            handler.sendMessage(new Message());
        }
    }

    public void updateTrafficInfo() {
        // Parsing runs off the caller's thread. The Handler message is sent after the try block,
        // so it arrives whether the download succeeds or fails. Nothing clears the lists first, so
        // each run appends to whatever entries are already there.
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // "Catch" the data.
                    URL trafficURL = new URL(URL_TRANSITO);
                    SAXParserFactory spf = SAXParserFactory.newInstance();
                    spf.setNamespaceAware(true);
                    SAXParser sp = spf.newSAXParser();
                    XMLReader xr = sp.getXMLReader();
                    // Keep external entities out of the parsed feed.
                    try {
                        xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
                        xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    } catch (SAXException e) {
                        // The parser does not support these features.
                    }
                    TrafficXMLHandler trafficHandler = new TrafficXMLHandler(self);
                    xr.setContentHandler(trafficHandler);
                    InputStream in = trafficURL.openStream();
                    try {
                        xr.parse(new InputSource(in));
                    } finally {
                        // Closing in finally releases the connection stream even when parsing
                        // throws.
                        in.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.sendMessage(new Message());
            }
        });
        th.start();
    }

    /**
     * An unknown category is ignored without error. Vector's methods are synchronized, so each add
     * from the worker thread is done as one step.
     */
    public void addTransitInfo(Transit transit, int transitType) {
        switch (transitType) {
            case Transit.TYPE_TRAFFIC:
                traffic.add(transit);
                break;
            case Transit.TYPE_SUBWAY:
                subways.add(transit);
                break;
            case Transit.TYPE_TRAIN:
                trains.add(transit);
                break;
        }
    }

    /**
     * An unknown category returns null. An index outside the chosen list makes elementAt throw
     * ArrayIndexOutOfBoundsException.
     */
    public Transit getTransitAtIndex(int index, int transitType) {
        Transit result = null;
        switch (transitType) {
            case Transit.TYPE_TRAFFIC:
                result = traffic.elementAt(index);
                break;
            case Transit.TYPE_SUBWAY:
                result = subways.elementAt(index);
                break;
            case Transit.TYPE_TRAIN:
                result = trains.elementAt(index);
                break;
        }

        return result;
    }

    /**
     * An unknown category counts as 0 items.
     */
    public int getCount(int transitType) {
        int result = 0;
        switch (transitType) {
            case Transit.TYPE_TRAFFIC:
                result = traffic.size();
                break;
            case Transit.TYPE_SUBWAY:
                result = subways.size();
                break;
            case Transit.TYPE_TRAIN:
                result = trains.size();
                break;
        }

        return result;
    }

    /**
     * Only the traffic list is checked. An index at or past its size throws
     * ArrayIndexOutOfBoundsException rather than returning false.
     */
    public boolean availableData(int index) {
        if (traffic.elementAt(index)==null)
            return false;
        else
            return true;
    }

}
