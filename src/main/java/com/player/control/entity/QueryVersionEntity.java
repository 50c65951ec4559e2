package com.player.control.entity;

/**
 * The latest version: v its version code, link the APK, content the notes, force 1 = forced.
 */
public class QueryVersionEntity {
    private int v;
    private String link;
    private String content;
    /**
     * Only 1 means forced; any other value, including an absent field's 0, is not.
     */
    private int force;

    public int getV() {
        return v;
    }

    public String getLink() {
        return link;
    }

    public String getContent() {
        return content;
    }

    public int getForce() {
        return force;
    }
}
