/*
 * Holds a list item's display fields and a Calendar built from parsed date and time strings, and
 * turns that Calendar into a "Hace ..." elapsed-time label. Only setFecha and setFechaComplete
 * mark the date valid, so getTimeElapsed returns an empty string until one of them succeeds.
 * setHora alone changes the clock fields without making the label appear.
 */
package com.tn.data;

import java.util.Calendar;

public class ListeableInfo {
	protected String imgName;
	protected String imgUrl;
	protected String title;
	protected String fecha;
	protected String newsTime;
	private Calendar calFecha;
	private boolean fechaOK;
	
	public ListeableInfo() {
		super();
		this.imgName = "";
		this.imgUrl = "";
		this.title = "";
		this.fecha = "";
		this.newsTime = "";
		this.calFecha = Calendar.getInstance();
		this.fechaOK = false;
	}
	
	public String getImgName() {
		return imgName;
	}

	public void setImgUrl(String imgurl) {
		this.imgUrl = imgurl;
	}
		
	public String getImgUrl() {
		return imgUrl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public String getFecha() {
		return fecha;
	}

	/**
	 * Returns the live Calendar, so a caller that changes it also changes this item's elapsed-time
	 * result.
	 */
	public Calendar calFecha() {
		return calFecha;
	}
	
	public String getHora() {
		return newsTime;
	}
	
	public void setHora(String hora) {
		// Any failure is swallowed: fields assigned before the failing step keep their new values,
		// and fechaOK is left unchanged.
		try{
			newsTime = hora.substring(13);
			int horas = Integer.valueOf(hora.substring(0, 2));
			int minutos = Integer.valueOf(hora.substring(3));
			
			calFecha.set(Calendar.HOUR_OF_DAY, horas);
			calFecha.set(Calendar.MINUTE, minutos);
		} catch (Exception e) {
		}
	}
	
	public void setStringDate(String fecha) {
		this.fecha = fecha;
	}
	
	public void setFecha(String fecha) {
		// Reads fixed positions as in yyyy-mm-dd: month 3 is stored as Calendar.MONTH 2 because
		// Calendar months count from zero.
		try {
			int ano = Integer.valueOf(fecha.substring(0, 4));
			int mes = Integer.valueOf(fecha.substring(5, 7));
			int dia = Integer.valueOf(fecha.substring(8));
			
			calFecha.set(Calendar.YEAR, ano);
			calFecha.set(Calendar.MONTH, mes-1);
			calFecha.set(Calendar.DATE, dia);
			
			fechaOK = true;
		} catch (Exception e) {
		}
	}
	
	public void setFechaComplete(String fecha) {
		// Parses a pattern like d/m/yyyy - hh:mm: the year ends one char before the first '-', and
		// the hour starts two chars after it, past the following space.
		try {
			int lastIndex = 0;
			int index = fecha.indexOf('/', lastIndex);
			int dia = Integer.valueOf(fecha.substring(lastIndex, index));
			lastIndex = ++index;
			index = fecha.indexOf('/', lastIndex);
			int mes = Integer.valueOf(fecha.substring(lastIndex, index));
			lastIndex = ++index;
			index = fecha.indexOf('-',lastIndex) - 1;
			int ano = Integer.valueOf(fecha.substring(lastIndex, index));
			lastIndex = fecha.indexOf('-') + 2;
			index = fecha.indexOf(':', lastIndex);
			int horas = Integer.valueOf(fecha.substring(lastIndex, index));
			int minutos = Integer.valueOf(fecha.substring(index+1));
			
			calFecha.set(Calendar.YEAR, ano);
			calFecha.set(Calendar.MONTH, mes-1);
			calFecha.set(Calendar.DATE, dia);		
			calFecha.set(Calendar.HOUR_OF_DAY, horas);
			calFecha.set(Calendar.MINUTE, minutos);
			
			fechaOK = true;
		} catch (Exception e) {
		}
	}
	
	public String getTimeElapsed(Calendar cal){
		String resul;
		
		if (fechaOK) {
			long timeNews = calFecha.getTimeInMillis();
			long timeNow = cal.getTimeInMillis();
			long minutos = (timeNow - timeNews) / 1000 / 60;
			
			long horas = 0;
			
			// Splits whole minutes into hours and remainder: 125 gives "Hace 2 horas y 5 minutos".
			// A negative difference skips both parts and yields just "Hace".
			for (;minutos > 59;) {
				horas++;
				minutos -= 60;
			}
			
			resul = "Hace";
						
			if (horas > 0) {
				resul = resul + " " + horas + " hora";
				if (horas > 1)
						resul += "s";
						
				if (minutos > 0)
						resul += " y";
			}
			
			if (minutos > 0) {
				resul += " " + minutos + " minuto";
				if (minutos > 1)
						resul += "s";
			}
			// Up to exactly 24 hours 0 minutes keeps the detailed label; 24 hours 1 minute or more
			// returns the fixed text.
			if (horas <= 24 && (horas != 24 || minutos <= 0))
				return resul;
			else
				return "Hace m\u00e1s de 24 horas";
		} else
			return "";
	}
}
