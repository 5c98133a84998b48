/*
 * Serves the video wallpaper paths from one JSON document loaded when the host is built. A request
 * is matched first against the category list, then the CATEGORY pattern, then the VIDEO pattern;
 * any other path, and any method but GET, gets an error. No video is stored: video() derives each
 * one from its category and index, so its id is the first 20 characters of the category id plus
 * the index as four hex digits (index 26 gives "001a"). The /video/ID.mp4 path reverses this by
 * matching that prefix and parsing the last four digits, so an id resolves only while its index is
 * below the category's count.
 */
package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import contentserver.ContentServer.Request;
import contentserver.ContentServer.Response;

/**
 * Stand-in for the video wallpaper API of service.videowp.adesk.com, answered from
 * data/service.videowp.adesk.com.json (the categories; each has count videos, named in turn from
 * its names): GET /v1/videowp/category (the categories), /v1/videowp/category/ID (its videos,
 * skip and limit (at most 100)), and /video/ID.mp4, the video: a small placeholder (an MP4 file
 * type box and a free box naming the video). Each answer is {"msg": "success", "code": 0,
 * "res": {...}}.
 */
final class VideowpHost implements ContentServer.Host {

    private static final String HOST = "http://service.videowp.adesk.com";
    private static final Pattern CATEGORY = Pattern.compile("/v1/videowp/category/([^/]+)");
    private static final Pattern VIDEO = Pattern.compile("/video/([0-9a-f]{24})\\.mp4");

    private final JsonObject data;

    VideowpHost() {
        data = ContentServer.data("service.videowp.adesk.com");
    }

    @Override
    public Response answer(Request request) {
        if (!request.method.equals("GET")) {
            return error(405, "GET only");
        }
        if (request.path.equals("/v1/videowp/category")) {
            JsonArray categories = new JsonArray();
            for (JsonElement each : data.getAsJsonArray("category")) {
                JsonObject source = each.getAsJsonObject();
                JsonObject category = new JsonObject();
                category.addProperty("id", source.get("id").getAsString());
                category.addProperty("name", source.get("name").getAsString());
                category.addProperty("cover", HOST + "/img/" + source.get("id").getAsString() + "-64x40-"
                        + source.get("color").getAsString() + ".png");
                category.addProperty("count", source.get("count").getAsInt());
                categories.add(category);
            }
            return success("category", categories);
        }
        Matcher category = CATEGORY.matcher(request.path);
        if (category.matches()) {
            JsonObject found = category(category.group(1));
            if (found == null) {
                return error(404, "no category " + category.group(1));
            }
            int skip = request.number("skip", 0);
            int limit = request.number("limit", 30);
            if (skip < 0 || limit < 0 || limit > 100) {
                return error(400, "skip and limit out of range");
            }
            JsonArray videos = new JsonArray();
            for (int i = skip; i < Math.min(found.get("count").getAsInt(), skip + limit); i++) {
                videos.add(video(found, i));
            }
            return success("videowp", videos);
        }
        Matcher video = VIDEO.matcher(request.path);
        if (video.matches()) {
            for (JsonElement each : data.getAsJsonArray("category")) {
                JsonObject source = each.getAsJsonObject();
                String prefix = source.get("id").getAsString().substring(0, 20);
                int index = video.group(1).startsWith(prefix) ? Integer.parseInt(video.group(1).substring(20), 16) : -1;
                if (index >= 0 && index < source.get("count").getAsInt()) {
                    return new Response(200, "video/mp4", mp4(video(source, index).get("name").getAsString()));
                }
            }
            return error(404, "no video " + video.group(1));
        }
        return error(404, "no such path " + request.path);
    }

    private JsonObject category(String id) {
        for (JsonElement each : data.getAsJsonArray("category")) {
            if (each.getAsJsonObject().get("id").getAsString().equals(id)) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }

    /** The index-th video of the category: its id is the category's first 20 digits and 4 of its own. */
    private static JsonObject video(JsonObject category, int index) {
        JsonArray names = category.getAsJsonArray("names");
        String id = category.get("id").getAsString().substring(0, 20) + String.format(Locale.ROOT, "%04x", index);
        String name = names.get(index % names.size()).getAsString() + (index < names.size() ? "" : " " + (index / names.size() + 1));
        int color = Integer.parseInt(category.get("color").getAsString(), 16) ^ (index * 0x0b0705 & 0x3f3f3f);
        JsonObject video = new JsonObject();
        video.addProperty("id", id);
        video.addProperty("name", name);
        video.addProperty("category", category.get("id").getAsString());
        video.addProperty("img", HOST + "/img/" + id + "-36x64-" + String.format(Locale.ROOT, "%06x", color) + ".png");
        video.addProperty("video", HOST + "/video/" + id + ".mp4");
        video.addProperty("view_video", HOST + "/video/" + id + ".mp4");
        video.addProperty("downloadurl", HOST + "/video/" + id + ".mp4");
        video.addProperty("width", 360);
        video.addProperty("height", 640);
        video.addProperty("duration", 5 + index % 10);
        return video;
    }

    /** A placeholder MP4: the file type box, then a free box holding the name. */
    private static byte[] mp4(String name) {
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(ByteBuffer.allocate(24).putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII))
                .putInt(0x200).put("isommp41".getBytes(StandardCharsets.US_ASCII)).array());
        out.writeBytes(ByteBuffer.allocate(8).putInt(8 + text.length).put("free".getBytes(StandardCharsets.US_ASCII)).array());
        out.writeBytes(text);
        return out.toByteArray();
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
