/*
 * Stand-in for the restaurant back-office server that the app downloads its menu and staff from
 * (ApiConstants.SERVER_URL, set on the server settings screen). It serves, under /pos/, the data
 * of one restaurant read from backoffice.json (beside this class, on the class path):
 *   GET /pos/chinesemenu.htm  -> {"categories": [...]}  the menu: categories with their products
 *   GET /pos/empdetails.htm   -> {"employees": [...]}   the staff: userid, passsword (PIN), role
 * Any other path answers 404, any other method 405. It listens on 127.0.0.1 only.
 *
 * Run: java -cp target/classes:<gson jar> standin.BackOfficeServer [port]   (default port 8080)
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class BackOfficeServer {

    public static final String DATA_FILE = "backoffice.json";

    private final HttpServer server;
    private final JsonObject data;

    /** Starts serving on 127.0.0.1:port (0 picks a free port). */
    public BackOfficeServer(int port) throws IOException {
        data = load();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/pos/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The address to type into the app's server field. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/pos/";
    }

    public void stop() {
        server.stop(0);
    }

    private static JsonObject load() throws IOException {
        InputStream in = BackOfficeServer.class.getResourceAsStream(DATA_FILE);
        if (in == null) {
            throw new IOException(DATA_FILE + " is not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        System.out.println(exchange.getRequestMethod() + " " + path);
        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "method not allowed");
            return;
        }
        switch (endpoint) {
            case "chinesemenu.htm":
                send(exchange, 200, reply("categories"));
                break;
            case "empdetails.htm":
                send(exchange, 200, reply("employees"));
                break;
            default:
                send(exchange, 404, "not found: " + path);
        }
    }

    /** One section of the restaurant's data, under its own key. */
    private String reply(String key) {
        JsonObject reply = new JsonObject();
        JsonElement section = data.get(key);
        reply.add(key, section);
        return reply.toString();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                status == 200 ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackOfficeServer backOffice = new BackOfficeServer(port);
        System.out.println("Back-office stand-in serving " + backOffice.getUrl());
    }
}
