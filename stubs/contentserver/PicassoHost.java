/*
 * Serves wallpaper JSON from one data set read at construction, and answers any method but GET
 * with 405. Each answer is rebuilt per request: category counts come from scanning every
 * wallpaper's cid list, picture fields are /img paths carrying the record's colour that
 * ContentServer's placeholder handling answers, and the colour field itself is dropped. List paths
 * sort a fresh list by atime, or by views (favs where there are none), in descending order before
 * applying skip and limit. Errors put the HTTP status in their code field.
 */
package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import contentserver.ContentServer.Request;
import contentserver.ContentServer.Response;

/**
 * Stand-in for the wallpaper API of service.picasso.adesk.com (the "/v1/..." JSON the wallpaper
 * screens read), answered from data/service.picasso.adesk.com.json:
 * GET /v1/lightwp/category and /v1/vertical/category (the categories),
 * /v1/lightwp/category/ID and /v1/vertical/category/ID (one category),
 * /v1/lightwp/category/ID/vertical and /v1/vertical/category/ID/vertical (its wallpapers),
 * /v1/vertical/vertical (all wallpapers),
 * /v1/wallpaper/album (the albums). Lists take skip, limit (at most 100) and order (new or hot).
 * Each answer is {"msg": "success", "code": 0, "res": {...}}.
 */
final class PicassoHost implements ContentServer.Host {

    private static final String HOST = "http://service.picasso.adesk.com";
    private static final Pattern CATEGORY = Pattern.compile("/v1/(?:lightwp|vertical)/category/([^/]+)(/vertical)?");

    private final JsonObject data;

    PicassoHost() {
        data = ContentServer.data("service.picasso.adesk.com");
    }

    @Override
    public Response answer(Request request) {
        if (!request.method.equals("GET")) {
            return error(405, "GET only");
        }
        String path = request.path;
        if (path.equals("/v1/lightwp/category") || path.equals("/v1/vertical/category")) {
            return success("category", categories());
        }
        if (path.equals("/v1/vertical/vertical")) {
            return page(request, "vertical", wallpapers(null), "hot");
        }
        if (path.equals("/v1/wallpaper/album")) {
            return page(request, "album", albums(), "new");
        }
        Matcher category = CATEGORY.matcher(path);
        if (category.matches()) {
            JsonObject found = null;
            for (JsonElement each : categories()) {
                if (each.getAsJsonObject().get("id").getAsString().equals(category.group(1))) {
                    found = each.getAsJsonObject();
                }
            }
            if (found == null) {
                return error(404, "no category " + category.group(1));
            }
            if (category.group(2) == null) {
                JsonArray one = new JsonArray();
                one.add(found);
                return success("category", one);
            }
            return page(request, "vertical", wallpapers(category.group(1)), "new");
        }
        return error(404, "no such path " + path);
    }

    /** The categories, each with its cover and the number of its wallpapers. */
    private JsonArray categories() {
        JsonArray list = new JsonArray();
        int sn = 0;
        for (JsonElement each : data.getAsJsonArray("category")) {
            JsonObject source = each.getAsJsonObject();
            JsonObject category = new JsonObject();
            String id = source.get("id").getAsString();
            category.addProperty("id", id);
            category.addProperty("name", source.get("name").getAsString());
            category.addProperty("ename", source.get("ename").getAsString());
            category.addProperty("cover", image(source.get("ename").getAsString(), "64x40", source));
            category.addProperty("count", wallpapers(id).size());
            category.addProperty("sn", sn++);
            list.add(category);
        }
        return list;
    }

    /** The wallpapers of the category (all of them for null), with their picture addresses. */
    private List<JsonObject> wallpapers(String categoryId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement each : data.getAsJsonArray("wallpaper")) {
            JsonObject source = each.getAsJsonObject();
            boolean inCategory = false;
            for (JsonElement cid : source.getAsJsonArray("cid")) {
                inCategory |= cid.getAsString().equals(categoryId);
            }
            if (categoryId != null && !inCategory) {
                continue;
            }
            JsonObject wallpaper = source.deepCopy();
            wallpaper.remove("color");
            String id = source.get("id").getAsString();
            wallpaper.addProperty("thumb", image(id + "-thumb", "36x64", source));
            wallpaper.addProperty("img", image(id, "90x160", source));
            wallpaper.addProperty("preview", image(id, "90x160", source));
            wallpaper.addProperty("wp", image(id, "90x160", source));
            wallpaper.addProperty("rank", wallpaper.get("views").getAsInt());
            list.add(wallpaper);
        }
        return list;
    }

    private List<JsonObject> albums() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement each : data.getAsJsonArray("album")) {
            JsonObject album = each.getAsJsonObject().deepCopy();
            album.remove("color");
            album.addProperty("cover", image(album.get("id").getAsString(), "160x90", each.getAsJsonObject()));
            album.addProperty("lcover", image(album.get("id").getAsString() + "-large", "320x180", each.getAsJsonObject()));
            list.add(album);
        }
        return list;
    }

    private static String image(String name, String size, JsonObject source) {
        return HOST + "/img/" + name + "-" + size + "-" + source.get("color").getAsString() + ".png";
    }

    /** One page of the list: ordered by order (newest or most viewed first), then skip and limit. */
    private static Response page(Request request, String key, List<JsonObject> list, String defaultOrder) {
        int skip = request.number("skip", 0);
        int limit = request.number("limit", 30);
        String order = request.query.getOrDefault("order", defaultOrder);
        if (skip < 0 || limit < 0 || limit > 100) {
            return error(400, "skip and limit out of range");
        }
        if (order.equals("new")) {
            list.sort(Comparator.comparingLong((JsonObject each) -> each.get("atime").getAsLong()).reversed());
        } else if (order.equals("hot")) {
            list.sort(Comparator.comparingLong((JsonObject each) ->
                    each.has("views") ? each.get("views").getAsLong() : each.get("favs").getAsLong()).reversed());
        } else {
            return error(400, "unknown order " + order);
        }
        JsonArray page = new JsonArray();
        for (int i = skip; i < Math.min(list.size(), skip + limit); i++) {
            page.add(list.get(i));
        }
        return success(key, page);
    }

    private static Response success(String key, JsonArray list) {
        JsonObject res = new JsonObject();
        res.add(key, list);
        JsonObject body = new JsonObject();
        body.addProperty("msg", "success");
        body.add("res", res);
        body.addProperty("code", 0);
        return Response.json(200, body.toString());
    }

    private static Response error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("msg", message);
        body.addProperty("code", status);
        return Response.json(status, body.toString());
    }
}
