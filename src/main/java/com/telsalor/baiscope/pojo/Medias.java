/*
 * Plain data holder for one media item: seven text attributes and an integer id, each with a
 * getter and setter that read or replace the field directly with no checks.
 */
package com.telsalor.baiscope.pojo;

public class Medias {
    /**
     * Package-private, so classes in this package can reach the fields without the accessors; any
     * string left unset stays null, and the fragment's sample items set only this one.
     */
    String mediaImageUrl;
    String mediaDescription;
    String mediaDuration;
    String mediaName;
    String mediaView;
    String mediaImdb;
    String mediaWiki;
    /**
     * Stays 0 until setMediaId is called; the items built in SubCategoryFragment never call it, so
     * they all keep 0.
     */
    int mediaId;

    public String getMediaDuration() {
        return mediaDuration;
    }

    public void setMediaDuration(String mediaDuration) {
        this.mediaDuration = mediaDuration;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getMediaDescription() {
        return mediaDescription;
    }

    public void setMediaDescription(String mediaDescription) {
        this.mediaDescription = mediaDescription;
    }

    public String getMediaImageUrl() {
        return mediaImageUrl;
    }

    public void setMediaImageUrl(String mediaImageUrl) {
        this.mediaImageUrl = mediaImageUrl;
    }

    public String getMediaView() {
        return mediaView;
    }

    public void setMediaView(String mediaView) {
        this.mediaView = mediaView;
    }

    public String getMediaImdb() {
        return mediaImdb;
    }

    public void setMediaImdb(String mediaImdb) {
        this.mediaImdb = mediaImdb;
    }

    public String getMediaWiki() {
        return mediaWiki;
    }

    public void setMediaWiki(String mediaWiki) {
        this.mediaWiki = mediaWiki;
    }

    public int getMediaId() {
        return mediaId;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }
}
