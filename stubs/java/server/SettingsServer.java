// Replacement for the app maker's settings server: GET .../getAdsSettings?appName=NAME answers
// with the JSON stored for NAME in its folder (NAME.json), or 404 for an unknown app. It listens
// on 127.0.0.1 only. Run: java -cp target/classes server.SettingsServer stubs/settings [port]
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class SettingsServer {
    private final HttpServer server;

    /** Starts serving the folder's settings on the port (0: any free one). */
    public SettingsServer(File folder, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> answer(exchange, folder));
        server.start();
    }

    /** The base URL to give ApiClient. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, File folder) throws IOException {
        String appName = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String parameter : query == null ? new String[0] : query.split("&")) {
            String[] pair = parameter.split("=", 2);
            if (pair.length == 2 && pair[0].equals("appName")) appName = URLDecoder.decode(pair[1], StandardCharsets.UTF_8);
        }
        File settings = appName == null || !appName.matches("\\w+") ? null : new File(folder, appName + ".json");
        boolean found = exchange.getRequestURI().getPath().endsWith("/getAdsSettings") && settings != null && settings.isFile();
        byte[] body = found ? Files.readAllBytes(settings.toPath()) : "{\"error\":\"unknown app\"}".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        SettingsServer server = new SettingsServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Settings server at " + server.baseUrl());
    }
}
