package abs.eca.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import abs.eca.TestSupport;
import abs.eca.essential.ExchangeCartAssistantApp;
import abs.eca.model.CountModelLine;
import abs.eca.util.ABSDateUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;

import webservice.WebserviceStub;

@RunWith(RobolectricTestRunner.class)
public class WebserviceClientTest {

    private final long today = ABSDateUtils.fromLocalDateToLong(LocalDate.now());
    private WebserviceStub stub;

    @Before
    public void startStub() throws Exception {
        stub = TestSupport.startStub();
    }

    @After
    public void stopStub() {
        stub.stop();
    }

    @Test
    public void loginRefusesWrongPassword() throws Exception {
        assertEquals("Dirk Driver", WebserviceClient.login("driver", "secret"));
        assertNull(WebserviceClient.login("driver", "wrong"));
    }

    @Test
    public void findContainerReportsUnknownContainer() throws Exception {
        JSONObject container = WebserviceClient.findContainer("C100", today);
        assertEquals(100, container.getLong("containerID"));
        assertEquals("Back door", container.getString("consumptionPointDescription"));
        assertEquals("Roll tray", container.getJSONArray("lines").getJSONObject(1).getString("productDesc"));
        assertNull(WebserviceClient.findContainer("C999", today));
    }

    @Test
    public void processedCountChangesPrintedPackingNote() throws Exception {
        String before = WebserviceClient.getPackingNote(100);
        CountModelLine bread = new CountModelLine();
        bread.setPlpdID(1001);
        bread.setCleanReturn(2);
        WebserviceClient.processCount(100, List.of(bread));
        String after = WebserviceClient.getPackingNote(100);
        assertNotEquals(before, after);
        assertTrue(after.contains("Bread crate Large: quantity 5, clean return 2"));

        Path workstation = Path.of("target", "workstations", "WS1.txt");
        Files.deleteIfExists(workstation);
        WebserviceClient.printPackingNote(100, "WS1");
        assertEquals(after + "\n", Files.readString(workstation));
    }

    @Test
    public void checkConnectionFailsWhenStopped() {
        String port = ExchangeCartAssistantApp.getDevicePreferencesValue("PORTNO");
        assertTrue(WebserviceClient.checkConnection("127.0.0.1", port, false));
        stub.stop();
        assertFalse(WebserviceClient.checkConnection("127.0.0.1", port, false));
    }
}
