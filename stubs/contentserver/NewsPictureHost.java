package contentserver;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.time.ZoneId;

import contentserver.ContentServer.Request;
import contentserver.ContentServer.Response;

/**
 * Stand-in for api.03c3.cn's daily news picture: GET /zb answers with that day's picture, a
 * 90 x 160 placeholder of one of seven colours by the day of the week.
 */
final class NewsPictureHost implements ContentServer.Host {

    static final int[] COLOURS = {0xc62828, 0xef6c00, 0xf9a825, 0x2e7d32, 0x00838f, 0x1565c0, 0x6a1b9a};

    @Override
    public Response answer(Request request) {
        if (!request.path.equals("/zb")) {
            return Response.text(404, "no such path " + request.path);
        }
        LocalDate today = LocalDate.now(ZoneId.of("GMT+08:00"));
        try {
            return ContentServer.placeholder(90, 160, COLOURS[today.getDayOfWeek().getValue() - 1]);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
