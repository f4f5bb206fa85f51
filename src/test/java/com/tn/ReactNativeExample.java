package com.tn;

import android.app.Application;

import com.comscore.Analytics;
import com.comscore.streaming.StreamingAnalytics;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The React Native bridge's part, without JavaScript: the application's start (its ReactNativeHost
 * in GlobalVars, the Flipper hook), the native modules made with a ReactApplicationContext and
 * known by getName(), and each @ReactMethod called by module and method name as JavaScript calls
 * it. It prints what happens and asserts nothing; it is not part of the test run (its name matches
 * no test pattern): mvn -B test -Dtest=ReactNativeExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class ReactNativeExample {

    private final Map<String, NativeModule> modules = new LinkedHashMap<>();

    @Test
    public void run() throws Exception {
        Application application = RuntimeEnvironment.getApplication();

        // Android gives an installed app its native library folder; Robolectric leaves it unset.
        application.getApplicationInfo().nativeLibraryDir = application.getDir("lib", 0).getPath();

        // What a React Native application does at start.
        GlobalVars.RNHandler = new ReactNativeHost(application) {
            @Override
            public boolean getUseDeveloperSupport() {
                return false;
            }

            @Override
            protected List<ReactPackage> getPackages() {
                return Collections.emptyList();
            }
        };
        ReactNativeFlipper.initializeFlipper(application, GlobalVars.RNHandler.getReactInstanceManager());
        System.out.println("ReactNativeFlipper.initializeFlipper done");

        // The bridge makes the modules and registers them under their names.
        ReactApplicationContext reactContext = new ReactApplicationContext(application);
        for (NativeModule module : Arrays.asList(new FocusChecker(reactContext), new ComscoreBridge(reactContext))) {
            modules.put(module.getName(), module);
            System.out.println("module " + module.getName());
        }

        // NativeModules.FocusChecker.appHasFocus(hasFocus => ...)
        Callback print = args -> System.out.println("  callback " + Arrays.toString(args));
        System.out.println("GlobalVars.appHasFocus = " + GlobalVars.appHasFocus);
        call("FocusChecker", "appHasFocus", print);
        GlobalVars.appHasFocus = false;
        System.out.println("GlobalVars.appHasFocus = " + GlobalVars.appHasFocus);
        call("FocusChecker", "appHasFocus", print);

        // NativeModules.ComscoreBridge.initBridge(...), then the player's states.
        call("ComscoreBridge", "initBridge", "1000001", "TN");
        System.out.println("  comScore started: " + Analytics.isStarted() + ", application "
                + Analytics.getConfiguration().getApplicationName() + ", publisher "
                + Analytics.getConfiguration().getClients().get(0).getPublisherId());
        call("ComscoreBridge", "sendStateBufferStreaming", true);
        call("ComscoreBridge", "sendStateBufferStreaming", false);
        System.out.println("  streaming analytics: " + StreamingAnalytics.getNotifications());
        GlobalVars.appHasFocus = true;
    }

    /** Calls the module's @ReactMethod of that name with the arguments JavaScript passed. */
    private void call(String moduleName, String methodName, Object... args) throws Exception {
        StringBuilder shown = new StringBuilder();
        for (Object arg : args) {
            shown.append(shown.length() > 0 ? ", " : "").append(arg instanceof Callback ? "callback" : arg);
        }
        System.out.println(moduleName + "." + methodName + "(" + shown + ")");
        for (Method method : modules.get(moduleName).getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.isAnnotationPresent(ReactMethod.class)) {
                method.invoke(modules.get(moduleName), args);
                return;
            }
        }
        throw new NoSuchMethodException(moduleName + "." + methodName + " is no @ReactMethod");
    }
}
