/*
 * Connects React Native JavaScript to Comscore analytics. initBridge registers a publisher client
 * with the global Analytics configuration and starts measurement. sendStateBufferStreaming reports
 * playback transitions on one shared StreamingAnalytics instance, always with the same fixed
 * live-stream metadata. Only initBridge calls Analytics.start, so it should run before any
 * streaming events.
 */
package com.tn

import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.comscore.streaming.ContentMetadata
import com.comscore.streaming.StreamingAnalytics
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class ComscoreBridge(private val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

        /**
         * A single tracker per bridge instance, so the play and end calls from JavaScript act on
         * the same streaming session.
         */
        private val streamingAnalytics = StreamingAnalytics()
        /**
         * Built once per bridge instance and attached again on every play call.
         */
        private val contentMetadata = ContentMetadata.Builder()
        .mediaType(113)
        .uniqueId("https://live.stream.example/live/index.m3u8")
        .length(0)
        .stationCode("sc132")
        .dictionaryClassificationC3("*null")
        .dictionaryClassificationC4("EXAMPLEAPP")
        .dictionaryClassificationC6("*null")
        .stationTitle("Example Station")
        .publisherName("Example Media Group")
        .programTitle("EXAMPLELIVE")
        .genreName("NEWS")
        .build()


    /**
     * JavaScript finds this module in NativeModules under this name.
     */
    override fun getName(): String {
        return "ComscoreBridge"
    }

    @ReactMethod
    fun initBridge(publisherId: String, applicationName: String) {
        // Merged into the publisher client built below rather than set on the global
        // configuration.
        val persistentLabels = HashMap<String, String>().apply {
            put("cs_ucfr", "1")
        }

        val publisherConfiguration = PublisherConfiguration.Builder()
            .publisherId(publisherId)
            .persistentLabels(persistentLabels)
            .keepAliveMeasurement(true)
            .build()

        // Obtiene la configuración actual y añade el cliente publicador
        val configuration: com.comscore.Configuration = Analytics.getConfiguration()
        configuration.addClient(publisherConfiguration)

        // Configura el nombre de la aplicación
        configuration.setApplicationName(applicationName)

        // Configura el modo de actualización automática
        configuration.setUsagePropertiesAutoUpdateMode(20500)

        // Establece una etiqueta persistente
        configuration.setPersistentLabel("ns_site", applicationName)

        // Llama a start() para iniciar la medición
        Analytics.start(reactContext)
    }

    // Cuando la app cambia entre estados (play o buffer)
    @ReactMethod
    fun sendStateBufferStreaming(play: Boolean) {
        // On play, the metadata is set first so the buffer and play events carry it. Otherwise
        // buffering is stopped before the session is ended.
        if (play) {
            streamingAnalytics.setMetadata(contentMetadata)
            streamingAnalytics.notifyBufferStart()
            streamingAnalytics.notifyPlay()
        } else {
            streamingAnalytics.notifyBufferStop()
            streamingAnalytics.notifyEnd()
        }
    }
}
