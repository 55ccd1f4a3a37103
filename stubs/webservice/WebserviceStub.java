package webservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the company's webservice, which can't be had here. Serves the calls of
 * abs.eca.webservice.WebserviceClient (POST /call with form parameters, JSON answer) from a data
 * file (format in sample-data.txt), keeps the clean returns and printed notes it is sent, and
 * prints at a workstation by appending the packing note to target/workstations/CODE.txt.
 * Start: java stubs/webservice/WebserviceStub.java DATAFILE PORT
 */
public class WebserviceStub {

    // Records by type ("user", "container", "line"), fields as in the data file without the type,
    // plus one more field that lines use for their clean return (null until a count is processed).
    private final Map<String, List<String[]>> records = new HashMap<>();
    private HttpServer server;

    public WebserviceStub(Path dataFile) throws IOException {
        for (String row : Files.readAllLines(dataFile)) {
            String[] fields = row.trim().split("\\|", -1);
            if (fields.length > 1 && !row.startsWith("#")) {
                records.computeIfAbsent(fields[0], type -> new ArrayList<>()).add(Arrays.copyOfRange(fields, 1, fields.length + 1));
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = new WebserviceStub(Path.of(args[0])).start(Integer.parseInt(args[1]));
        System.out.println("Webservice stand-in listening on port " + port);
    }

    /**
     * Starts on 127.0.0.1 at port (0: a free one) and returns the port.
     */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, List<String>> parameters = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] nameValue = pair.split("=", 2);
            parameters.computeIfAbsent(nameValue[0], name -> new ArrayList<>())
                    .add(URLDecoder.decode(nameValue.length > 1 ? nameValue[1] : "", StandardCharsets.UTF_8));
        }
        String answer;
        try {
            answer = answer(exchange.getRequestURI().getPath().substring(1), parameters);
        } catch (RuntimeException e) {
            answer = null;
        }
        if (answer == null) {
            exchange.sendResponseHeaders(400, -1);
        } else {
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    private String answer(String call, Map<String, List<String>> parameters) throws IOException {
        String businessUnit = parameters.get("businessUnit").get(0);
        if (call.equals("checkConnection")) {
            return "{}";
        }
        if (call.equals("login")) {
            // user: username|password|full name
            String[] user = find(records.get("user"), 0, parameters.get("username").get(0));
            return user != null && user[1].equals(parameters.get("password").get(0)) ? "{\"fullName\":" + quote(user[2]) + "}" : "{}";
        }
        if (call.equals("findContainer")) {
            // container: business unit|id code|delivery date (yyyy-MM-dd, * = any day)|containerID|customer|consumption point|printed
            String date = parameters.get("deliveryDate").get(0);
            for (String[] container : records.getOrDefault("container", List.of())) {
                if (container[0].equals(businessUnit) && container[1].equals(parameters.get("idCode").get(0))
                        && (container[2].equals("*") || container[2].equals(date))) {
                    StringBuilder json = new StringBuilder("{\"containerID\":" + container[3] + ",\"customerName\":" + quote(container[4])
                            + ",\"consumptionPointDescription\":" + quote(container[5]) + ",\"printed\":" + container[6] + ",\"lines\":[");
                    for (String[] line : lines(container[3])) {
                        json.append(json.charAt(json.length() - 1) == '[' ? "" : ",").append("{\"plpdID\":").append(line[1])
                                .append(",\"productDesc\":").append(quote(line[2])).append(",\"sizeDesc\":").append(quote(line[3]))
                                .append(",\"quantity\":").append(line[4]).append('}');
                    }
                    return json.append("]}").toString();
                }
            }
            return "{}";
        }
        String[] container = find(records.get("container"), 3, parameters.get("containerID").get(0));
        if (!container[0].equals(businessUnit)) {
            return null;
        }
        if (call.equals("processCount")) {
            List<String> plpdIDs = parameters.get("plpdID");
            for (int i = 0; i < plpdIDs.size(); i++) {
                find(lines(container[3]), 1, plpdIDs.get(i))[5] = parameters.get("cleanReturn").get(i);
            }
            return "{}";
        }
        container[6] = "true";
        if (call.equals("printPackingNote")) {
            Path workstation = Path.of("target", "workstations", parameters.get("workstationCode").get(0) + ".txt");
            Files.createDirectories(workstation.getParent());
            Files.writeString(workstation, packingNote(container) + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            return "{}";
        }
        // getPackingNote: the note is fetched to be printed on a Bluetooth printer.
        return call.equals("getPackingNote") ? "{\"packingNote\":" + quote(packingNote(container)) + "}" : null;
    }

    private String packingNote(String[] container) {
        StringBuilder note = new StringBuilder("PACKING NOTE " + container[1] + "\nCustomer: " + container[4] + "\nConsumption point: " + container[5]);
        for (String[] line : lines(container[3])) {
            note.append('\n').append(line[2]).append(' ').append(line[3]).append(": quantity ").append(line[4])
                    .append(", clean return ").append(line[5] == null ? "-" : line[5]);
        }
        return note.toString();
    }

    /**
     * line: containerID|plpdID|product|size|quantity
     */
    private List<String[]> lines(String containerID) {
        return records.getOrDefault("line", List.of()).stream().filter(line -> line[0].equals(containerID)).toList();
    }

    private static String[] find(List<String[]> records, int field, String value) {
        return records.stream().filter(record -> record[field].equals(value)).findFirst().orElse(null);
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
    }
}
