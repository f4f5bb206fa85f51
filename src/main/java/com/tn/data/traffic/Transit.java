/*
 * Holds one transit report: its category and colour status constants, plus the parsed text,
 * location and integer coordinates.
 */
package com.tn.data.traffic;

public class Transit {
    public static final int TYPE_TRAFFIC = 0;
    public static final int TYPE_SUBWAY = 1;
    public static final int TYPE_TRAIN = 2;

    /**
     * These labels are indexed by the TYPE_ constants, so index 1 is subways and index 2 is
     * trains.
     */
    public static final String[] TYPES = new String[] { "Accesos","Subtes y Premetro","Trenes" };

    public static final int STATUS_GREEN = 0;
    public static final int STATUS_YELLOW = 1;
    public static final int STATUS_RED = 2;

    public int status;
    public String resumen;
    public String ubicacion;
    public int latitud;
    public int longitud;
    public String strStatus; 
}
