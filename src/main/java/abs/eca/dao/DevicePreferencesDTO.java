package abs.eca.dao;

/**
 * The value of one stored device preference.
 */
public class DevicePreferencesDTO {

    private final String propertyValue;

    public DevicePreferencesDTO(String propertyValue) {
        this.propertyValue = propertyValue;
    }

    public String getPropertyValue() {
        return propertyValue;
    }
}
