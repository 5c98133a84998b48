package contentserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import contentserver.ContentServer.Request;
import contentserver.ContentServer.Response;

/**
 * Stand-in for the pages of m.woyaogexing.com that the avatar, picture and phone-wallpaper
 * galleries scrape, built from data/m.woyaogexing.com.json (sections touxiang, tupian, shouji; their
 * categories; the picture sets of each):
 * /SECTION/CATEGORY/index.html (or the bare folder) is the first page of the category's sets,
 * /SECTION/CATEGORY/index_N.html its page N (perPage sets a page, in the data's order; a page past
 * the last is 404), /SECTION/CATEGORY/ID.html the page of one set with its pictures. A list entry
 * is a {@code <div class="m-pic-list">} with the set's link, title and cover (data-src, without
 * scheme), all entries before the list's {@code </ul>}; a set's pictures are
 * {@code <li class="tx-box size big">} entries before its {@code </ul>}.
 */
final class WoyaogexingHost implements ContentServer.Host {

    private static final String IMAGES = "//m.woyaogexing.com/img/";
    private static final Pattern LIST = Pattern.compile("/([a-z]+)/([a-z]+)/(?:index(?:_(\\d{1,4}))?\\.html)?");
    private static final Pattern SET = Pattern.compile("/([a-z]+)/([a-z]+)/(\\d{1,9})\\.html");

    private final JsonObject data;

    WoyaogexingHost() {
        data = ContentServer.data("m.woyaogexing.com");
    }

    @Override
    public Response answer(Request request) {
        if (!request.method.equals("GET")) {
            return page(405, "405", "<p>GET only</p>");
        }
        Matcher list = LIST.matcher(request.path);
        if (list.matches()) {
            JsonObject category = category(list.group(1), list.group(2));
            int number = list.group(3) == null ? 1 : Integer.parseInt(list.group(3));
            return category == null || (list.group(3) != null && number < 2)
                    ? notFound(request) : list(category, number);
        }
        Matcher set = SET.matcher(request.path);
        if (set.matches()) {
            JsonObject category = category(set.group(1), set.group(2));
            int index = category == null ? -1 : Integer.parseInt(set.group(3)) - category.get("first").getAsInt();
            return index < 0 || index >= category.getAsJsonArray("sets").size()
                    ? notFound(request) : set(category, index);
        }
        return notFound(request);
    }

    private JsonObject category(String section, String id) {
        for (JsonElement each : data.getAsJsonArray("category")) {
            JsonObject category = each.getAsJsonObject();
            if (category.get("section").getAsString().equals(section) && category.get("id").getAsString().equals(id)) {
                return category;
            }
        }
        return null;
    }

    /** Page number (from 1) of the category's sets. */
    private Response list(JsonObject category, int number) {
        int perPage = data.get("perPage").getAsInt();
        int count = category.getAsJsonArray("sets").size();
        int pages = Math.max(1, (count + perPage - 1) / perPage);
        if (number > pages) {
            return page(404, "404", "<p>没有第" + number + "页</p>");
        }
        String folder = folder(category);
        String thumb = data.getAsJsonObject("section").getAsJsonObject(category.get("section").getAsString())
                .get("thumb").getAsString();
        StringBuilder html = new StringBuilder("<div class=\"m-pic-list-wrap\"><ul>\n");
        for (int i = (number - 1) * perPage; i < Math.min(count, number * perPage); i++) {
            String title = title(category, i);
            int id = category.get("first").getAsInt() + i;
            html.append("<div class=\"m-pic-list\"><li><a href=\"").append(folder).append(id).append(".html\" title=\"")
                    .append(title).append("\"><img class=\"lazy\" data-src=\"").append(IMAGES).append(id).append('-')
                    .append(thumb).append('-').append(color(category, i, 0)).append(".png\" alt=\"").append(title)
                    .append("\"></a><p>").append(title).append("</p></li></div>\n");
        }
        html.append("</ul></div>\n<div class=\"page\">");
        if (number > 1) {
            html.append("<a href=\"").append(folder).append(number == 2 ? "index" : "index_" + (number - 1)).append(".html\">上一页</a>");
        }
        if (number < pages) {
            html.append("<a href=\"").append(folder).append("index_").append(number + 1).append(".html\">下一页</a>");
        }
        html.append("</div>");
        return page(200, category.get("name").getAsString() + (number > 1 ? " 第" + number + "页" : ""), html.toString());
    }

    /** The page of one set: its title and its pictures. */
    private Response set(JsonObject category, int index) {
        JsonObject set = category.getAsJsonArray("sets").get(index).getAsJsonObject();
        String size = data.getAsJsonObject("section").getAsJsonObject(category.get("section").getAsString())
                .get("image").getAsString();
        int id = category.get("first").getAsInt() + index;
        StringBuilder html = new StringBuilder("<h1>").append(set.get("t").getAsString()).append("</h1>\n<ul class=\"artCont\">\n");
        for (int picture = 1; picture <= set.get("n").getAsInt(); picture++) {
            String src = IMAGES + id + "-" + picture + "-" + size + "-" + color(category, index, picture) + ".png";
            html.append("<li class=\"tx-box size big\"><a href=\"").append(src).append("\"><img class=\"lazy\" data-src=\"")
                    .append(src).append("\"></a></li>\n");
        }
        html.append("</ul>\n<p><a href=\"").append(folder(category)).append("\">").append(category.get("name").getAsString())
                .append("</a></p>");
        return page(200, set.get("t").getAsString(), html.toString());
    }

    private static String folder(JsonObject category) {
        return "/" + category.get("section").getAsString() + "/" + category.get("id").getAsString() + "/";
    }

    private static String title(JsonObject category, int index) {
        return category.getAsJsonArray("sets").get(index).getAsJsonObject().get("t").getAsString();
    }

    /** A colour of the category's hue, lighter by set, turned a little by picture (0: the cover). */
    private static String color(JsonObject category, int index, int picture) {
        float hue = ((category.get("hue").getAsInt() + 12 * picture) % 360) / 360f;
        float brightness = 0.45f + 0.15f * (index % 4);
        return String.format(Locale.ROOT, "%06x", Color.HSBtoRGB(hue, 0.6f, brightness) & 0xffffff);
    }

    private static Response notFound(Request request) {
        return page(404, "404", "<p>没有这个页面: " + request.path + "</p>");
    }

    private static Response page(int status, String title, String body) {
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>\n"
                + body + "\n</body></html>\n";
        return new Response(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
