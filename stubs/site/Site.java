/*
 * Stand-in for the cylara.mobi site, which can't be reached here: a small HTTP server on a loopback
 * port. The app reaches it through the JVM's proxy settings (http.proxyHost, http.proxyPort), so it
 * keeps its own domain. Each answer is computed from the data files of a folder (games.txt,
 * site.properties and the banner image; stubs/site holds the shipped ones), read again on every
 * request:
 *   GET  /currentgames/all.php        the number of games in progress per league: the opening
 *                                     tag and every game element on one line, since Main reads at
 *                                     most ten lines, then the closing tag indented on its own
 *                                     line, so that whitespace follows the last entry
 *   GET  /mainmenuheader/Info.plist   the header banner's link and date
 *   GET  /mainmenuheader/index.php    the banner image
 *   GET  /schedule/<leagueId>/<teamId>/  the games that team plays
 *   HEAD any other URL                200 with the Set-Cookie lines of site.properties
 */
package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

public class Site {

    /** Paths asked for, in order, for a run or a test to look at. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    private final File mDir;
    private final HttpServer mServer;

    private Site(File dir) throws IOException {
        mDir = dir;
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    /** Starts a site that serves the data of dir and points the JVM's HTTP proxy at it. */
    public static Site start(File dir) throws IOException {
        Site site = new Site(dir);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", Integer.toString(site.mServer.getAddress().getPort()));
        return site;
    }

    public void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(new File(mDir, "site.properties"))) {
            props.load(in);
        }
        if (exchange.getRequestMethod().equals("HEAD")) {
            for (int i = 1; props.getProperty("cookie." + i) != null; i++) {
                exchange.getResponseHeaders().add("Set-Cookie", props.getProperty("cookie." + i));
            }
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        String[] parts = path.split("/");
        if (path.equals("/currentgames/all.php")) {
            Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
            for (String[] game : games()) {
                int live = game[9].equals("1") ? 1 : 0;
                counts.merge(game[0], live, Integer::sum);
            }
            StringBuilder xml = new StringBuilder("<currentgames>");
            for (Map.Entry<String, Integer> count : counts.entrySet()) {
                xml.append("<game sport=\"").append(count.getKey()).append("\">").append(count.getValue()).append("</game>");
            }
            send(exchange, "text/xml", xml.append("\n  </currentgames>\n").toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/mainmenuheader/Info.plist")) {
            String plist = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<plist version=\"1.0\"><dict>"
                    + "<key>link</key><string>" + escape(props.getProperty("banner.link")) + "</string>"
                    + "<key>date</key><date>" + escape(props.getProperty("banner.date")) + "</date>"
                    + "</dict></plist>\n";
            send(exchange, "text/xml", plist.getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/mainmenuheader/index.php")) {
            send(exchange, "application/octet-stream",
                    Files.readAllBytes(new File(mDir, props.getProperty("banner.image")).toPath()));
        } else if (parts.length == 4 && parts[1].equals("schedule")) {
            send(exchange, "text/xml", schedule(parts[2], parts[3]).getBytes(StandardCharsets.UTF_8));
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        }
    }

    /** The games of games.txt that the team plays, as the schedule feed's game elements. */
    private String schedule(String leagueId, String teamId) throws IOException {
        String[] names = { "gameId", "gameDate", "awayTeamId", "awayTeam", "homeTeamId", "homeTeam",
                "awayScore", "homeScore", "gameResult", "television", "gameStatusId", "gameStatus", "period",
                "halfInning", "clock", "link", "eventToken" };
        SimpleDateFormat gmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder xml = new StringBuilder("<schedule>");
        for (String[] g : games()) {
            if (!g[1].equals(leagueId) || !(g[3].equals(teamId) || g[5].equals(teamId))) {
                continue;
            }
            String date = gmt.format(new Date(System.currentTimeMillis() + Long.parseLong(g[15]) * 60000L));
            String[] values = { g[2], date, g[3], g[4], g[5], g[6], g[7], g[8], "0", g[14], g[9], g[10], g[11],
                    g[12], g[13], "cylara://" + g[0] + "/game/" + g[2] + "/", g[0] + "-" + g[2] };
            xml.append("<game");
            for (int i = 0; i < names.length; i++) {
                xml.append(' ').append(names[i]).append("=\"").append(escape(values[i])).append('"');
            }
            xml.append("/>");
        }
        return xml.append("</schedule>").toString();
    }

    private List<String[]> games() throws IOException {
        List<String[]> games = new ArrayList<String[]>();
        for (String line : Files.readAllLines(new File(mDir, "games.txt").toPath(), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                games.add(line.split("\\|", -1));
            }
        }
        return games;
    }

    private static String escape(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
