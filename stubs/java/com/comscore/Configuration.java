// Stand-in for comScore's Configuration (com.comscore:android-analytics 6.x): only the members
// ComscoreBridge.kt calls; it keeps what it is given, readable through the getters.
package com.comscore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Configuration {

    private final List<PublisherConfiguration> clients = new ArrayList<>();
    private final Map<String, String> persistentLabels = new HashMap<>();
    private String applicationName;
    private int usagePropertiesAutoUpdateMode;

    public void addClient(PublisherConfiguration client) {
        clients.add(client);
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setUsagePropertiesAutoUpdateMode(int mode) {
        usagePropertiesAutoUpdateMode = mode;
    }

    public void setPersistentLabel(String name, String value) {
        persistentLabels.put(name, value);
    }

    /**
     * The getters exist only in this stub and hand back the live list and map, so later additions
     * show through; a client added twice appears twice.
     */
    public List<PublisherConfiguration> getClients() {
        return clients;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public int getUsagePropertiesAutoUpdateMode() {
        return usagePropertiesAutoUpdateMode;
    }

    public Map<String, String> getPersistentLabels() {
        return persistentLabels;
    }
}
