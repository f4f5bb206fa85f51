/*
 * Holds app-wide constants: remote feed addresses and the local file names paired with them, a
 * preferences name, download-state and orientation codes, and the section tables. The numeric
 * section codes at the end serve two roles in HomeActivity: written as decimal strings they are
 * the tab tags, and as numbers they index SECCIONES to get each tab's label.
 */
package com.tn;

public class Constants {
	// URL CONSTANTS
	public static final String URL_BASE = "http://m.mobileservices.example/iphone/Tn/";
	/**
	 * Each section feed address is URL_BASE followed by a file name, but written out in full
	 * rather than built from URL_BASE, so editing URL_BASE alone does not move these feeds.
	 */
	public static final String URL_TNHOY = "http://m.mobileservices.example/iphone/Tn/home.xml";
	public static final String URL_DEPORTES = "http://m.mobileservices.example/iphone/Tn/62.xml";
	public static final String URL_POLITICA = "http://m.mobileservices.example/iphone/Tn/60.xml";
	public static final String URL_SHOW = "http://m.mobileservices.example/iphone/Tn/68.xml";
	public static final String URL_POLICIALES = "http://m.mobileservices.example/iphone/Tn/61.xml";
	public static final String URL_SOCIEDAD = "http://m.mobileservices.example/iphone/Tn/65.xml";
	public static final String URL_SALUD = "http://m.mobileservices.example/iphone/Tn/66.xml";
	public static final String URL_INTERN = "http://m.mobileservices.example/iphone/Tn/64.xml";
	public static final String URL_TECNO = "http://m.mobileservices.example/iphone/Tn/67.xml";
	/**
	 * Unlike the section feeds, this address is on another host and carries its own query string
	 * asking for at most 15 items.
	 */
	public static final String URL_ULTIMOSGOLES = "http://m.goals.example/wsgoles.asmx/getGolesUltimoTorneo?limit=15";
	public static final String URL_VIDEOS = "http://m.mobileservices.example/iphone/Tn/videos.xml";
	public static final String URL_NOTIFICACIONES = "http://m.mobileservices.example/iphone/Tn/urgente.txt";
	/**
	 * HomeActivity passes this RTSP stream as the "url" extra when it builds the live tab.
	 */
	public static final String URL_LIVE = "rtsp://stream.live.example/live/tnmovil1";
	public static final String URL_CITYLIST = "http://iphoneapp.mobileservices.example/service.asmx/GetCiudades";
	
	// USED FILES CONSTANTS
	public static final String FILE_TNHOY = "home.xml";
	/**
	 * Each section file name matches the last path segment of its URL_* feed, e.g. FILE_DEPORTES
	 * is 62.xml and URL_DEPORTES ends in 62.xml. FILE_ULTIMOSGOLES, FILE_SEARCHGOLES and
	 * FILE_CITYLIST do not follow that pattern.
	 */
	public static final String FILE_INTERN = "64.xml";
	public static final String FILE_POLITICA = "60.xml";
	public static final String FILE_DEPORTES = "62.xml";
	public static final String FILE_SHOW = "68.xml";
	public static final String FILE_POLICIALES = "61.xml";
	public static final String FILE_SALUD = "66.xml";
	public static final String FILE_SOCIEDAD = "65.xml";
	public static final String FILE_TECNO = "67.xml";
	public static final String FILE_VIDEOS = "videos.xml";
	public static final String FILE_ULTIMOSGOLES = "ultgoles.xml";
	public static final String FILE_SEARCHGOLES = "searchgoles.xml";
	public static final String FILE_NOTIFICACIONES = "urgente.txt";
	public static final String FILE_CITYLIST = "ciudades.xml";

	// USED SHARED PREFERENCE CONSTANTS
	public static final String PREFS_NAME = "tn002";
	
	// NOTIFICACIONES
	public final static int    MAX_NEWS_NUMBER = 15;
	
	// DOWNLOAD STATE CONSTANTS
	public static final int         DOWNLOADED_NONE = -1;
	/**
	 * The download states are distinct ints, with DOWNLOADED_NONE set apart at -1 below the
	 * others, which run 0 to 3.
	 */
	public static final int         DOWNLOADED_FIRSTTIME = 0;
	public static final int         DOWNLOADED_UPDATE = 1;
	public static final int         DOWNLOADED_IMG = 2;
	public static final int         DOWNLOADED_XML = 3;
	
	// ORIENTATIONS CONSTANTS
	public final static int ORIENTATION_UNDEFINED = 0;
	/**
	 * HomeActivity.onCreate passes ORIENTATION_PORTRAIT to InitializeUI.
	 */
	public final static int ORIENTATION_PORTRAIT  = 1;
	public final static int ORIENTATION_LANDSCAPE = 2;
	public final static int ORIENTATION_SQUARE    = 3;
	
	/**
	 * Indexed by the section codes TNHOY..MAS, so it has 16 entries in code order: e.g. index 13
	 * (VIVO) is "TN en Vivo", and indexes 11 and 12 both read "Goles". Adding a section code
	 * requires a label at the same position here.
	 */
	public static final String[] SECCIONES = {"TN Hoy","Política","Deportes","Espectáculos","Policiales","Salud","Internacional","Tecno","Sociedad","Clima", "Videos", "Goles", "Goles", "TN en Vivo", "Tránsito", "Más"};
	/**
	 * MORE, ICONOS and TAGS are parallel nine-entry arrays read by position. For example, entry 3
	 * is the label "Goles", the goles icon and the ULTIMOSGOLES code.
	 */
	public static final String[] MORE = {"Tecno" , "Show", "Política", "Goles", "Deportes", "Policiales", "Salud", "Internacional", "Sociedad"};
	/**
	 * TRAFFIC and TRAFFIC_ICONS are parallel three-entry arrays.
	 */
	public static final String[] TRAFFIC = {"Tránsito" , "Subtes", "Trenes"};
	public static final int[] ICONOS = {R.drawable.tecno, R.drawable.show,R.drawable.politica,R.drawable.goles, R.drawable.deportes,R.drawable.policiales, R.drawable.salud, R.drawable.internacional, R.drawable.sociedad};
	/**
	 * Qualified names may refer to constants declared further down. Because these are compile-time
	 * constants, their values are inlined.
	 */
	public static final int[] TAGS = {Constants.TECNO,Constants.SHOW,Constants.POLITICA,Constants.ULTIMOSGOLES,Constants.DEPORTES,Constants.POLICE,Constants.HEALTH,Constants.WORLD,Constants.SOCIETY};
	public static final int[] TRAFFIC_ICONS = {R.drawable.icon_transito, R.drawable.icon_subte,R.drawable.icon_tren};
	
	// HOMEACTIVITY CONSTANTS
	public static final int TNHOY 			 = 0;
	public static final int POLITICA  	     = 1;
    public static final int DEPORTES 		 = 2;
    public static final int SHOW  			 = 3;
    public static final int POLICE   	     = 4;
    public static final int HEALTH			 = 5;
    public static final int WORLD            = 6;
    public static final int TECNO 			 = 7;
    public static final int SOCIETY  	     = 8;
    public static final int CLIMA 			 = 9;
    public static final int VIDEOS   		 = 10;
    public static final int ULTIMOSGOLES     = 11;
    public static final int SEARCHEDGOALS    = 12;
    public static final int VIVO  			 = 13;
    public static final int TRANSITO 		 = 14;
    public static final int MAS 			 = 15;

    /**
     * Throws even when called through reflection, so the class can never be instantiated.
     */
    private Constants() {
        // this prevents even the native class from
        // calling this ctor as well :
        throw new AssertionError();
    }
}
