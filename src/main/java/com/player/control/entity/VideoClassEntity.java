/*
 * Serializable container for three lists of VideoEntity, grouped as ustv, tv and movie. Each list
 * stays null until its setter is called, so callers must check for null before iterating.
 */
package com.player.control.entity;

import java.io.Serializable;
import java.util.List;

public class VideoClassEntity implements Serializable {
    private List<VideoEntity> ustv;
    private List<VideoEntity> tv;
    private List<VideoEntity> movie;

    public List<VideoEntity> getUstv() {
        return ustv;
    }

    public void setUstv(List<VideoEntity> ustv) {
        this.ustv = ustv;
    }

    public List<VideoEntity> getTv() {
        return tv;
    }

    public void setTv(List<VideoEntity> tv) {
        this.tv = tv;
    }

    public List<VideoEntity> getMovie() {
        return movie;
    }

    public void setMovie(List<VideoEntity> movie) {
        this.movie = movie;
    }
}
