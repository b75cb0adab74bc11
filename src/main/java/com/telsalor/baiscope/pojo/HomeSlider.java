package com.telsalor.baiscope.pojo;

/**
 * One slide of the home slider: the URL of its image.
 */
public class HomeSlider {
    String mediaUrl;

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }
}
