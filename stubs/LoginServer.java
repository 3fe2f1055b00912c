/*
 * Stand-in for the app's login server, which can't be had here. Run it with
 * `java stubs/LoginServer.java`: it listens on localhost:8089, the port ApiUtils names, and answers
 * POST /login. It reads userId and password from the JSON body and looks them up in
 * stubs/users.txt (userId,password,firstName,lastName,profilePicture a line).
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginServer {

    static final Path USERS = Path.of("stubs/users.txt");

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8089), 0);
        server.createContext("/login", LoginServer::login);
        server.start();
        System.out.println("Login server stand-in on http://localhost:8089/login, users from " + USERS);
    }

    static void login(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String userId = field(body, "userId");
        String password = field(body, "password");
        String reply = "{\"responseCode\":\"404\",\"responseMessage\":\"Invalid user id or password\"}";
        for (String line : Files.readAllLines(USERS)) {
            String[] user = line.split(",", -1);
            if (!line.startsWith("#") && user.length == 5 && user[0].equals(userId) && user[1].equals(password)) {
                reply = "{\"userId\":" + quote(user[0]) + ",\"firstName\":" + quote(user[2])
                        + ",\"lastName\":" + quote(user[3]) + ",\"profilePicture\":" + quote(user[4])
                        + ",\"responseCode\":\"200\",\"responseMessage\":\"Login successful\"}";
            }
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The string value of a top-level field of a flat JSON object, or null. */
    static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return m.find() ? m.group(1).replaceAll("\\\\(.)", "$1") : null;
    }

    static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
