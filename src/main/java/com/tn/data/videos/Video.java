/*
 * Represents one video item built by the video feed parser in one of two shapes: a news clip with
 * a date, or a goal clip with a tournament line and a description. Both shapes take their local
 * image name from the image URL.
 */
package com.tn.data.videos;

import com.tn.data.ListeableInfo;

public class Video extends ListeableInfo {
    /**
     * These values select which feed layout VideosXMLHandler reads and which constructor it calls.
     */
    public static final int TN = 0;
    public static final int GOLES = 1;

    private String url;
    public String titulo2;
    public String titulo3;

    /**
     * Used for goal clips: titulo2 holds the tournament line and desc is stored as titulo3. No
     * date is set.
     */
    public Video(String urlImg, String urlVideo, String titulo, String titulo2, String desc) {
        this.imgUrl = urlImg;
        this.url = urlVideo;
        this.title = titulo;
        this.titulo2 = titulo2;
        this.titulo3 = desc;
        setFileName();
    }

    /**
     * Used for news clips, where the same date string feeds both date setters.
     */
    public Video(String urlImg, String urlVideo, String titulo, String fecha) {
        this.imgUrl = urlImg;
        this.url = urlVideo;
        this.title = titulo;
        this.setFechaComplete(fecha);
        this.setStringDate(fecha);
        setFileName();
    }

    @Override
    public String getImgUrl() {
        return imgUrl;
    }

    public String getImgFileName() {
        return imgName;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return titulo3;
    }

    public String getNombreTorneo() {
        return titulo2;
    }

    /**
     * Keeps the part after the last '/'. For example, "img/clip42.jpg" becomes "clip42.jpg", and a
     * URL with no slash is kept whole.
     */
    private void setFileName() {
        int index;
        index = this.imgUrl.lastIndexOf('/') + 1;
        this.imgName = imgUrl.substring(index);
    }

}
