package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import contentserver.ContentServer.Request;
import contentserver.ContentServer.Response;

/**
 * Stand-in for the Honor of Kings hero data, from data/pvp.qq.com.json: on pvp.qq.com,
 * GET /web201605/js/herolist.json (the heroes: ename, cname, title, skin_name, ...); on
 * game.gtimg.cn, the pictures the hero list names: /images/yxzj/img201606/heroimg/E/E.jpg (the
 * hero's head, 40 x 40) and /images/yxzj/img201606/skin/hero-info/E/E-bigskin-N.jpg (its N-th
 * skin, 120 x 54, for N from 1 to the number of its skins), placeholders of the hero's colour
 * (the skins a little lighter each).
 */
final class HeroHost implements ContentServer.Host {

    private static final Pattern HEAD = Pattern.compile("/images/yxzj/img201606/heroimg/(\\d+)/(\\d+)\\.jpg");
    private static final Pattern SKIN = Pattern.compile("/images/yxzj/img201606/skin/hero-info/(\\d+)/(\\d+)-bigskin-(\\d{1,2})\\.jpg");

    private final boolean pictures;
    private final JsonArray heroes;

    /** pictures: the host of the pictures (game.gtimg.cn), else of the hero list (pvp.qq.com). */
    HeroHost(boolean pictures) {
        this.pictures = pictures;
        heroes = ContentServer.data("pvp.qq.com").getAsJsonArray("herolist");
    }

    @Override
    public Response answer(Request request) {
        if (!request.method.equals("GET")) {
            return Response.text(405, "GET only");
        }
        if (!pictures) {
            if (!request.path.equals("/web201605/js/herolist.json")) {
                return Response.text(404, "no such path " + request.path);
            }
            JsonArray list = new JsonArray();
            for (JsonElement each : heroes) {
                JsonObject hero = each.getAsJsonObject().deepCopy();
                hero.remove("color");
                list.add(hero);
            }
            return Response.json(200, list.toString());
        }
        try {
            Matcher head = HEAD.matcher(request.path);
            if (head.matches() && head.group(1).equals(head.group(2)) && hero(head.group(1)) != null) {
                return ContentServer.placeholder(40, 40, color(hero(head.group(1)), 0));
            }
            Matcher skin = SKIN.matcher(request.path);
            if (skin.matches() && skin.group(1).equals(skin.group(2)) && hero(skin.group(1)) != null) {
                JsonObject hero = hero(skin.group(1));
                int number = Integer.parseInt(skin.group(3));
                if (number >= 1 && number <= hero.get("skin_name").getAsString().split("\\|").length) {
                    return ContentServer.placeholder(120, 54, color(hero, number));
                }
            }
        } catch (IOException e) {
            return Response.text(500, String.valueOf(e));
        }
        return Response.text(404, "no such picture " + request.path);
    }

    private JsonObject hero(String ename) {
        for (JsonElement each : heroes) {
            if (each.getAsJsonObject().get("ename").getAsString().equals(ename)) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }

    /** The hero's colour, each skin a step lighter. */
    private static int color(JsonObject hero, int skin) {
        int rgb = Integer.parseInt(hero.get("color").getAsString(), 16);
        int r = Math.min(255, (rgb >> 16 & 0xff) + 24 * skin);
        int g = Math.min(255, (rgb >> 8 & 0xff) + 24 * skin);
        int b = Math.min(255, (rgb & 0xff) + 24 * skin);
        return r << 16 | g << 8 | b;
    }
}
