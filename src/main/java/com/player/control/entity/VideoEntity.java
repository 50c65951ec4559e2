/*
 * Carries one video's fields for the screens; only type can change after creation, and every other
 * field keeps whatever it was filled with, null for the strings and 0 for score until then. Being
 * Serializable, an instance can be written out and read back whole with Java serialization.
 */
package com.player.control.entity;

import java.io.Serializable;

/**
 * One video as the API sends it; type is set by the home tab (1 tv, 2 ustv).
 */
public class VideoEntity implements Serializable {
    private String title;
    private String cover;
    private String times;
    private String genre;
    /**
     * Out of 10: ViewUtils.getRating halves it for a five-star bar, so 7.6 shows as 3.8 stars.
     */
    private double score;
    private String brief;
    private String director;
    private String scriptwriter;
    private String actor;
    private String country;
    private String language;
    private String second_title;
    private int type;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getTimes() {
        return times;
    }

    public String getGenre() {
        return genre;
    }

    public double getScore() {
        return score;
    }

    public String getBrief() {
        return brief;
    }

    public String getDirector() {
        return director;
    }

    public String getScriptwriter() {
        return scriptwriter;
    }

    public String getActor() {
        return actor;
    }

    public String getCountry() {
        return country;
    }

    public String getLanguage() {
        return language;
    }

    public String getSecond_title() {
        return second_title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
