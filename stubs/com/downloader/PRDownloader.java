// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): downloads a URL into a
// file over HttpURLConnection on a thread of its own and reports progress and the end on the main
// thread; download(url, dir, name).build() with its listeners, then start(listener).
package com.downloader;

public final class PRDownloader {

    private PRDownloader() {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
