/*
 * Every public call goes through call, which builds the base URL from the stored HOSTIP, PORTNO
 * and SECURECONNECTION preferences each time. It then goes through post, which sends one
 * URL-encoded form and parses the whole answer as one JSON object. A non-200 status, a network
 * failure or an unparseable answer reaches callers as IOException. checkConnection alone takes its
 * address as arguments and turns that exception into false.
 */
package abs.eca.webservice;

import abs.eca.essential.ExchangeCartAssistantApp;
import abs.eca.model.CountModelLine;
import abs.eca.util.ABSDateUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

/**
 * Client of the company's webservice at HOSTIP:PORTNO (https when SECURECONNECTION): each call
 * posts its form parameters and the BUSINESSUNIT to /callName and reads a JSON answer. The calls
 * block, so make them off the main thread.
 */
public final class WebserviceClient {

    /**
     * Applied both to connecting and to reading, so a silent server fails a call after about five
     * seconds at either stage.
     */
    private static final int TIMEOUT_MILLIS = 5000;

    private WebserviceClient() {
    }

    /**
     * True when the webservice at that address answered.
     */
    public static boolean checkConnection(String host, String port, boolean secure) {
        try {
            // Any answer that is not a 200 carrying a JSON object counts as no answer.
            post(baseUrl(host, port, secure) + "checkConnection");
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The user's full name, or null when the username or password is wrong.
     */
    public static String login(String username, String password) throws IOException {
        // A wrong login is recognised only by fullName missing from the answer.
        return call("login", "username", username, "password", password).optString("fullName", null);
    }

    /**
     * The container with that id code on that delivery day, or null when there is none.
     */
    public static JSONObject findContainer(String idCode, long deliveryDate) throws IOException {
        // The date goes out as ISO year-month-day text from LocalDate.toString.
        JSONObject container = call("findContainer", "idCode", idCode,
                "deliveryDate", ABSDateUtils.fromLongToLocalDate(deliveryDate).toString());
        // Absence of containerID is what marks an unknown container; the rest of the answer is not
        // checked.
        return container.has("containerID") ? container : null;
    }

    /**
     * Sends each line's clean return; no clean return is sent as 0.
     */
    public static void processCount(long containerID, List<CountModelLine> lines) throws IOException {
        List<String> parameters = new ArrayList<>();
        Collections.addAll(parameters, "containerID", String.valueOf(containerID));
        for (CountModelLine line : lines) {
            Integer cleanReturn = line.getCleanReturn();
            // Each line adds a plpdID and cleanReturn pair in list order. Two lines with clean
            // returns 4 and none give
            // containerID=100&plpdID=1001&cleanReturn=4&plpdID=1002&cleanReturn=0 after the
            // business unit.
            Collections.addAll(parameters, "plpdID", String.valueOf(line.getPlpdID()),
                    "cleanReturn", String.valueOf(cleanReturn == null ? 0 : cleanReturn));
        }
        call("processCount", parameters.toArray(new String[0]));
    }

    public static void printPackingNote(long containerID, String workstationCode) throws IOException {
        call("printPackingNote", "containerID", String.valueOf(containerID), "workstationCode", workstationCode);
    }

    /**
     * The packing note's text, for a Bluetooth printer.
     */
    public static String getPackingNote(long containerID) throws IOException {
        return call("getPackingNote", "containerID", String.valueOf(containerID)).optString("packingNote");
    }

    private static JSONObject call(String callName, String... namesAndValues) throws IOException {
        // The preferences are read on every call, so saved settings take effect on the next
        // request without a restart.
        String base = baseUrl(ExchangeCartAssistantApp.getDevicePreferencesValue("HOSTIP"),
                ExchangeCartAssistantApp.getDevicePreferencesValue("PORTNO"),
                "true".equals(ExchangeCartAssistantApp.getDevicePreferencesValue("SECURECONNECTION")));
        return post(base + callName, namesAndValues);
    }

    private static String baseUrl(String host, String port, boolean secure) {
        return (secure ? "https" : "http") + "://" + host + ":" + port + "/";
    }

    private static JSONObject post(String url, String... namesAndValues) throws IOException {
        // businessUnit always comes first. Names are appended as given and only values are
        // encoded, a null value as empty.
        StringBuilder form = new StringBuilder("businessUnit=").append(encode(ExchangeCartAssistantApp.getDevicePreferencesValue("BUSINESSUNIT")));
        for (int i = 0; i < namesAndValues.length; i += 2) {
            form.append('&').append(namesAndValues[i]).append('=').append(encode(namesAndValues[i + 1]));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            // getResponseCode sends the request and waits for the status.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("The webservice answered " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                // With the delimiter \A the scanner's single token is the whole body.
                return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            }
        } catch (JSONException e) {
            // A body that is not a JSON object is reported as IOException like a network failure,
            // so callers catch one type.
            throw new IOException(e);
        } finally {
            // The connection is released on every path, including the error-status throw.
            connection.disconnect();
        }
    }

    private static String encode(String value) throws IOException {
        return value == null ? "" : URLEncoder.encode(value, "UTF-8");
    }
}
