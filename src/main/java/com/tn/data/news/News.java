/*
 * Represents one news item that a feed parser builds field by field: its id also fixes its local
 * image name, and getTextPart splits the body text at a word boundary so it can be shown in two
 * parts.
 */
package com.tn.data.news;

import com.tn.data.ListeableInfo;

public class News extends ListeableInfo {

    private int id;
    public String titulo = "";
    public String texto = "";
    public String videoUrl = null;

    public void setImageUrl(String url) {
        imgUrl = url;
    }

    public void setId(int id) {
        this.id = id;
        // The image file name follows from the id, so id 42 gives "42.jpg".
        imgName = id + ".jpg";
    }

    public int getId() {
        return id;
    }

    /**
     * The first part keeps whole space-separated words while the joined string, with a space
     * before each word, stays shorter than indexCut; position 1 returns the words after that point
     * instead, and any other position returns the first part. For example, "ab cd ef" with cut 6
     * gives " ab" for position 0 and " cd ef" for position 1. If the text is shorter than
     * indexCut, position 0 returns it unchanged and other positions return "".
     */
    public String getTextPart(String Text, int indexCut, int textPartPosition) {
        String arrayText[];
        String result;
        int auxIndexCut;
        int arrayIndex;

        auxIndexCut = indexCut;
        result = "";
        arrayIndex = 0;
        if (Text.length() >= indexCut) {
            arrayText = Text.split(" ");
            for (int i = 0; i < arrayText.length; i++) {

                if ((result + " " + arrayText[i]).length() < auxIndexCut) {
                    result += " " + arrayText[i];
                    arrayIndex = i + 1;
                } else {
                    break;
                }

            }
            if (textPartPosition == 1) {
                result = "";
                for (int i = arrayIndex; i < arrayText.length; i++) {
                    result += " " + arrayText[i];
                }
            }
        } else {
            if (textPartPosition == 0) {
                result = Text;
            }

        }
        return result;
    }
}
