/*
 * Holds one integer id for each bindable property name used by the app's layouts, numbered densely
 * from 0 to 51 in alphabetical order after the leading _all entry.
 * DataBinderMapperImpl.InnerBrLookup maps each of these same numbers back to its name. Any id
 * added, removed or renumbered here must therefore be mirrored there, or convertBrIdToString will
 * report the wrong name.
 */
package abs.eca;

public class BR {
  /**
   * Id 0 is kept for _all rather than for a single property, so every named property id starts
   * from 1.
   */
  public static final int _all = 0;

  public static final int allLinesCounted = 1;

  public static final int appVersion = 2;

  public static final int bluetoothAddress = 3;

  public static final int businessUnit = 4;

  public static final int businessUnitNotFilledMessage = 5;

  public static final int cleanReturn = 6;

  public static final int clickHandler = 7;

  public static final int clickListener = 8;

  public static final int countModelLine = 9;

  public static final int countsVM = 10;

  public static final int date = 11;

  public static final int dayAndFullMonth = 12;

  public static final int dayName = 13;

  public static final int dayOfWeek = 14;

  public static final int deliveryDay = 15;

  public static final int editMode = 16;

  public static final int focusCleanReturn = 17;

  public static final int formattedDate = 18;

  public static final int hostIP = 19;

  public static final int hostIPNotFilledMessage = 20;

  public static final int idCode = 21;

  public static final int largeFloatingButtonVisibility = 22;

  public static final int loading = 23;

  public static final int loadingCon = 24;

  public static final int loginVM = 25;

  public static final int navigationVM = 26;

  public static final int outlineColor = 27;

  public static final int password = 28;

  public static final int passwordError = 29;

  public static final int portNo = 30;

  public static final int portNoNotFilledMessage = 31;

  public static final int printerAddressNotFilledMessage = 32;

  public static final int printerWorkstationCodeNotFilledMessage = 33;

  public static final int productDesc = 34;

  public static final int quantity = 35;

  public static final int rememberMe = 36;

  public static final int scanContainerViewModel = 37;

  public static final int secureConnection = 38;

  public static final int selectDeliveryDayVM = 39;

  public static final int settingsDialogVM = 40;

  public static final int settingsVM = 41;

  public static final int sizeDesc = 42;

  public static final int smallFloatingButtonVisibility = 43;

  public static final int stringCleanReturn = 44;

  public static final int stringQuantity = 45;

  public static final int systemUserFullName = 46;

  public static final int textColor = 47;

  public static final int toolbarVisible = 48;

  public static final int username = 49;

  public static final int usernameError = 50;

  /**
   * Highest id in use; with _all at 0 this gives 52 ids, the capacity InnerBrLookup allocates for
   * its name table.
   */
  public static final int workstationCode = 51;
}
