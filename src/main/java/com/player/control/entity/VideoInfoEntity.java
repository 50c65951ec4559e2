/*
 * Holds one immutable label and value pair, which InfoAdapter writes into the key and value views
 * of a row.
 */
package com.player.control.entity;

/**
 * One label/value row of the details screen.
 */
public class VideoInfoEntity {
    private final String key;
    private final String value;

    public VideoInfoEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
