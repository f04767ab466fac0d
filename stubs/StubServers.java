/*
 * Stand-ins for the two services the app calls, which can't be had here:
 * - the registration service, HTTPS on 127.0.0.1:443, POST /mdose/registration/register
 *   ?email=&name=&contact_no=&qualification= (MainActivity.WebServiceDataPool);
 * - the data service, HTTP on 127.0.0.1:80, POST /sanofi/api with the form fields machine_code
 *   and table_token (Insert2Server), serving the rows of the files in stubs/data.
 * Run: java stubs/StubServers.java stubs (the folder holding data/ and stub.p12).
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServers {

    static final char[] PASSWORD = "changeit".toCharArray();
    static final Set<String> registered = ConcurrentHashMap.newKeySet();
    static Path dir;

    public static void main(String[] args) throws Exception {
        dir = Path.of(args.length > 0 ? args[0] : "stubs");
        HttpServer data = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        data.createContext("/sanofi/api", StubServers::dataService);
        data.start();

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(dir.resolve("stub.p12").toFile())) {
            ks.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer registration = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        registration.setHttpsConfigurator(new HttpsConfigurator(ssl));
        registration.createContext("/mdose/registration/register", StubServers::registrationService);
        registration.start();
        System.out.println("stand-ins listening on 127.0.0.1:80 and 127.0.0.1:443");
    }

    /** A new email is recorded and answers success; a known one answers another status. */
    static void registrationService(HttpExchange ex) throws IOException {
        Map<String, String> q = form(ex.getRequestURI().getRawQuery());
        String email = q.getOrDefault("email", "").trim().toLowerCase();
        String status;
        if (email.isEmpty()) {
            status = "Email is missing";
        } else if (registered.add(email)) {
            status = "success";
        } else {
            status = "Email already registered";
        }
        reply(ex, "{\"status\":" + quote(status) + "}");
    }

    /** table_token 1, 2 and 3 answer the molecule, dosage and disease lists. */
    static void dataService(HttpExchange ex) throws IOException {
        Map<String, String> q = form(ex.getRequestURI().getRawQuery());
        q.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String list;
        switch (q.getOrDefault("table_token", "")) {
            case "1": list = "molucule_list"; break;
            case "2": list = "dosage_list"; break;
            case "3": list = "disease_list"; break;
            default:
                reply(ex, "{\"message\":\"unknown table_token\"}");
                return;
        }
        reply(ex, "{\"message\":\"success\"," + quote(list) + ":" + rows(dir.resolve("data").resolve(list + ".tsv")) + "}");
    }

    /** The rows of a tab-separated file as a JSON array, keyed by the names of its first line. */
    static String rows(Path file) throws IOException {
        List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
        String[] names = lines.get(0).split("\t", -1);
        StringBuilder sb = new StringBuilder("[");
        for (int r = 1; r < lines.size(); r++) {
            if (lines.get(r).isEmpty()) continue;
            String[] cells = lines.get(r).split("\t", -1);
            if (sb.length() > 1) sb.append(',');
            sb.append('{');
            for (int c = 0; c < names.length; c++) {
                if (c > 0) sb.append(',');
                sb.append(quote(names[c])).append(':').append(quote(c < cells.length ? cells[c] : ""));
            }
            sb.append('}');
        }
        return sb.append(']').toString();
    }

    static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char ch : s.toCharArray()) {
            if (ch == '"' || ch == '\\') sb.append('\\').append(ch);
            else if (ch < 0x20) sb.append(String.format("\\u%04x", (int) ch));
            else sb.append(ch);
        }
        return sb.append('"').toString();
    }

    static void reply(HttpExchange ex, String json) throws IOException {
        // Latin-1 text, the encoding Insert2Server reads the replies in
        byte[] body = json.getBytes(StandardCharsets.ISO_8859_1);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
