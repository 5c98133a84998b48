/*
 * Answers five paths from one JSON data set loaded at construction, choosing by exact path and
 * ignoring the method; unknown paths get a 404 text. Every answer is built from fixed records
 * rather than live data. The morning news is the latest dated entry not after today in GMT+08:00.
 * The IP lookup keeps the matching network with the longest prefix. The weather keeps the stored
 * values but stamps the report time with the current time and gives the stored forecast days dates
 * from today onward. Missing ip, query or tel parameters become empty strings, so each handler
 * reports its own format error.
 */
package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import contentserver.ContentServer.Request;
import contentserver.ContentServer.Response;

/**
 * Stand-in for the news and lookup API the app's NewsApi names (base news-api.example; the real
 * host is not in the code), answered from data/news-api.example.json:
 * GET /toolman/getMiniNews (the newest morning news up to today),
 * /api/ipcty?ip= (the place of an IPv4 address, from a table of networks, as text),
 * /dataApi?query= (the garbage sorts whose names hold the query, or that the query holds),
 * /tel?tel= (carrier from the first 3 digits, place from the first 7),
 * /v3/weather/weatherInfo?city=&extensions=base|all (AMap style: now, or 4 days from today).
 */
final class NewsApiHost implements ContentServer.Host {

    private static final String HOST = "https://news-api.example";
    private static final ZoneId BEIJING = ZoneId.of("GMT+08:00");

    private final JsonObject data;

    NewsApiHost() {
        data = ContentServer.data("news-api.example");
    }

    @Override
    public Response answer(Request request) {
        switch (request.path) {
            case "/toolman/getMiniNews":
                return miniNews();
            case "/api/ipcty":
                return ipPlace(request.query.getOrDefault("ip", "").trim());
            case "/dataApi":
                return garbage(request.query.getOrDefault("query", "").trim());
            case "/tel":
                return phone(request.query.getOrDefault("tel", "").trim());
            case "/v3/weather/weatherInfo":
                return weather(request.query.getOrDefault("city", ""), request.query.getOrDefault("extensions", "base"));
            default:
                return Response.text(404, "no such path " + request.path);
        }
    }

    /** {"msg":"success","success":1,"data":{date, weiyu, news, head_image}} of the newest day not after today. */
    private Response miniNews() {
        String today = LocalDate.now(BEIJING).toString();
        JsonObject newest = null;
        for (JsonElement each : data.getAsJsonArray("mininews")) {
            String date = each.getAsJsonObject().get("date").getAsString();
            if (date.compareTo(today) <= 0 && (newest == null || date.compareTo(newest.get("date").getAsString()) > 0)) {
                newest = each.getAsJsonObject();
            }
        }
        if (newest == null) {
            JsonObject none = new JsonObject();
            none.addProperty("msg", "暂无早报");
            none.addProperty("success", 0);
            return Response.json(404, none.toString());
        }
        JsonObject news = newest.deepCopy();
        news.remove("color");
        news.addProperty("head_image", HOST + "/img/morning-" + newest.get("date").getAsString()
                + "-120x50-" + newest.get("color").getAsString() + ".png");
        JsonObject body = new JsonObject();
        body.addProperty("msg", "success");
        body.addProperty("success", 1);
        body.add("data", news);
        return Response.json(200, body.toString());
    }

    private Response ipPlace(String ip) {
        long address = ipv4(ip);
        if (address < 0) {
            return Response.text(400, "IP地址格式不正确：" + ip);
        }
        JsonObject best = null;
        int bestPrefix = -1;
        for (JsonElement each : data.getAsJsonArray("ip")) {
            String[] net = each.getAsJsonObject().get("net").getAsString().split("/");
            int prefix = Integer.parseInt(net[1]);
            long mask = prefix == 0 ? 0 : (0xFFFFFFFFL << (32 - prefix)) & 0xFFFFFFFFL;
            if ((address & mask) == (ipv4(net[0]) & mask) && prefix > bestPrefix) {
                best = each.getAsJsonObject();
                bestPrefix = prefix;
            }
        }
        if (best == null) {
            return Response.text(200, "IP：" + ip + "\n归属地：未知");
        }
        String place = (best.get("country").getAsString() + " " + best.get("region").getAsString() + " "
                + best.get("city").getAsString()).trim().replaceAll(" +", " ");
        String isp = best.get("isp").getAsString();
        return Response.text(200, "IP：" + ip + "\n归属地：" + place + (isp.isEmpty() ? "" : "\n运营商：" + isp));
    }

    /** The address as a number, or -1 when it is not a dotted IPv4 address. */
    private static long ipv4(String text) {
        String[] parts = text.split("\\.", -1);
        if (parts.length != 4) {
            return -1;
        }
        long value = 0;
        for (String part : parts) {
            if (!part.matches("\\d{1,3}") || Integer.parseInt(part) > 255) {
                return -1;
            }
            value = value << 8 | Integer.parseInt(part);
        }
        return value;
    }

    /** {"code":200,"data":[{name, type, explain}]}: each sort whose name holds the query or is held by it. */
    private Response garbage(String query) {
        if (query.isEmpty()) {
            return Response.json(400, status(400, "缺少查询的垃圾名称").toString());
        }
        JsonObject garbage = data.getAsJsonObject("garbage");
        JsonObject categories = garbage.getAsJsonObject("categories");
        JsonArray found = new JsonArray();
        for (JsonElement each : garbage.getAsJsonArray("items")) {
            String name = each.getAsJsonObject().get("name").getAsString();
            if (name.contains(query) || query.contains(name)) {
                JsonObject item = each.getAsJsonObject().deepCopy();
                item.addProperty("explain", categories.get(item.get("type").getAsString()).getAsString());
                found.add(item);
            }
        }
        JsonObject body = status(200, "success");
        body.add("data", found);
        return Response.json(200, body.toString());
    }

    /** {"success":true,"tel":..,"info":{local, type, yys, bz}}, or success false for no mobile number. */
    private Response phone(String tel) {
        JsonObject body = new JsonObject();
        if (!tel.matches("1\\d{10}")) {
            body.addProperty("success", false);
            body.addProperty("message", "手机号格式不正确");
            return Response.json(200, body.toString());
        }
        JsonObject phone = data.getAsJsonObject("phone");
        String carrier = "未知";
        for (Map.Entry<String, JsonElement> each : phone.getAsJsonObject("carriers").entrySet()) {
            for (JsonElement prefix : each.getValue().getAsJsonArray()) {
                if (tel.startsWith(prefix.getAsString())) {
                    carrier = each.getKey();
                }
            }
        }
        JsonElement place = phone.getAsJsonObject("segments").get(tel.substring(0, 7));
        JsonObject info = new JsonObject();
        info.addProperty("local", place == null ? "未知" : place.getAsString());
        info.addProperty("duan", tel.substring(0, 7));
        info.addProperty("type", carrier.equals("未知") ? "未知" : "中国" + carrier);
        info.addProperty("yys", carrier);
        info.addProperty("bz", "号段" + tel.substring(0, 7) + "，" + (place == null ? "归属地未收录" : "归属地" + place.getAsString()));
        body.addProperty("success", true);
        body.addProperty("tel", tel);
        body.add("info", info);
        return Response.json(200, body.toString());
    }

    /** AMap's weatherInfo: lives (extensions=base) or forecasts of 4 days from today (all), as reported now. */
    private Response weather(String city, String extensions) {
        JsonObject body = new JsonObject();
        JsonObject source = data.getAsJsonObject("weather").getAsJsonObject(city);
        if (source == null || !(extensions.equals("base") || extensions.equals("all"))) {
            body.addProperty("status", "0");
            body.addProperty("info", "INVALID_PARAMS");
            body.addProperty("infocode", "20000");
            return Response.json(200, body.toString());
        }
        LocalDateTime now = LocalDateTime.now(BEIJING);
        String reportTime = now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        JsonObject place = new JsonObject();
        place.addProperty("province", source.get("province").getAsString());
        place.addProperty("city", source.get("city").getAsString());
        place.addProperty("adcode", city);
        place.addProperty("reporttime", reportTime);
        JsonArray list = new JsonArray();
        if (extensions.equals("base")) {
            JsonObject live = place.deepCopy();
            for (Map.Entry<String, JsonElement> each : source.getAsJsonObject("live").entrySet()) {
                live.add(each.getKey(), each.getValue());
            }
            live.addProperty("temperature_float", live.get("temperature").getAsString() + ".0");
            live.addProperty("humidity_float", live.get("humidity").getAsString() + ".0");
            list.add(live);
        } else {
            JsonArray casts = new JsonArray();
            LocalDate day = now.toLocalDate();
            for (JsonElement each : source.getAsJsonArray("casts")) {
                JsonObject cast = each.getAsJsonObject().deepCopy();
                cast.addProperty("date", day.toString());
                cast.addProperty("week", String.valueOf(day.getDayOfWeek().getValue()));
                cast.addProperty("daytemp_float", cast.get("daytemp").getAsString() + ".0");
                cast.addProperty("nighttemp_float", cast.get("nighttemp").getAsString() + ".0");
                casts.add(cast);
                day = day.plusDays(1);
            }
            JsonObject forecast = place.deepCopy();
            forecast.add("casts", casts);
            list.add(forecast);
        }
        body.addProperty("status", "1");
        body.addProperty("count", "1");
        body.addProperty("info", "OK");
        body.addProperty("infocode", "10000");
        body.add(extensions.equals("base") ? "lives" : "forecasts", list);
        return Response.json(200, body.toString());
    }

    private static JsonObject status(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", message);
        return body;
    }
}
