/*
 * React Native module that lets JavaScript read, through a callback, the static focus flag kept in
 * GlobalVars.
 */
package com.tn;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class FocusChecker extends ReactContextBaseJavaModule {


    ReactApplicationContext thisReactContext;

    public FocusChecker(ReactApplicationContext reactContext) {
        super(reactContext);
        thisReactContext = reactContext;
    }

    @Override
    public String getName() {
        return "FocusChecker";
    }

    @ReactMethod
    public void appHasFocus(Callback callback) {
        // Passes the flag's current value, true until some code sets it otherwise, as the
        // callback's only argument.
        callback.invoke(GlobalVars.appHasFocus);
    }

}
