/*
 * Callbacks for choosing a program to filter videos by, or reselecting the same one.
 */
package com.tn.presentation.content.videos;

public interface OnFilterProgramsListener {
    void onSelectProgram(String id);

    void onSelectSameProgram();
}
