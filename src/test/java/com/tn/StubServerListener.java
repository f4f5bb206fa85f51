package com.tn;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import stubserver.StubServer;

/**
 * Starts the stand-in server before the first test, so that the app's calls reach the sample data
 * of stubs/data (or the folder that the system property stub.data names).
 */
public class StubServerListener extends RunListener {

    @Override
    public void testRunStarted(Description description) throws Exception {
        StubServer.start();
    }
}
