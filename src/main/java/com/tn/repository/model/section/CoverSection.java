/*
 * Lists the cover sections. Each has a display title, an endpoint string and a tracking name. Gson
 * maps a JSON string to a constant through SerializedName, whose value matches the endpoint.
 * fromDescription does the same lookup for code, ignoring case. Instances cross a Parcel as their
 * ordinal, so constant order is part of the parcelled form.
 */
package com.tn.repository.model.section;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public enum CoverSection implements TNSection {
    /**
     * Each SerializedName value equals the constant's endpoint, so JSON parsing and
     * fromDescription agree on the same strings.
     */
    @SerializedName("tn")
    TODO_NOTICIAS("Todo Noticias", "tn", "TN"),
    @SerializedName("elecciones")
    ELECCIONES("Elecciones", "elecciones", "Elecciones"),
    @SerializedName("deportes")
    TODA_PASION("Toda Pasión", "deportes", "Deportes"),
    @SerializedName("musica")
    LA_VIOLA("La Viola", "musica", "Musica"),
    @SerializedName("show")
    SHOW("Show", "show", "Show"),
    @SerializedName("tecno")
    TECNO("Tecno", "tecno", "Tntecno"),
    @SerializedName("salud")
    CON_BINESTAR("Con Bienestar", "salud", "Salud"),
    @SerializedName("estilo")
    ESTILO("TN Estilo", "estilo", "Estilo"),
    @SerializedName("running")
    RUNNING("TN Running", "running", "Running"),
    @SerializedName("autos")
    TN_AUTOS("TN Autos", "autos", "Autos"),
    @SerializedName("tnylagente")
    TN_Y_LA_GENTE("TN y la Gente", "tnylagente", "Tnylagente"),
    @SerializedName("politica")
    POLITICA("Política", "politica", "Politica"),
    @SerializedName("economia")
    ECONOMIA("Economía", "economia", "Economia"),
    /**
     * Shares the title "TN Running" with RUNNING but has its own endpoint "tnrunning" and tracking
     * name. Endpoint lookups therefore still find one constant each.
     */
    @SerializedName("tnrunning")
    TNRUNNING("TN Running", "tnrunning", "TN Running"),
    @SerializedName("tncampo")
    TNCAMPO("TN Campo", "tncampo", "TN Campo"),
    @SerializedName("todesnosotres")
    TODESNOSOTRES("Todes Nosotres", "todesnosotres", "Todes Nosotres");

    private String title;
    private String endpoint;
    private String tracking;

    /**
     * The second argument is stored as endpoint; fromDescription matches against it.
     */
    CoverSection(String title, String description, String tracking) {
        this.title = title;
        this.endpoint = description;
        this.tracking = tracking;
    }

    /**
     * Scans values() for an endpoint equal to the argument, ignoring case, so "Deportes" returns
     * TODA_PASION. A null or unmatched string throws IllegalArgumentException. It never returns
     * null.
     */
    public static CoverSection fromDescription(String description) {
        if (description != null) {
            for (CoverSection CoverSection: CoverSection.values()) {
                if (description.equalsIgnoreCase(CoverSection.endpoint)) {
                    return CoverSection;
                }
            }
        }
        throw new IllegalArgumentException("Can't convert to CoverSection, no description " + description + " found");
    }

    public String getTitle() {
        return title;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getTracking() {
        return tracking;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    public static final Creator<CoverSection> CREATOR = new Creator<CoverSection>() {
        @Override
        public CoverSection createFromParcel(Parcel in) {
            // An int outside 0 to 15 throws ArrayIndexOutOfBoundsException.
            return CoverSection.values()[in.readInt()];
        }

        @Override
        public CoverSection[] newArray(int size) {
            return new CoverSection[size];
        }
    };
}
