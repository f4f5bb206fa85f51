/*
 * Checkable button that drives a TTSManager: toggling the check starts or pauses reading, and the
 * button stays disabled until the manager has both initialized successfully and holds text. The
 * owner calls init first, feeds text with prepareToListen and forwards the manager's callbacks to
 * onInit, onPause, onError and onFinished, which uncheck the button or change its enabled state.
 */
package com.tn.presentation.view

import android.content.Context
import android.os.Build
import android.speech.tts.TextToSpeech
import android.util.AttributeSet

import com.tn.presentation.view.tts.TTSManager

import timber.log.Timber

class TextToSpeechButton : ImageButtonCheckable {
    private var mTTSManager: TTSManager? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        setEnabled(false)
    }

    /**
     * Below API 21 no manager is kept, so every later call is a no-op and the button never
     * enables.
     */
    fun init(ttsManager: TTSManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mTTSManager = ttsManager
            setOnCheckedChangeListener(object : OnCheckedChangeListener {
                override fun onCheckedChanged(checked: Boolean) {
                    mTTSManager?.toggle()
                }
            })
        }
    }

    fun prepareToListen(textList: ArrayList<String>) {
        mTTSManager?.let {
            // Text is added only while the manager holds none, so repeated calls do not append
            // duplicates.
            if (!textList.isEmpty() && !it.isLoaded) {
                mTTSManager?.addAllText(textList)
            }
            setEnabled()
        }
    }

    private fun setEnabled() {
        mTTSManager?.let {
            if (it.mInitStatus != null && it.mInitStatus == TextToSpeech.SUCCESS && it.isLoaded) {
                setEnabled(true)
            }
        }
    }

    fun onInit() {
        Timber.d("ListenFlow - TextToSpeechButton - onInit")
        setEnabled()
    }

    fun onStart() {
        Timber.d("ListenFlow - TextToSpeechButton - onStart")
    }

    fun onPause() {
        Timber.d("ListenFlow - TextToSpeechButton - onPause")
        innerSetChecked(false)
    }

    fun onError(error: Int) {
        Timber.d("ListenFlow - TextToSpeechButton - onError")
        // Only an engine init failure disables the button; a language failure never sets
        // mInitStatus, so the button simply never becomes enabled.
        if (error == TTSManager.ERROR_INIT) {
            setEnabled(false)
        }
        innerSetChecked(false)
    }

    fun onFinished() {
        Timber.d("ListenFlow - TextToSpeechButton - onFinished")
        innerSetChecked(false)
    }

    override fun onDetachedFromWindow() {
        Timber.d("ListenFlow - TextToSpeechButton - onDetachedFromWindow")
        super.onDetachedFromWindow()
        removeOnCheckedChangeListener()
    }
}
