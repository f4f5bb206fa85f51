/*
 * Callbacks TTSManager uses to report reading progress, pauses and errors.
 */
package com.tn.presentation.view.tts

interface TTSListener {
    fun onStartTTS(index: Int) {}
    fun onPauseTTS(index: Int) {}
    fun onErrorTTS(error: Int) {}
    fun onFinishedTTS() {}
}
