/*
 * Routes each request by host name plus path to answers built from that host's JSON data: filtered
 * app and game lists, edition differences, an introduction, a changelog page, a download page for
 * the newest file, and generated update files. Versions are compared number by number with missing
 * parts counting as zero, so 1.10 is newer than 1.9 and 1.0 equals 1.
 */
package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import contentserver.ContentServer.Request;
import contentserver.ContentServer.Response;

/**
 * Stand-in for the app's own sites (the real hosts are not in the code; the code names these),
 * answered from data/HOST.json:
 * files.example: GET /api/getApp and /api/getGames ({"code":0,"data":[apps or games]}; with
 * type=T only those of that type), /common/different_info.json (the editions and the features of
 * each, with the features only the later one has), /common/app_info.json (the introduction);
 * app-updates.example: GET /changelog (an HTML page of the releases, newest first; with since=V
 * only those after V);
 * downloads.example: GET /app (the download page: the newest version and its link),
 * /app/sensor-VERSION.apk (the update file of that version, its listed size of bytes; an unlisted
 * version is 404).
 */
final class AppSiteHost implements ContentServer.Host {

    private static final Pattern UPDATE_FILE = Pattern.compile("/app/sensor-([0-9.]{1,20})\\.apk");

    private final String host;
    private final JsonObject data;

    AppSiteHost(String host) {
        this.host = host;
        data = ContentServer.data(host);
    }

    @Override
    public Response answer(Request request) {
        switch (host + request.path) {
            case "files.example/api/getApp":
                return list("apps", request.query.get("type"));
            case "files.example/api/getGames":
                return list("games", request.query.get("type"));
            case "files.example/common/different_info.json":
                return Response.json(200, differences().toString());
            case "files.example/common/app_info.json":
                return Response.json(200, data.get("app_info").toString());
            case "app-updates.example/changelog":
                return changelog(request.query.getOrDefault("since", ""));
            case "downloads.example/app":
                return downloadPage();
            default:
                Matcher file = UPDATE_FILE.matcher(request.path);
                if (host.equals("downloads.example") && file.matches()) {
                    return updateFile(file.group(1));
                }
                return Response.text(404, "no such path " + request.path);
        }
    }

    private Response list(String which, String type) {
        JsonArray found = new JsonArray();
        for (JsonElement each : data.getAsJsonArray(which)) {
            if (type == null || type.equals(each.getAsJsonObject().get("type").getAsString())) {
                found.add(each);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "success");
        answer.add("data", found);
        return Response.json(200, answer.toString());
    }

    /** The editions as listed, each later one with "added": the features the one before lacks. */
    private JsonObject differences() {
        JsonObject info = data.getAsJsonObject("different_info").deepCopy();
        JsonArray before = new JsonArray();
        for (JsonElement edition : info.getAsJsonArray("editions")) {
            JsonArray features = edition.getAsJsonObject().getAsJsonArray("features");
            JsonArray added = new JsonArray();
            for (JsonElement feature : features) {
                if (!before.contains(feature)) {
                    added.add(feature);
                }
            }
            edition.getAsJsonObject().add("added", added);
            before = features;
        }
        return info;
    }

    private Response changelog(String since) {
        List<JsonObject> releases = new ArrayList<>();
        for (JsonElement each : data.getAsJsonArray("releases")) {
            if (since.isEmpty() || compareVersions(each.getAsJsonObject().get("version").getAsString(), since) > 0) {
                releases.add(each.getAsJsonObject());
            }
        }
        releases.sort((a, b) -> compareVersions(b.get("version").getAsString(), a.get("version").getAsString()));
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>更新日志</title></head><body>");
        for (JsonObject release : releases) {
            html.append("<h3>").append(release.get("version").getAsString()).append(" (")
                    .append(release.get("date").getAsString()).append(")</h3><ul>");
            for (JsonElement note : release.getAsJsonArray("notes")) {
                html.append("<li>").append(note.getAsString()).append("</li>");
            }
            html.append("</ul>");
        }
        html.append("</body></html>");
        return html(html.toString());
    }

    private Response downloadPage() {
        JsonObject newest = newestFile();
        String version = newest.get("version").getAsString();
        return html("<html><head><meta charset=\"utf-8\"><title>" + data.get("name").getAsString() + "</title></head><body>"
                + "<h2>" + data.get("name").getAsString() + " " + version + "</h2>"
                + "<a href=\"/app/sensor-" + version + ".apk\">下载 (" + newest.get("size").getAsInt() / 1024 + " KB)</a>"
                + "</body></html>");
    }

    private JsonObject newestFile() {
        JsonObject newest = null;
        for (JsonElement each : data.getAsJsonArray("files")) {
            if (newest == null || compareVersions(each.getAsJsonObject().get("version").getAsString(),
                    newest.get("version").getAsString()) > 0) {
                newest = each.getAsJsonObject();
            }
        }
        return newest;
    }

    /** The listed size of bytes: the version's name, then a counting pattern. */
    private Response updateFile(String version) {
        for (JsonElement each : data.getAsJsonArray("files")) {
            if (each.getAsJsonObject().get("version").getAsString().equals(version)) {
                // Unlike a real APK, the body is the listed size filled with the version line and
                // then each index's low byte, so a 10-byte listing for 1.2 holds just "update 1.2"
                // with no newline.
                byte[] body = new byte[each.getAsJsonObject().get("size").getAsInt()];
                byte[] head = ("update " + version + "\n").getBytes(StandardCharsets.UTF_8);
                for (int i = 0; i < body.length; i++) {
                    body[i] = i < head.length ? head[i] : (byte) i;
                }
                return new Response(200, "application/vnd.android.package-archive", body);
            }
        }
        return Response.text(404, "no update file of version " + version);
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static Response html(String page) {
        return new Response(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }
}
