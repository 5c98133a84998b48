package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import contentserver.ContentServer.Request;
import contentserver.ContentServer.Response;

/**
 * Stand-in for the random-picture APIs (api.vvhan.com, www.dmoe.cc, img.xjh.me), answered from
 * data/HOST.json: each path has its pictures (name, size, colour, and a title and date where the
 * API gives them). A request gets the next picture of its path in turn; one with time=N gets
 * picture N mod count; Bing without rand=sj gets the latest day. With type=json or return=json
 * the answer is the picture's JSON in the form of its API; without, the picture itself:
 * GET /api/acgimg, /api/view, /api/girl, /api/mobil.girl ({"success", "imgurl", "info"}),
 * /api/lolskin ({"success", "title", "url"}), /api/bing ({"success", "data": {date, title, url}}),
 * /random.php ({"code", "imgurl", "width", "height"}), /random_img.php ({"result", "img": "//..."}).
 */
final class PictureHost implements ContentServer.Host {

    private final String host;
    private final JsonObject data;
    private final Map<String, AtomicInteger> turns = new ConcurrentHashMap<>();

    PictureHost(String host) {
        this.host = host;
        data = ContentServer.data(host);
    }

    @Override
    public Response answer(Request request) {
        if (!request.method.equals("GET")) {
            return Response.text(405, "GET only");
        }
        if (!data.has(request.path)) {
            return Response.text(404, "no such path " + request.path);
        }
        JsonArray pictures = data.getAsJsonArray(request.path);
        int index;
        if (request.query.containsKey("time")) {
            index = (int) Math.floorMod(Long.parseLong(request.query.get("time")), (long) pictures.size());
        } else if (request.path.equals("/api/bing") && !"sj".equals(request.query.get("rand"))) {
            index = 0;
        } else {
            index = turns.computeIfAbsent(request.path, path -> new AtomicInteger()).getAndIncrement() % pictures.size();
        }
        JsonObject picture = pictures.get(index).getAsJsonObject();
        String[] size = picture.get("size").getAsString().split("x");
        String path = "//" + host + "/img/" + picture.get("name").getAsString() + "-" + picture.get("size").getAsString()
                + "-" + picture.get("color").getAsString() + ".png";
        String url = "https:" + path;
        if (!"json".equals(request.query.get("type")) && !"json".equals(request.query.get("return"))) {
            try {
                return ContentServer.placeholder(Integer.parseInt(size[0]), Integer.parseInt(size[1]),
                        Integer.parseInt(picture.get("color").getAsString(), 16));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        JsonObject answer = new JsonObject();
        switch (request.path) {
            case "/api/bing": {
                JsonObject day = new JsonObject();
                day.addProperty("date", picture.get("date").getAsString());
                day.addProperty("title", picture.get("title").getAsString());
                day.addProperty("url", url);
                answer.addProperty("success", true);
                answer.add("data", day);
                break;
            }
            case "/api/lolskin":
                answer.addProperty("success", true);
                answer.addProperty("title", picture.get("title").getAsString());
                answer.addProperty("url", url);
                break;
            case "/random.php":
                answer.addProperty("code", "200");
                answer.addProperty("imgurl", url);
                answer.addProperty("width", size[0]);
                answer.addProperty("height", size[1]);
                break;
            case "/random_img.php":
                answer.addProperty("result", 200);
                answer.addProperty("img", path);
                break;
            default: {
                JsonObject info = new JsonObject();
                info.addProperty("width", Integer.parseInt(size[0]));
                info.addProperty("height", Integer.parseInt(size[1]));
                info.addProperty("type", "png");
                answer.addProperty("success", true);
                answer.addProperty("imgurl", url);
                answer.add("info", info);
            }
        }
        return Response.json(200, answer.toString());
    }
}
