/**
 * Stand-in for the maker's servers (ad config, ad ids, level update, statistics and tracking
 * gateways): a local HTTP server that answers from the data files beside it and keeps every request.
 * The app reaches it through the JVM's http.proxyHost/http.proxyPort settings, which start() sets.
 * It reads request lines itself, because the app sends query strings that are not URL-encoded.
 */
package gateway;

import com.wellelin.moon.AesCipher;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class GatewayServer {

    /** One request as the server got it. */
    public static class Request {
        public final String host;
        public final String path;
        public final String query;
        public final Map<String, String> params;
        public final String route;

        Request(String host, String path, String query, Map<String, String> params, String route) {
            this.host = host;
            this.path = path;
            this.query = query;
            this.params = params;
            this.route = route;
        }

        @Override
        public String toString() {
            return host + path + (query == null ? "" : "?" + query) + " -> " + route;
        }
    }

    public static final List<Request> requests = new CopyOnWriteArrayList<Request>();
    private static final Map<String, String> answers = new HashMap<String, String>();
    private static ServerSocket server;
    private static File dataDir = new File(System.getProperty("gateway.data", "stubs/gateway/data"));

    /** Starts the server once on a free port of this machine and points the JVM's HTTP proxy at it. */
    public static synchronized int start() throws IOException {
        if (server == null) {
            server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            Thread accept = new Thread(GatewayServer::serve, "gateway");
            accept.setDaemon(true);
            accept.start();
        }
        int port = server.getLocalPort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("http.nonProxyHosts", "");
        return port;
    }

    /** Answers the given route file's requests with body instead of the file's content. */
    public static synchronized void answer(String routeFile, String body) {
        answers.put(routeFile, body);
    }

    /** Forgets the requests and the answers set by answer(). */
    public static synchronized void reset() {
        requests.clear();
        answers.clear();
    }

    /** The requests whose route file is route. */
    public static List<Request> requests(String route) {
        List<Request> list = new CopyOnWriteArrayList<Request>();
        for (Request r : requests) {
            if (r.route.equals(route)) {
                list.add(r);
            }
        }
        return list;
    }

    private static void serve() {
        while (true) {
            try (Socket socket = server.accept()) {
                handle(socket);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static void handle(Socket socket) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        String line = in.readLine();
        if (line == null) {
            return;
        }
        String target = line.substring(line.indexOf(' ') + 1, line.lastIndexOf(' '));
        String host = null;
        for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) {
            if (header.toLowerCase().startsWith("host:")) {
                host = header.substring(5).trim();
            }
        }
        if (target.startsWith("http://")) {
            int slash = target.indexOf('/', 7);
            host = target.substring(7, slash < 0 ? target.length() : slash);
            target = slash < 0 ? "/" : target.substring(slash);
        }
        if (host != null && host.contains(":")) {
            host = host.substring(0, host.indexOf(':'));
        }
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        String query = q < 0 ? null : target.substring(q + 1);
        Map<String, String> params = parse(query);
        String route = route(host, path, params);
        requests.add(new Request(host, path, query, params, route));

        byte[] body;
        String status = "200 OK";
        String extra = "";
        if (route.equals("redirect")) {
            status = "302 Found";
            extra = "Location: " + params.get("to") + "\r\n";
            body = new byte[0];
        } else if (route.startsWith("files/")) {
            File f = new File(dataDir, route);
            if (f.isFile()) {
                body = Files.readAllBytes(f.toPath());
            } else {
                status = "404 Not Found";
                body = new byte[0];
            }
        } else {
            body = text(route).getBytes(StandardCharsets.UTF_8);
        }
        OutputStream os = socket.getOutputStream();
        os.write(("HTTP/1.1 " + status + "\r\n" + extra + "Content-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        os.write(body);
        os.flush();
    }

    private static String route(String host, String path, Map<String, String> params) {
        String h = host == null ? "" : host;
        if (path.equals("/redirect")) {
            return "redirect";
        }
        if (path.startsWith("/files/")) {
            return "files/" + path.substring("/files/".length());
        }
        if (path.endsWith("/getadpos.php")) {
            return "getadpos.json";
        }
        if (path.endsWith("/getaccount.php")) {
            return "getaccount.json";
        }
        if (path.endsWith("/saveFloorMes.php")) {
            return "levelData";
        }
        String act = params.get("act");
        if (path.endsWith("/gateway.php") && act != null) {
            if (h.startsWith("ads") && isAct(act, "100")) {
                return "adids.json";
            }
            if (h.startsWith("update.") && isAct(act, "101")) {
                return "levelupdate.json";
            }
            return h + "#" + act;
        }
        return h + path;
    }

    private static boolean isAct(String got, String act) {
        return got.equals(act) || got.equals(new AesCipher().encrypt(act.getBytes(StandardCharsets.UTF_8)));
    }

    private static synchronized String text(String route) throws IOException {
        if (answers.containsKey(route)) {
            return answers.get(route);
        }
        File f = new File(dataDir, route);
        if (route.endsWith(".json") && f.isFile()) {
            return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        }
        return "{}";
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new HashMap<String, String>();
        if (query == null) {
            return params;
        }
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String key = i < 0 ? pair : pair.substring(0, i);
            String value = i < 0 ? "" : pair.substring(i + 1);
            try {
                value = URLDecoder.decode(value, "UTF-8");
            } catch (Exception e) {
                // the raw value is kept when it is not URL-encoded text
            }
            params.put(key, value);
        }
        return params;
    }
}
