/*
 * A stand-in for the payment gateway that the app calls (a billing service that can't be had
 * here). It keeps orders in memory, serves a plain payment page for each and takes no payment:
 * every order stays unpaid. Run: java stubs/GopayStub.java <port>, listening on 127.0.0.1.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GopayStub {
    private static final Map<String, BigDecimal> orders = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/createorder.php", exchange -> {
            Map<String, String> query = query(exchange);
            String refused = null;
            for (String name : new String[] {"name", "phone", "txnid", "app_key", "token"}) {
                if (refused == null && query.getOrDefault(name, "").isBlank()) refused = "Missing " + name;
            }
            BigDecimal amount = null;
            try {
                amount = new BigDecimal(query.getOrDefault("amount", "").trim());
            } catch (NumberFormatException e) {
                // not a number: refused below
            }
            if (refused == null && (amount == null || amount.signum() <= 0)) refused = "Amount must be a positive number";
            if (refused != null) {
                send(exchange, "application/json", "{\"status\":false,\"massage\":" + json(refused) + ",\"url\":\"\"}");
                return;
            }
            String txnid = query.get("txnid");
            orders.put(txnid, amount);
            String url = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/pay?txnid="
                    + URLEncoder.encode(txnid, StandardCharsets.UTF_8);
            send(exchange, "application/json", "{\"status\":true,\"massage\":\"Order created\",\"url\":" + json(url) + "}");
        });
        server.createContext("/check-order", exchange -> {
            String txnid = query(exchange).getOrDefault("txnid", "");
            BigDecimal amount = orders.get(txnid);
            String message = amount == null ? "Unknown txnid " + txnid
                    : "Order " + txnid + " of " + amount.toPlainString() + " is unpaid: this stand-in takes no payment";
            send(exchange, "application/json", "{\"status\":false,\"txnid\":" + json(txnid) + ",\"amount\":"
                    + (amount == null ? "0" : amount.toPlainString()) + ",\"code\":\"" + (amount == null ? "UNKNOWN" : "UNPAID")
                    + "\",\"message\":" + json(message) + "}");
        });
        server.createContext("/pay", exchange -> {
            String txnid = query(exchange).getOrDefault("txnid", "");
            BigDecimal amount = orders.get(txnid);
            send(exchange, "text/html; charset=utf-8", "<html><body><h1>"
                    + (amount == null ? "No such order" : "Order " + txnid + " of " + amount.toPlainString())
                    + "</h1><p>This stand-in for the payment gateway takes no payment.</p></body></html>");
        });
        server.start();
        System.out.println("Gateway stand-in on http://127.0.0.1:" + port + "/");
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static String json(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange exchange, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
