package abs.eca.dao;

/**
 * One stored device preference: a property name and its value.
 */
public class DevicePreferencesDTO {

    private final String propertyName;
    private final String propertyValue;

    public DevicePreferencesDTO(String propertyName, String propertyValue) {
        this.propertyName = propertyName;
        this.propertyValue = propertyValue;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getPropertyValue() {
        return propertyValue;
    }
}
