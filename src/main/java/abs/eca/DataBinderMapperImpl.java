/*
 * Turns an inflated layout into its concrete binding object and answers the two reverse lookups
 * the data binding runtime asks for: tag string to layout id, and property id to property name.
 * getDataBinder first maps the layout resource id to a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then reads the root view's tag to choose between the portrait and
 * landscape binding classes. The three lookup tables are filled once in static initializers and
 * only read afterwards. collectDependencies adds the base adapters mapper, so its bindings are
 * also available to the runtime.
 */
package abs.eca;

import abs.eca.databinding.ActivityCountsBindingImpl;
import abs.eca.databinding.ActivityCountsBindingLandImpl;
import abs.eca.databinding.ActivityLoginBindingImpl;
import abs.eca.databinding.ActivityLoginBindingLandImpl;
import abs.eca.databinding.ActivityNavigationMainBindingImpl;
import abs.eca.databinding.ActivityScanContainerBindingImpl;
import abs.eca.databinding.ActivityScanContainerBindingLandImpl;
import abs.eca.databinding.ActivitySelectDeliveryDayBindingImpl;
import abs.eca.databinding.ActivitySettingsBindingImpl;
import abs.eca.databinding.ActivitySettingsBindingLandImpl;
import abs.eca.databinding.DialogExportDatabaseBindingImpl;
import abs.eca.databinding.DialogOkCancelBindingImpl;
import abs.eca.databinding.DialogPermissionBindingImpl;
import abs.eca.databinding.DialogSettingsPasswordBindingImpl;
import abs.eca.databinding.HeaderNavigationDrawerBindingImpl;
import abs.eca.databinding.ListItemCountBindingImpl;
import abs.eca.databinding.ListItemDeliveryDayBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder relies on this and treats 0 as "not one of this mapper's layouts".
   */
  private static final int LAYOUT_ACTIVITYCOUNTS = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYNAVIGATIONMAIN = 3;

  private static final int LAYOUT_ACTIVITYSCANCONTAINER = 4;

  private static final int LAYOUT_ACTIVITYSELECTDELIVERYDAY = 5;

  private static final int LAYOUT_ACTIVITYSETTINGS = 6;

  private static final int LAYOUT_DIALOGEXPORTDATABASE = 7;

  private static final int LAYOUT_DIALOGOKCANCEL = 8;

  private static final int LAYOUT_DIALOGPERMISSION = 9;

  private static final int LAYOUT_DIALOGSETTINGSPASSWORD = 10;

  private static final int LAYOUT_HEADERNAVIGATIONDRAWER = 11;

  private static final int LAYOUT_LISTITEMCOUNT = 12;

  private static final int LAYOUT_LISTITEMDELIVERYDAY = 13;

  /**
   * Sized for exactly the 13 layouts registered below; a new layout needs a constant, an entry
   * here, a switch case and tag entries in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_counts, LAYOUT_ACTIVITYCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigation_main, LAYOUT_ACTIVITYNAVIGATIONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_container, LAYOUT_ACTIVITYSCANCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_delivery_day, LAYOUT_ACTIVITYSELECTDELIVERYDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_export_database, LAYOUT_DIALOGEXPORTDATABASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ok_cancel, LAYOUT_DIALOGOKCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_settings_password, LAYOUT_DIALOGSETTINGSPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_navigation_drawer, LAYOUT_HEADERNAVIGATIONDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_count, LAYOUT_LISTITEMCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_delivery_day, LAYOUT_LISTITEMDELIVERYDAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0, skips the whole block and ends in the null return at the
    // bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag records which resource folder the view came from. That is the only way to
      // tell the portrait and landscape variants of one layout apart, so a missing tag is an error
      // rather than a default.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // For a two-variant layout the tag picks the class: "layout/activity_counts_0" gives
        // ActivityCountsBindingImpl, while "layout-land/activity_counts_0" gives
        // ActivityCountsBindingLandImpl. The tags are distinct, so the order of the two checks
        // does not change the result.
        case  LAYOUT_ACTIVITYCOUNTS: {
          if ("layout/activity_counts_0".equals(tag)) {
            return new ActivityCountsBindingImpl(component, view);
          }
          if ("layout-land/activity_counts_0".equals(tag)) {
            return new ActivityCountsBindingLandImpl(component, view);
          }
          // A registered layout whose tag matches neither variant fails loudly here instead of
          // returning null.
          throw new IllegalArgumentException("The tag for activity_counts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout-land/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingLandImpl(component, view);
          }
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Layouts with a single variant accept exactly one tag; a landscape tag for them would
        // throw below.
        case  LAYOUT_ACTIVITYNAVIGATIONMAIN: {
          if ("layout/activity_navigation_main_0".equals(tag)) {
            return new ActivityNavigationMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_navigation_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANCONTAINER: {
          if ("layout-land/activity_scan_container_0".equals(tag)) {
            return new ActivityScanContainerBindingLandImpl(component, view);
          }
          if ("layout/activity_scan_container_0".equals(tag)) {
            return new ActivityScanContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTDELIVERYDAY: {
          if ("layout/activity_select_delivery_day_0".equals(tag)) {
            return new ActivitySelectDeliveryDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_delivery_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          if ("layout-land/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPORTDATABASE: {
          if ("layout/dialog_export_database_0".equals(tag)) {
            return new DialogExportDatabaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_export_database is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOKCANCEL: {
          if ("layout/dialog_ok_cancel_0".equals(tag)) {
            return new DialogOkCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ok_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGSPASSWORD: {
          if ("layout/dialog_settings_password_0".equals(tag)) {
            return new DialogSettingsPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_settings_password is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERNAVIGATIONDRAWER: {
          if ("layout/header_navigation_drawer_0".equals(tag)) {
            return new HeaderNavigationDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_navigation_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOUNT: {
          if ("layout/list_item_count_0".equals(tag)) {
            return new ListItemCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_count is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDELIVERYDAY: {
          if ("layout/list_item_delivery_day_0".equals(tag)) {
            return new ListItemDeliveryDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_delivery_day is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; every registered
    // layout either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for registered layouts. No case here builds
      // a binding from several root views, so even a valid tag ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Both orientation tags of a layout map to the same resource id; for example,
    // "layout-land/activity_login_0" and "layout/activity_login_0" both give
    // R.layout.activity_login.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 51 produces
    // null rather than an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each key equals the BR constant of the same name; the two lists must be kept identical in
   * numbering.
   */
  private static class InnerBrLookup {
    /**
     * 52 entries, one for each id from 0 to 51.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(52);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "allLinesCounted");
      sKeys.put(2, "appVersion");
      sKeys.put(3, "bluetoothAddress");
      sKeys.put(4, "businessUnit");
      sKeys.put(5, "businessUnitNotFilledMessage");
      sKeys.put(6, "cleanReturn");
      sKeys.put(7, "clickHandler");
      sKeys.put(8, "clickListener");
      sKeys.put(9, "countModelLine");
      sKeys.put(10, "countsVM");
      sKeys.put(11, "date");
      sKeys.put(12, "dayAndFullMonth");
      sKeys.put(13, "dayName");
      sKeys.put(14, "dayOfWeek");
      sKeys.put(15, "deliveryDay");
      sKeys.put(16, "editMode");
      sKeys.put(17, "focusCleanReturn");
      sKeys.put(18, "formattedDate");
      sKeys.put(19, "hostIP");
      sKeys.put(20, "hostIPNotFilledMessage");
      sKeys.put(21, "idCode");
      sKeys.put(22, "largeFloatingButtonVisibility");
      sKeys.put(23, "loading");
      sKeys.put(24, "loadingCon");
      sKeys.put(25, "loginVM");
      sKeys.put(26, "navigationVM");
      sKeys.put(27, "outlineColor");
      sKeys.put(28, "password");
      sKeys.put(29, "passwordError");
      sKeys.put(30, "portNo");
      sKeys.put(31, "portNoNotFilledMessage");
      sKeys.put(32, "printerAddressNotFilledMessage");
      sKeys.put(33, "printerWorkstationCodeNotFilledMessage");
      sKeys.put(34, "productDesc");
      sKeys.put(35, "quantity");
      sKeys.put(36, "rememberMe");
      sKeys.put(37, "scanContainerViewModel");
      sKeys.put(38, "secureConnection");
      sKeys.put(39, "selectDeliveryDayVM");
      sKeys.put(40, "settingsDialogVM");
      sKeys.put(41, "settingsVM");
      sKeys.put(42, "sizeDesc");
      sKeys.put(43, "smallFloatingButtonVisibility");
      sKeys.put(44, "stringCleanReturn");
      sKeys.put(45, "stringQuantity");
      sKeys.put(46, "systemUserFullName");
      sKeys.put(47, "textColor");
      sKeys.put(48, "toolbarVisible");
      sKeys.put(49, "username");
      sKeys.put(50, "usernameError");
      sKeys.put(51, "workstationCode");
    }
  }

  /**
   * Keys are the tag strings getDataBinder compares against, and values are R.layout ids for
   * getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 17 tags cover the 13 layouts. Four layouts (counts, login, scan container and settings) each
     * have a second, landscape tag: 13 + 4 = 17.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Portrait and landscape tags deliberately share one layout id, since getDataBinder takes a
      // single layoutId and separates the variants by tag.
      sKeys.put("layout/activity_counts_0", abs.eca.R.layout.activity_counts);
      sKeys.put("layout-land/activity_counts_0", abs.eca.R.layout.activity_counts);
      sKeys.put("layout-land/activity_login_0", abs.eca.R.layout.activity_login);
      sKeys.put("layout/activity_login_0", abs.eca.R.layout.activity_login);
      sKeys.put("layout/activity_navigation_main_0", abs.eca.R.layout.activity_navigation_main);
      sKeys.put("layout-land/activity_scan_container_0", abs.eca.R.layout.activity_scan_container);
      sKeys.put("layout/activity_scan_container_0", abs.eca.R.layout.activity_scan_container);
      sKeys.put("layout/activity_select_delivery_day_0", abs.eca.R.layout.activity_select_delivery_day);
      sKeys.put("layout/activity_settings_0", abs.eca.R.layout.activity_settings);
      sKeys.put("layout-land/activity_settings_0", abs.eca.R.layout.activity_settings);
      sKeys.put("layout/dialog_export_database_0", abs.eca.R.layout.dialog_export_database);
      sKeys.put("layout/dialog_ok_cancel_0", abs.eca.R.layout.dialog_ok_cancel);
      sKeys.put("layout/dialog_permission_0", abs.eca.R.layout.dialog_permission);
      sKeys.put("layout/dialog_settings_password_0", abs.eca.R.layout.dialog_settings_password);
      sKeys.put("layout/header_navigation_drawer_0", abs.eca.R.layout.header_navigation_drawer);
      sKeys.put("layout/list_item_count_0", abs.eca.R.layout.list_item_count);
      // Each tag here must match a string literal in getDataBinder's switch. A tag present here
      // but absent there would pass getLayoutId yet throw IllegalArgumentException when binding.
      sKeys.put("layout/list_item_delivery_day_0", abs.eca.R.layout.list_item_delivery_day);
    }
  }
}
