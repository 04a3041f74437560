package com.example.search.model;

/** One hot word of the search screen's hot-word card: its text and the page it opens. */
public class HotWordInfo {
    public String title;
    public String titleLink;
    public String newsDate;
}
