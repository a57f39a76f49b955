package com.mivorio.dev293330.app299669;

import android.content.ContentResolver;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/*

 * Intermediate model for a parsed RSS feed entry

 */

public final class RssEntry {

    String title;

    String link;

    String mediaLink;

    String thumbnail;

    String description;

    String content;

    String pubDate;

    String updatedDate;

    String encoded;

    String now;

    String channelImage;

    boolean ready;

    boolean hasDate;

    boolean keepRaw = false;
    boolean useFullText;
    long feedId;

    ContentResolver resolver;

    final DateFormatter dateFormatter = new DateFormatter();

    private String baseUrl;
    private String feedBaseUrl;

    RssEntry(ContentResolver resolver, long feedId, boolean useFullText, boolean keepRaw) {
        this.useFullText = useFullText;
        this.resolver = resolver;
        this.feedId = feedId;
        this.keepRaw = keepRaw;

        now = "";
        now = dateFormatter.currentDate();
        reset();

        feedBaseUrl = "";
        channelImage = "";
    }

    public void reset() {
        title = "";
        link = "";
        mediaLink = "";
        thumbnail = "";
        description = "";
        content = "";
        pubDate = now;
        updatedDate = "";
        encoded = "";

        baseUrl = "";
        ready = true;
        hasDate = false;


    }

    public void setField(String field, String value) {
        if (field == "title") {
            title = value;
        } else if (field == "link") {

            if (value.startsWith("/"))
                value = value.substring(1);

            if (value != null) {
                if (!baseUrl.equals("") &&
                        value.indexOf("://") == -1) {
                    link = baseUrl + "/" + value;
                } else {
                    link = value;
                }
            }
            link = link.replaceAll("\u0000", "");
            link = link.trim();

        } else if (field == "media_link") {

            if (value.startsWith("/"))
                value = value.substring(1);

            if (value != null) {
                if (!baseUrl.equals("") &&
                        value.indexOf("://") == -1) {
                    mediaLink = baseUrl + "/" + value;
                } else {
                    mediaLink = value;
                }
            }
            mediaLink = mediaLink.replaceAll("\u0000", "");

        } else if (field == "description") {
            if (!description.equals(""))
                description += " ";
            description += value;
        } else if (field == "content") {
            if (!content.equals(""))
                content += " ";
            content += value;
        } else if (field == "pubdate") {
            hasDate = true;
            pubDate = dateFormatter.formatDate(value);
        } else if (field == "updated") {
            hasDate = true;
            updatedDate = dateFormatter.formatDate(value);
        } else if (field == "thumb") {
            thumbnail = value;
        } else if (field == "encoded") {
            encoded = value;
        } else if (field == "xmlbase") {

            if (value.startsWith("/"))
                value = value.substring(1);

            if (value.endsWith("/"))
                value = value.substring(0, value.length() - 1);

            if (baseUrl.equals("")) {
                if (!feedBaseUrl.equals("")) {
                    baseUrl = feedBaseUrl + "/" + value;
                } else {
                    baseUrl = value;
                }
            } else {
                baseUrl += "/" + value;
            }
        } else if (field == "feed_xmlbase") {

            int pos = value.lastIndexOf("/");
            int pos2 = -1;
            if (pos != -1)
                pos2 = value.indexOf(".", pos);

            if (pos2 != -1)
                value = value.substring(0, pos);

            if (value.endsWith("/"))
                value = value.substring(0, value.length() - 1);

            feedBaseUrl = value;
        } else if (field == "channel_image") {
            channelImage = value;
        }

    }

    final boolean extractThumbnail(String description) {
        boolean succeeded = false;
        if (thumbnail == null || thumbnail.equals("")) {
            Document document = Jsoup.parse(description);
            if (document == null)
                document = Jsoup.parseBodyFragment(description);

            if (document != null) {
                Element element = document.select("img").first();
                if (element != null)
                    thumbnail = element.attr("src");
            }
            succeeded = thumbnail != null && !thumbnail.equals("");
        }
        return succeeded;
    }
}
