package com.player.control.enumclass;

/**
 * Search engines: domain + encoded keyword + resource is the search URL.
 */
public enum SearchEnginesEnum {
    /**
     * The keyword must be URL-encoded before it goes between domain and resource; an empty
     * resource adds nothing.
     */
    TOU_TIAO("https://so.toutiao.com/search?keyword=", "");

    private final String domain;
    private final String resource;

    SearchEnginesEnum(String domain, String resource) {
        this.domain = domain;
        this.resource = resource;
    }

    public String getDomain() {
        return domain;
    }

    public String getResource() {
        return resource;
    }
}
