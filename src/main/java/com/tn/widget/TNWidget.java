/*
 * Home-screen widget that shows the headline from a news feed and raises a notification when a
 * remote alert text changes. onUpdate only starts UpdateService, whose onStart runs buildUpdate on
 * a new thread and pushes the resulting RemoteViews to every instance of this provider.
 * buildUpdate parses the feed with NewsWidgetXMLHandler and wires clicks to MainActivity. It then
 * compares the alert text stored in the private file urgente.txt with a fresh download that
 * overwrites that file, and notifies only when they differ.
 */
package com.tn.widget;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.tn.R;
import com.tn.activities.MainActivity;
import com.tn.data.news.News;
import com.tn.presentation.push.PushChannel;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.util.ByteArrayBuffer;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class TNWidget extends AppWidgetProvider {
	
	/**
	 * appWidgetIds is not used; the service updates all instances at once through the provider's
	 * ComponentName.
	 */
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
		int[] appWidgetIds) {
	/* Build the intent to call the service */
	    Intent intent = new Intent(context,
	    		UpdateService.class);
	    
	    /* Update the widgets via the service */
	    context.startService(intent);
	}

    public static class UpdateService extends Service {
            public void onStart(Intent intent, int startId) {
              // onStart runs on the main thread, where buildUpdate's downloads are not allowed.
              new Thread(new Runnable() {
                public void run() {
                  RemoteViews updateViews = buildUpdate(UpdateService.this);
            
                
                
                // Push update for this widget to the home screen
                ComponentName thisWidget = new ComponentName(UpdateService.this, TNWidget.class);
                AppWidgetManager manager = AppWidgetManager.getInstance(UpdateService.this);
                manager.updateAppWidget(thisWidget, updateViews);
                }
              }).start();
            }
        

        /**
         * Every parse exception is swallowed, including the SAXException NewsWidgetXMLHandler
         * throws on reaching Detalle, so the title shown is whatever news holds afterwards.
         */
        public RemoteViews buildUpdate(Context context) {
                News news=new News();
                try {
                    URL uURL = new URL("http://mobile.example/iphone/Tn/home.xml");
                    
                    /* Get a SAXParser from the SAXPArserFactory. */
                    SAXParserFactory spf = SAXParserFactory.newInstance();
                    spf.setNamespaceAware(true);
                    SAXParser sp = spf.newSAXParser();
         
                    /* Get the XMLReader of the SAXParser we created. */
                    XMLReader xr = sp.getXMLReader();
                    /* Do not resolve external entities from the downloaded document. */
                    xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    /* Create a new ContentHandler and apply it to the XML-Reader*/
                    NewsWidgetXMLHandler newsHandler = new NewsWidgetXMLHandler(news);
                    xr.setContentHandler(newsHandler);
                    
                    /* Parse the xml-data from our URL. */
                    xr.parse(new InputSource(uURL.openStream()));
                } catch (Exception e) {
                  //do nothing
                }
                RemoteViews updateViews = null;
                updateViews = new RemoteViews(context.getPackageName(), R.layout.tnwidget);
                updateViews.setTextViewText(R.id.widget_textview, news.getTitle());
                Intent i = new Intent(context, MainActivity.class);

                // Request code 0 and no flags; one PendingIntent serves the layout and both text
                // views, so a tap on any of them opens MainActivity.
                PendingIntent myPI = PendingIntent.getActivity(context, 0, i, 0);

                updateViews.setOnClickPendingIntent(R.id.WidgetLayout, myPI);
                updateViews.setOnClickPendingIntent(R.id.widget_textview, myPI);
                updateViews.setOnClickPendingIntent(R.id.widget_vermas, myPI);
                
                //Chequear notificaciones:
                String lastNotif=getLastNotification(context);
                String newNotif=downloadNotification(context);
                // An empty download never notifies, and a failed download also returns an empty
                // string. The comparison ignores case, so "Alerta" after "ALERTA" is not new.
                if(!newNotif.equals("") && !lastNotif.equalsIgnoreCase(newNotif)){
                	setNewMessageIndicator(context,newNotif);
                }
                return updateViews;
        }


		public IBinder onBind(Intent intent) {
            return null;
        }
		private void setNewMessageIndicator(Context context, String text) {
			String ns = Context.NOTIFICATION_SERVICE;
				NotificationManager nm = (NotificationManager) getSystemService(ns);
	
				int icon = R.drawable.logo_tn_widget;
				CharSequence tickerText = text;
				long when = System.currentTimeMillis();
	
				Notification notification = new Notification(icon, tickerText,
						when);
	
				Context c = context;
				CharSequence contentTitle = "TN Hoy";
				CharSequence contentText = text;
				Intent notificationIntent = new Intent(c, MainActivity.class);
				PendingIntent contentIntent = PendingIntent
						.getActivity(this, 0, notificationIntent, 0);
	
				// The legacy constructor sets icon, ticker and time; recoverBuilder turns it into
				// a builder so the channel, title, text and tap intent can be added.
				notification = Notification.Builder.recoverBuilder(c, notification).setChannelId(PushChannel.getNotificationChannelId()).setContentTitle(contentTitle)
						.setContentText(contentText).setContentIntent(contentIntent).build();
	
				// A fixed id means each new alert replaces the previous notification rather than
				// stacking.
				final int HELLO_ID = 1;
	
				nm.notify(HELLO_ID, notification);
		}
		/**
		 * Reads the whole file in 3072-char chunks with the default charset; any exception, such
		 * as the file not existing yet, yields an empty string.
		 */
		private String getLastNotification(Context context) {
			String resul="";
			try {
				FileInputStream fis = context.openFileInput("urgente.txt");
				StringBuffer fileContent = new StringBuffer("");
				InputStreamReader inp = new InputStreamReader(fis);
				BufferedReader reader = new BufferedReader(inp);
	 
				char[] buffer = new char[3072];
				int n;
				while ((n=reader.read(buffer)) != -1) 
				{
					String buff = new String(buffer,0,n);
					fileContent.append(buff);
				}
                resul=new String(fileContent);
			} catch (Exception e) {
				
			}
			return resul;
		}

		private String downloadNotification(Context context) {
			String s="";
	        try {
	            URL uURL = new URL("http://mobile.example/iphone/Tn/urgente.txt");
	            // Reads byte by byte into a growable buffer starting at 50 bytes, so the alert
	            // text may be of any length.
	            InputStream is = (InputStream) uURL.getContent();
	            BufferedInputStream bis = new BufferedInputStream(is);
	 
	            ByteArrayBuffer baf = new ByteArrayBuffer(50);
	 
	            int current = 0;
	            while ((current = bis.read()) != -1) {
	                baf.append((byte) current);
	            }
	            
				// Mode 0 is Context.MODE_PRIVATE, which replaces the file's earlier contents. Any
				// failure before the write returns an empty string and leaves the old file
				// untouched.
				FileOutputStream fos = context.openFileOutput("urgente.txt", 0);
	             fos.write(baf.toByteArray());
	            fos.close();

	        } catch (Exception e) {
	            return s;
	        }
	        // Returning the re-read file decodes the new text the same way as the stored one, so
	        // equal alerts compare equal.
	        s=getLastNotification(context);
	        return s;
			
		}
    }
}
