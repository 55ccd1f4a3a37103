package abs.eca.activity;

/**
 * The screens that a view model can ask its activity to open.
 */
public enum Activities {
    SELECT_DELIVERY_DAY,
    CAMERA_SCAN_ZXING,
    COUNT
}
