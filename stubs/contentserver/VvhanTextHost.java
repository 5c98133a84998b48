/*
 * Answers each text path through a switch on the request path, building the JSON from sections of
 * one data document loaded when the host is built. Any path it does not know goes to the next host
 * given to the constructor, or gets a 404 when there is none. Rotating answers share the turns
 * map, where each list name has its own counter taken modulo the list size; a chart's counter is
 * keyed by "music " plus its sort. Dates and times use a fixed GMT+08:00 zone, so the sentence of
 * the day, the horoscope scores and the period ranges change at midnight in that zone rather than
 * the machine's. Phone lookups are forwarded as a /tel request to a NewsApiHost that this host
 * owns. An unknown sign, chart, list or city gives success false with a message, still with status
 * 200.
 */
package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import contentserver.ContentServer.Request;
import contentserver.ContentServer.Response;

/**
 * Stand-in for the text APIs of api.vvhan.com, answered from data/api.vvhan.com-text.json; any
 * other path goes on to the host's next answerer (its pictures). Each answer is JSON with
 * "success":
 * GET /api/horoscope?type=SIGN&time=today|nextday|week|month|year (the sign's luck for the period,
 * dated from today), /api/en (the sentence of the day), /api/joke, /api/ian, /api/love,
 * /api/text/dog (each request the next one in turn), /api/hotlist?type=LIST (a hot list, updated
 * now), /api/wbhot (Weibo's hot searches), /api/phone?tel= (news-api.example's number lookup),
 * /api/weather[?city=NAME] (a city's weather today; the first city when none is named),
 * /api/rand.music?sort=CHART (the chart's songs in turn), /api/music?id= (a song of the charts),
 * /api/reping (songs with a hot comment in turn, one with a dead link), /api/kge?id= (a National
 * Karaoke song; no links for an unknown id), /api/douban (the films now showing).
 */
final class VvhanTextHost implements ContentServer.Host {

    private static final String HOST = "https://api.vvhan.com";
    private static final ZoneId BEIJING = ZoneId.of("GMT+08:00");
    private static final String[] PERIODS = {"today", "nextday", "week", "month", "year"};
    private static final String[] WEEKDAYS = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    private final ContentServer.Host next;
    private final NewsApiHost numbers = new NewsApiHost();
    private final JsonObject data;
    private final Map<String, AtomicInteger> turns = new ConcurrentHashMap<>();

    /** {@code next} answers the paths this host has no text for; null for none. */
    VvhanTextHost(ContentServer.Host next) {
        this.next = next;
        data = ContentServer.data("api.vvhan.com-text");
    }

    @Override
    public Response answer(Request request) {
        switch (request.path) {
            case "/api/horoscope":
                return horoscope(request.query.getOrDefault("type", ""), request.query.getOrDefault("time", ""));
            case "/api/en": {
                JsonArray sentences = data.getAsJsonArray("english");
                JsonObject sentence = sentences.get((int) (today().toEpochDay() % sentences.size())).getAsJsonObject();
                JsonObject day = new JsonObject();
                day.addProperty("date", today().toString());
                day.addProperty("en", sentence.get("en").getAsString());
                day.addProperty("zh", sentence.get("zh").getAsString());
                day.addProperty("pic", HOST + "/img/en-" + today() + "-160x90-" + sentence.get("color").getAsString() + ".png");
                return success("data", day);
            }
            case "/api/joke": {
                JsonObject joke = inTurn("joke").getAsJsonObject().deepCopy();
                joke.addProperty("success", true);
                return Response.json(200, joke.toString());
            }
            case "/api/ian":
                return success("data", inTurn("words"));
            case "/api/love":
                return success("ishan", inTurn("love"));
            case "/api/text/dog": {
                JsonObject page = new JsonObject();
                page.add("content", inTurn("dog"));
                return success("data", page);
            }
            case "/api/hotlist":
                return hotList(request.query.getOrDefault("type", ""));
            case "/api/wbhot": {
                JsonObject answer = new JsonObject();
                answer.addProperty("success", true);
                answer.addProperty("time", now());
                answer.add("data", data.getAsJsonArray("wbhot"));
                return Response.json(200, answer.toString());
            }
            case "/api/phone":
                return numbers.answer(new Request("GET", "/tel",
                        "tel=" + URLEncoder.encode(request.query.getOrDefault("tel", ""), StandardCharsets.UTF_8)));
            case "/api/weather":
                return weather(request.query.get("city"));
            case "/api/rand.music": {
                JsonArray chart = data.getAsJsonObject("music").getAsJsonArray(request.query.getOrDefault("sort", ""));
                if (chart == null) {
                    return failure("没有这个榜单：" + request.query.get("sort"));
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("success", true);
                answer.addProperty("sort", request.query.get("sort"));
                answer.add("info", song(chart.get(turn("music " + request.query.get("sort"), chart.size())).getAsJsonObject()));
                return Response.json(200, answer.toString());
            }
            case "/api/music": {
                JsonObject song = songById(request.query.getOrDefault("id", ""));
                JsonObject answer = song == null ? new JsonObject() : song(song);
                answer.addProperty("success", true);
                answer.addProperty("id", request.query.getOrDefault("id", ""));
                answer.addProperty("cover", song == null ? "" : answer.get("picUrl").getAsString());
                for (String key : new String[] {"name", "auther", "mp3url"}) {
                    if (!answer.has(key)) {
                        answer.addProperty(key, "");
                    }
                }
                answer.remove("picUrl");
                return Response.json(200, answer.toString());
            }
            case "/api/reping": {
                JsonObject reply = inTurn("reping").getAsJsonObject();
                JsonObject song = songById(reply.get("song").getAsString());
                JsonObject answer = song == null ? new JsonObject() : song(song);
                if (reply.has("dead")) {
                    answer.addProperty("mp3url", HOST + "/music/404");
                }
                answer.addProperty("content", reply.get("content").getAsString());
                return success("data", answer);
            }
            case "/api/kge":
                return karaoke(request.query.getOrDefault("id", ""));
            case "/api/douban": {
                JsonArray films = new JsonArray();
                for (JsonElement each : data.getAsJsonArray("douban")) {
                    JsonObject source = each.getAsJsonObject();
                    JsonObject info = new JsonObject();
                    info.addProperty("imgurl", HOST + "/img/film-" + source.get("id").getAsString() + "-90x128-"
                            + source.get("color").getAsString() + ".png");
                    info.addProperty("pingfen", source.get("pingfen").getAsString());
                    info.addProperty("yanyuan", source.get("yanyuan").getAsString());
                    info.addProperty("url", "https://movie.douban.com/subject/" + source.get("id").getAsString() + "/");
                    JsonObject film = new JsonObject();
                    film.addProperty("title", source.get("title").getAsString());
                    film.add("info", info);
                    films.add(film);
                }
                return success("data", films);
            }
            default:
                return next == null ? Response.text(404, "no such path " + request.path) : next.answer(request);
        }
    }

    private Response horoscope(String sign, String time) {
        JsonObject horoscope = data.getAsJsonObject("horoscope");
        JsonArray signs = horoscope.getAsJsonArray("signs");
        int signIndex = -1;
        for (int i = 0; i < signs.size(); i++) {
            if (signs.get(i).getAsJsonObject().get("en").getAsString().equals(sign)) {
                signIndex = i;
            }
        }
        JsonObject period = horoscope.getAsJsonObject("periods").getAsJsonObject(time);
        if (signIndex < 0 || period == null) {
            return failure("没有这个星座或时间：" + sign + " " + time);
        }
        int periodIndex = java.util.Arrays.asList(PERIODS).indexOf(time);
        JsonObject source = signs.get(signIndex).getAsJsonObject();
        LocalDate today = today();
        JsonObject luck = new JsonObject();
        luck.addProperty("title", source.get("name").getAsString());
        luck.addProperty("type", period.get("type").getAsString());
        luck.addProperty("time", periodTime(time, today));
        JsonObject todo = new JsonObject();
        todo.addProperty("yi", source.get("yi").getAsString());
        todo.addProperty("ji", source.get("ji").getAsString());
        luck.add("todo", todo);
        JsonObject index = new JsonObject();
        JsonObject text = new JsonObject();
        String[] sides = {"all", "love", "work", "money", "health"};
        for (int i = 0; i < sides.length; i++) {
            // the percentages follow the sign, the period, the side and the day
            long score = 60 + Math.floorMod((signIndex + 1) * 37L + periodIndex * 11L + i * 7L + today.toEpochDay(), 41);
            index.addProperty(sides[i], score + "%");
            text.addProperty(sides[i], period.get(sides[i]).getAsString());
        }
        luck.add("index", index);
        luck.add("fortunetext", text);
        luck.addProperty("luckynumber", source.get("luckynumber").getAsString());
        luck.addProperty("luckycolor", source.get("luckycolor").getAsString());
        luck.addProperty("luckyconstellation", source.get("luckyconstellation").getAsString());
        luck.addProperty("shortcomment", period.get("shortcomment").getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("type", time);
        answer.add("data", luck);
        return Response.json(200, answer.toString());
    }

    /** The dates the period covers, counted from today. */
    private static String periodTime(String time, LocalDate today) {
        switch (time) {
            case "today":
                return today.toString();
            case "nextday":
                return today.plusDays(1).toString();
            case "week": {
                LocalDate monday = today.with(DayOfWeek.MONDAY);
                DateTimeFormatter day = DateTimeFormatter.ofPattern("MM月dd日");
                return monday.format(day) + "-" + monday.plusDays(6).format(day);
            }
            case "month":
                return today.format(DateTimeFormatter.ofPattern("yyyy年MM月"));
            default:
                return today.getYear() + "年";
        }
    }

    private Response hotList(String type) {
        JsonObject list = data.getAsJsonObject("hotlist").getAsJsonObject(type);
        if (list == null) {
            return failure("没有这个榜单：" + type);
        }
        JsonArray items = new JsonArray();
        for (JsonElement each : list.getAsJsonArray("items")) {
            JsonObject item = each.getAsJsonObject().deepCopy();
            String pic = item.get("pic").getAsString();
            item.addProperty("pic", pic.isEmpty() ? "" : HOST + "/img/" + pic + ".png");
            items.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("title", list.get("title").getAsString());
        answer.addProperty("update_time", now());
        answer.add("data", items);
        return Response.json(200, answer.toString());
    }

    private Response weather(String city) {
        JsonArray cities = data.getAsJsonArray("weather");
        JsonObject found = city == null || city.isEmpty() ? cities.get(0).getAsJsonObject() : null;
        for (JsonElement each : cities) {
            String name = each.getAsJsonObject().get("city").getAsString();
            if (city != null && !city.isEmpty() && (name.equals(city) || name.equals(city + "市"))) {
                found = each.getAsJsonObject();
            }
        }
        if (found == null) {
            return failure("没有这个城市的天气：" + city);
        }
        JsonObject info = found.deepCopy();
        info.remove("city");
        info.addProperty("date", today().toString());
        info.addProperty("week", WEEKDAYS[today().getDayOfWeek().getValue() - 1]);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("city", found.get("city").getAsString());
        answer.add("info", info);
        return Response.json(200, answer.toString());
    }

    /** The next item of the list in turn: each request gets the one after the last one given. */
    private JsonElement inTurn(String list) {
        JsonArray items = data.getAsJsonArray(list);
        return items.get(turn(list, items.size()));
    }

    private int turn(String list, int size) {
        return turns.computeIfAbsent(list, name -> new AtomicInteger()).getAndIncrement() % size;
    }

    /** A song of the charts by its id, or null. */
    private JsonObject songById(String id) {
        for (Map.Entry<String, JsonElement> chart : data.getAsJsonObject("music").entrySet()) {
            for (JsonElement each : chart.getValue().getAsJsonArray()) {
                if (each.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return each.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** A song with its cover and its address on this host. */
    private static JsonObject song(JsonObject source) {
        JsonObject song = new JsonObject();
        String id = source.get("id").getAsString();
        song.addProperty("id", id);
        song.addProperty("name", source.get("name").getAsString());
        song.addProperty("auther", source.get("auther").getAsString());
        song.addProperty("picUrl", HOST + "/img/cover-" + id + "-64x64-" + source.get("color").getAsString() + ".png");
        song.addProperty("mp3url", HOST + "/music/" + id + ".mp3");
        return song;
    }

    /** A National Karaoke song by its id; an unknown id gives a song without links. */
    private Response karaoke(String id) {
        JsonObject info = new JsonObject();
        for (String key : new String[] {"name", "music_name", "singer_name", "content", "avatar", "play_audio", "play_video"}) {
            info.addProperty(key, "");
        }
        for (JsonElement each : data.getAsJsonArray("kge")) {
            JsonObject source = each.getAsJsonObject();
            if (source.get("id").getAsString().equals(id)) {
                for (String key : new String[] {"name", "music_name", "singer_name", "content"}) {
                    info.addProperty(key, source.get(key).getAsString());
                }
                info.addProperty("avatar", HOST + "/img/kge-" + id + "-64x64-" + source.get("color").getAsString() + ".png");
                info.addProperty("play_audio", source.get("audio").getAsBoolean() ? HOST + "/kge/" + id + ".m4a" : "");
                info.addProperty("play_video", source.get("video").getAsBoolean() ? HOST + "/kge/" + id + ".mp4" : "");
            }
        }
        return success("info", info);
    }

    private static LocalDate today() {
        return LocalDate.now(BEIJING);
    }

    private static String now() {
        return LocalDateTime.now(BEIJING).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static Response success(String key, JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add(key, value);
        return Response.json(200, answer.toString());
    }

    private static Response failure(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("message", message);
        return Response.json(200, answer.toString());
    }
}
