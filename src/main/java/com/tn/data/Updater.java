/*
 * Runs as a background worker that downloads files into app-private storage and reports each
 * finished one to a Handler. Callers queue single downloads, or hand over a list with setVector;
 * the loop turns that list into image downloads for files not yet on disk, then drains the queue
 * one file at a time. setContext must be called before work arrives, because the existence check
 * and the file write both go through that Activity.
 */
package com.tn.data;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.tn.Constants;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;

import org.apache.http.util.ByteArrayBuffer;

public class Updater implements Runnable{
	private SortedSet<Download> queue;
	private Handler handler;
	private boolean running;
	private Activity context;
	private Vector<ListeableInfo> vectorImg = null;
	private int tagVectorImg;
	
	/**
	 * Compared by file name only, in reverse, so the TreeSet serves the greatest name first and
	 * treats two requests for one file name as the same entry.
	 */
	private class Download implements Comparable<Download> {
		private String url;
		private String fileName;
		private int msg;
		private int tag;
		
		private Download(String url, String fileName, int msg, int tag) {
			this.url = url;
			this.fileName = fileName;
			this.msg = msg;
			this.tag = tag;
		}
		
		public int compareTo(Download another) {
			return fileName.compareTo(another.fileName) * -1;
		}
	}
	
	public Updater(Handler handler) {
		this.handler = handler;
		this.running = true;
		this.queue = new TreeSet<Download>();
	}
	
	public synchronized void setContext(Activity cnt) {
		context = cnt; 
	}
	
	public void run() {
		Download download;
		
		while (running) {
			if (queue.size() == 0 && vectorImg == null) {
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {
				if (vectorImg != null) {
					Vector<ListeableInfo> vector = vectorImg;
					int tag = tagVectorImg;
					ListeableInfo news;
					// The size is read once; if the vector shrinks during the loop, get throws and
					// that index uses the blank placeholder.
					int newsCount = vector.size();
					for (int i = 0; i < newsCount; i++) {
						news = new ListeableInfo();
						try {
							news = vector.get(i);
						} catch (ArrayIndexOutOfBoundsException e) {
							e.printStackTrace();
						}
						
						// Images are queued with message code DOWNLOADED_IMG and only when no file of that name
						// exists yet.
						if (news.imgUrl != null) 
							if (!fileExists(news.imgName))
								queueDownloadFile(news.imgUrl, news.imgName, Constants.DOWNLOADED_IMG, tag);
					}
					synchronized (this) {
						// Clears the pending vector only if setVector has not put in a new one
						// meanwhile, so a newer vector is still handled on the next pass.
						if (vectorImg == vector)
							vectorImg = null;
					}
				} else {
					download = getFirst();
					downloadFile(download);
					// The entry stays queued while it downloads, so a request for the same file
					// name made meanwhile is dropped as a duplicate. Removed under the lock that
					// queueDownloadFile adds under, since the TreeSet is not thread-safe.
					synchronized (this) {
						queue.remove(download);
					}
				}
			}
		}
	}
	
	public synchronized void queueDownloadFile(String url, String fileName, int msg, int tag) {
		queue.add(new Download(url, fileName, msg, tag));
	}
	
	private synchronized Download getFirst() {
		return queue.first(); 
	}
	
	public synchronized void setVector(Vector<ListeableInfo> vector, int tag) {
		vectorImg = vector;
		tagVectorImg = tag;
	}
	
	private boolean fileExists(String fileName) {
		// Only FileNotFoundException counts as missing; any other IOException leaves the file
		// treated as present.
		boolean result = true;
		try { 
			context.openFileInput(fileName).close();
		} catch (FileNotFoundException e) {
			result = false;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	private void downloadFile(Download download) {
		try {
			try{
				URL uURL = new URL(download.url);
				InputStream is = uURL.openStream();
				BufferedInputStream bis = new BufferedInputStream(is);
				ByteArrayBuffer baf = new ByteArrayBuffer(50);
				try {
					int current = bis.read();
					
					// Reads byte by byte into a buffer that grows from 50 bytes, so the whole file
					// is in memory before anything is written.
					while (current != -1) {
						baf.append((byte) current);
						current = bis.read();
					}
				} finally {
					bis.close();
				}
				
				FileOutputStream fos = context.openFileOutput(download.fileName, Context.MODE_PRIVATE);
				try {
					fos.write(baf.toByteArray());
				} finally {
					fos.close();
				}
				
				Message msg = new Message();
				msg.arg1 = download.msg;
				msg.arg2 = download.tag;
				// arg1 carries the caller's message code and arg2 its tag; a failed download sends
				// nothing, and run still removes it from the queue.
				handler.sendMessage(msg);
			} catch (MalformedURLException m) {}
		} catch (IOException i) {
			i.printStackTrace();
		}
	}
}
