package com.dalvarel.client.floating.format;

/** A link in a message: the text, pointing at the url. */
public final class LinkBuilder {
    private LinkBuilder() {
    }

    public static String build(String url, long key, String text) {
        return "<a href=\"" + url + "\">" + text + "</a>";
    }
}
