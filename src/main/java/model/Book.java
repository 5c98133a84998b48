/*
 * Mutable record of one book's metadata and stored file details, kept in public fields that start
 * as empty strings, zero or false until set.
 */
package model;

public final class Book implements Cloneable {
    public String title = "", author = "", description = "", language = "", publisher = "", isbn = "", coverUrl = "", genre = "", series = "";
    public int year = 0;
    public String edition = "";
    public long lastread_date = 0;
    public int pages = 0;
    public boolean archived = false;
    public String path = "", checksum = "", mimeType = "";
    public long fileSize = 0;
    public int rating = 0;
}
