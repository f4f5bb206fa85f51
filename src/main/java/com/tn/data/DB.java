package com.tn.data;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tn.Constants;
import com.tn.activities.MainActivity;
import com.tn.activities.NewsListActivity;
import com.tn.data.news.News;
import com.tn.data.news.NewsXMLHandler;
import com.tn.data.videos.Video;
import com.tn.data.videos.VideosXMLHandler;
import com.tn.data.wheater.CitiesXMLHandler;
import com.tn.data.wheater.WheaterService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

import timber.log.Timber;

/**
 * The older app's data store: one list per section tag, filled from the feeds that the Updater
 * stores as private files, plus the images those lists name.
 */
public class DB {

    /** Feed URL and file per tag (Constants' section numbers); null where a tag has none. */
    private static final String[] URLS = {Constants.URL_TNHOY, Constants.URL_POLITICA,
            Constants.URL_DEPORTES, Constants.URL_SHOW, Constants.URL_POLICIALES, Constants.URL_SALUD,
            Constants.URL_INTERN, Constants.URL_TECNO, Constants.URL_SOCIEDAD, Constants.URL_CITYLIST,
            Constants.URL_VIDEOS, Constants.URL_ULTIMOSGOLES, null};
    private static final String[] FILES = {Constants.FILE_TNHOY, Constants.FILE_POLITICA,
            Constants.FILE_DEPORTES, Constants.FILE_SHOW, Constants.FILE_POLICIALES, Constants.FILE_SALUD,
            Constants.FILE_INTERN, Constants.FILE_TECNO, Constants.FILE_SOCIEDAD, Constants.FILE_CITYLIST,
            Constants.FILE_VIDEOS, Constants.FILE_ULTIMOSGOLES, Constants.FILE_SEARCHGOLES};
    /** Images older than this are dropped by deleteObsoleteFiles. */
    private static final long IMAGE_MAX_AGE = 24 * 60 * 60 * 1000L;

    private static DB self;

    private Activity context;
    private final Updater updater;
    private final Vector<ListeableInfo>[] lists;
    private final boolean[] loaded;
    private final HashMap<String, Bitmap> bmpCache = new HashMap<String, Bitmap>();
    private String lastUpdateTime = "";

    /** Updater messages: arg1 is the Constants.DOWNLOADED_* code, arg2 the tag. */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            int tag = msg.arg2;
            if (msg.arg1 == Constants.DOWNLOADED_IMG) {
                NewsListActivity list = NewsListActivity.getInstance();
                if (list != null && list.tag == tag)
                    list.reload(false);
                return;
            }
            if (tag == Constants.CLIMA)
                return;
            loadXml(tag);
            lastUpdateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
            if (msg.arg1 == Constants.DOWNLOADED_FIRSTTIME) {
                if (tag == Constants.TNHOY && context instanceof MainActivity) {
                    ((MainActivity) context).setFirstTime();
                    ((MainActivity) context).goToHome();
                }
            } else {
                NewsListActivity list = NewsListActivity.getInstance();
                if (list != null && list.tag == tag)
                    list.handlerClick(tag);
            }
        }
    };

    @SuppressWarnings("unchecked")
    private DB() {
        lists = new Vector[FILES.length];
        for (int i = 0; i < lists.length; i++)
            lists[i] = new Vector<ListeableInfo>();
        loaded = new boolean[FILES.length];
        updater = new Updater(handler);
        Thread thread = new Thread(updater);
        thread.setDaemon(true);
        thread.start();
    }

    public static synchronized DB getInstance() {
        if (self == null)
            self = new DB();
        return self;
    }

    public void setContext(Activity context) {
        this.context = context;
        updater.setContext(context);
    }

    public Context getContext() {
        return context;
    }

    /** Downloads every feed; once the home feed is in, the first run is over and home opens. */
    public void firstTimeDownload() {
        queueFeeds(Constants.DOWNLOADED_FIRSTTIME);
    }

    public void downloadAllXmls() {
        queueFeeds(Constants.DOWNLOADED_UPDATE);
    }

    private void queueFeeds(int msg) {
        for (int tag = 0; tag < URLS.length; tag++)
            if (URLS[tag] != null)
                updater.queueDownloadFile(URLS[tag], FILES[tag], msg, tag);
    }

    public void downloadImagesOfVector(int tag) {
        updater.setVector(getList(tag), tag);
    }

    /** Parses the stored feed of the tag into its list; a missing file leaves the list as it was. */
    public void loadXml(int tag) {
        if (tag == Constants.CLIMA)
            return;
        loaded[tag] = true;
        InputStream in;
        try {
            in = context.openFileInput(FILES[tag]);
        } catch (FileNotFoundException e) {
            return;
        }
        DefaultHandler parser;
        if (tag == Constants.VIDEOS)
            parser = new VideosXMLHandler(Video.TN, lists[tag]);
        else if (tag == Constants.ULTIMOSGOLES || tag == Constants.SEARCHEDGOALS)
            parser = new VideosXMLHandler(Video.GOLES, lists[tag]);
        else
            parser = new NewsXMLHandler(lists[tag]);
        // NewsXMLHandler ends the parse with an exception at its 15th item; the items stay.
        parse(in, parser);
    }

    private static void parse(InputStream in, DefaultHandler parser) {
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            spf.setNamespaceAware(true);
            XMLReader xr = spf.newSAXParser().getXMLReader();
            xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
            xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            xr.setContentHandler(parser);
            xr.parse(new InputSource(in));
        } catch (Exception e) {
            Timber.d(e, "parse ended");
        } finally {
            try {
                in.close();
            } catch (Exception e) {
            }
        }
    }

    private Vector<ListeableInfo> getList(int tag) {
        if (!loaded[tag] && context != null)
            loadXml(tag);
        return lists[tag];
    }

    /** Never null: an empty Video (tags 10-12) or News stands for an index out of the list. */
    public ListeableInfo getLIAtIndex(int tag, int index) {
        Vector<ListeableInfo> list = getList(tag);
        if (index >= 0 && index < list.size())
            return list.get(index);
        if (tag >= Constants.VIDEOS && tag <= Constants.SEARCHEDGOALS)
            return new Video("", "", "", "");
        return new News();
    }

    public int getArrayCount(int tag) {
        return getList(tag).size();
    }

    /** The item's stored image, or null while it is not downloaded. */
    public Bitmap getImgAtIndex(int tag, int index) {
        String name = getLIAtIndex(tag, index).getImgName();
        if (name == null || name.length() == 0)
            return null;
        Bitmap bmp = bmpCache.get(name);
        if (bmp == null) {
            try {
                FileInputStream fis = context.openFileInput(name);
                bmp = BitmapFactory.decodeStream(fis);
                fis.close();
            } catch (Exception e) {
                return null;
            }
            if (bmp != null)
                bmpCache.put(name, bmp);
        }
        return bmp;
    }

    public void resetBmpCache() {
        bmpCache.clear();
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    /** Drops downloaded images older than a day; the feeds stay. */
    public void deleteObsoleteFiles() {
        File[] files = context.getFilesDir().listFiles();
        if (files == null)
            return;
        long now = System.currentTimeMillis();
        for (File file : files) {
            String name = file.getName();
            if (!name.endsWith(".xml") && !name.endsWith(".txt")
                    && now - file.lastModified() > IMAGE_MAX_AGE)
                file.delete();
        }
    }

    /** Fills the service with the stored city list, or with the served one when none is stored. */
    public void loadCitiesList(final WheaterService wsvc) {
        Thread thread = new Thread(new Runnable() {
            public void run() {
                InputStream in;
                try {
                    try {
                        in = context.openFileInput(Constants.FILE_CITYLIST);
                    } catch (FileNotFoundException e) {
                        in = new URL(Constants.URL_CITYLIST).openStream();
                    }
                } catch (Exception e) {
                    Timber.w(e, "city list");
                    return;
                }
                parse(in, new CitiesXMLHandler(CitiesXMLHandler.PROCESS_CITIES, wsvc));
            }
        });
        // Read on a worker (Android forbids network on the main thread) and waited for, since the
        // caller reads the cities at once.
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
