/*
 * Derives a file name from a url by keeping the text after its last slash, without any query part.
 */
package com.obdavex.mingxintang.activity.pdf.util;

public class FileUtil {

    /**
     * "https://h/a/b.pdf?x=1" gives "b.pdf"; null gives "".
     */
    public static String extractFileNameFromURL(String url) {
        if (url == null) {
            return "";
        }
        // A url with no slash is kept whole, since lastIndexOf gives -1.
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        return query < 0 ? name : name.substring(0, query);
    }
}
