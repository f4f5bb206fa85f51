/*
 * Reads a list of strings aloud one at a time with the platform TextToSpeech engine in Mexican
 * Spanish, coordinating audio focus through TNAudioManager. toggle either stops current speech or
 * asks for focus; TNAudioManager then calls onReadyForPlay, which speaks the item at mIndex, and
 * each onDone advances the index and speaks the next item until the list is exhausted. Progress
 * and errors go to the TTSListener, and the engine is shut down when the observed lifecycle is
 * destroyed.
 */
package com.tn.presentation.view.tts

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.os.Build
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.support.annotation.RequiresApi

import com.tn.presentation.radio.TNAudioListener
import com.tn.presentation.radio.TNAudioManager

import java.util.Locale

import timber.log.Timber

class TTSManager(context: Context,
                 private var ttsListener: TTSListener? = null,
                 private var onInitListener: TextToSpeech.OnInitListener? = null) : UtteranceProgressListener(), LifecycleObserver, TextToSpeech.OnInitListener, TNAudioListener {

    private val textToSpeech: TextToSpeech = TextToSpeech(context, this)
    private val textArrayList: ArrayList<String> = ArrayList()
    private val mAudioManager: TNAudioManager = TNAudioManager(context)

    /**
     * Set only after both the engine and the language initialized; it stays null on any failure,
     * so callers never treat the manager as ready.
     */
    internal var mInitStatus: Int? = null

    /**
     * Index of the item being spoken or next to speak; it doubles as the utterance id, so engine
     * callbacks map back to the list.
     */
    private var mIndex: Int = 0

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val result = textToSpeech.setLanguage(Locale("es", "MX"))
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Timber.e("TTSManager - Initilization Language Failed!")
                ttsListener?.onErrorTTS(ERROR_INIT_LANG)
            } else {
                textToSpeech.setOnUtteranceProgressListener(this)
                textToSpeech.setSpeechRate(1.2f)
                mAudioManager.setAudioListener(this)
                mInitStatus = status
                onInitListener?.onInit(status)
            }
        } else {
            Timber.e("TTSManager - Initilization Failed!")
            ttsListener?.onErrorTTS(ERROR_INIT)
        }
    }

    fun addAllText(textList: ArrayList<String>) {
        this.textArrayList.addAll(textList)
    }

    /**
     * The list is only ever appended to, so once any text is added this stays true.
     */
    val isLoaded: Boolean
        get() = !textArrayList.isEmpty()

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun toggle() {
        Timber.d("ListenFlow - TTSManager - toggle")
        if (textToSpeech.isSpeaking)
            pause()
        else
            requestPlay()
    }

    private fun pause() {
        Timber.d("ListenFlow - TTSManager - pause " + textToSpeech.isSpeaking)
        if (textToSpeech.isSpeaking) {
            // mIndex is left unchanged, so the next play restarts the interrupted item from its
            // beginning.
            textToSpeech.stop()
            ttsListener?.onPauseTTS(mIndex)
            mAudioManager.abandonAudioFocus()
        }
    }

    override fun onRequiresPause() {
        pause()
    }

    private fun requestPlay() {
        mAudioManager.requestAudioFocus()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun play(): Int {
        // FINISHED is 1, distinct from the SUCCESS (0) and ERROR (-1) results of speak, so callers
        // can tell the end of the list apart from a started utterance.
        var status = FINISHED
        if (mIndex >= 0) {
            if (textArrayList.isEmpty()) {
                ttsListener?.onFinishedTTS()
                return FINISHED
            } else {
                if (mIndex <= textArrayList.size - 1) {
                    Timber.d("ListenFlow - TTSManager - play speak")
                    val text = textArrayList[mIndex]
                    val utteranceId = mIndex.toString()
                    // An empty string becomes 600 ms of silence, so the item still produces an
                    // utterance whose completion advances the index.
                    status = if (text.isEmpty()) {
                        textToSpeech.playSilentUtterance(SILENT_TIME_MILLIS, TextToSpeech.QUEUE_FLUSH, utteranceId)
                    } else {
                        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId)
                    }
                } else {
                    Timber.d("ListenFlow - TTSManager - play finished")
                }
            }
        } else {
            status = ERROR_INIT
            ttsListener?.onErrorTTS(ERROR_INIT)
        }
        return status
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onReadyForPlay() {
        play()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onDone(utteranceId: String?) {
        Timber.d("ListenFlow - TTSManager - onDone")
        if (utteranceId != null) {
            mIndex++
            if (play() == FINISHED) {
                mAudioManager.abandonAudioFocus()
                ttsListener?.onFinishedTTS()
                mIndex = 0
            }
        }
    }

    override fun onError(utteranceId: String?) {
        onInnerError(utteranceId, ERROR_UNKNOWN)
    }

    override fun onError(utteranceId: String?, errorCode: Int) {
        onInnerError(utteranceId, errorCode)
    }

    private fun onInnerError(utteranceId: String?, errorCode: Int) {
        Timber.e("ListenFlow - TTSManager - onError - $errorCode - utteranceId - $utteranceId")
        ttsListener?.onErrorTTS(errorCode)
        // After an error, the next play starts again from the first item.
        mIndex = 0
    }

    override fun onStart(utteranceId: String?) {
        Timber.d("ListenFlow - TTSManager - onStart")
        if (utteranceId != null) {
            // Keeps mIndex in step with the utterance the engine actually started.
            mIndex = utteranceId.toInt()
        }
        ttsListener?.onStartTTS(mIndex)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        Timber.d("ListenFlow - TTSManager - onPause")
        pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(lifecycleOwner: LifecycleOwner) {
        Timber.d("ListenFlow - TTSManager - onDestroy")
        textToSpeech.setOnUtteranceProgressListener(null)
        mAudioManager.removeAudioListener()
        textToSpeech.shutdown()
        ttsListener = null
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    companion object {
        const val ERROR_INIT_LANG = 100013
        const val ERROR_INIT = 100014
        const val ERROR_UNKNOWN = 100015
        private const val FINISHED = 1
        private const val SILENT_TIME_MILLIS = 600L
    }
}
