// Stand-in for Firebase Remote Config's value (old API, com.google.firebase:firebase-config):
// a string read as the type asked for; a key with no value reads as "", false, 0.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {

    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value;
    }

    public boolean asBoolean() {
        return value.equalsIgnoreCase("true") || value.equals("1");
    }

    public long asLong() {
        return value.isEmpty() ? 0 : Long.parseLong(value.trim());
    }
}
