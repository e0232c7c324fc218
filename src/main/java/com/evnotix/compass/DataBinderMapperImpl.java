/*
 * Maps this module's five layouts to their binding classes, in both directions. getDataBinder
 * turns a layout resource ID into a small internal constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * then matches the root view's tag to pick the binding implementation, so fragment_compass gets a
 * landscape or default binding from the tag alone. getLayoutId goes the other way, from tag to
 * resource ID, and convertBrIdToString names the property IDs declared in BR. collectDependencies
 * chains the library's base-adapters mapper so layouts that are not handled here can be resolved
 * there.
 */
package com.evnotix.compass;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnotix.compass.databinding.ActivityCompassMainBindingImpl;
import com.evnotix.compass.databinding.CompassContentMainBindingImpl;
import com.evnotix.compass.databinding.CompassViewBindingImpl;
import com.evnotix.compass.databinding.FragmentCompassBindingImpl;
import com.evnotix.compass.databinding.FragmentCompassBindingLandImpl;
import com.evnotix.compass.databinding.SensorAlertDialogViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCOMPASSMAIN = 1;

  private static final int LAYOUT_COMPASSCONTENTMAIN = 2;

  private static final int LAYOUT_COMPASSVIEW = 3;

  private static final int LAYOUT_FRAGMENTCOMPASS = 4;

  private static final int LAYOUT_SENSORALERTDIALOGVIEW = 5;

  /**
   * The internal constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean the layout ID is not one of this module's five.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass_main, LAYOUT_ACTIVITYCOMPASSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compass_content_main, LAYOUT_COMPASSCONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compass_view, LAYOUT_COMPASSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compass, LAYOUT_FRAGMENTCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sensor_alert_dialog_view, LAYOUT_SENSORALERTDIALOGVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A resource ID from another module looks up 0, skips the switch and ends in the null return,
    // which leaves it for the mapper added by collectDependencies.
    if(localizedLayoutId > 0) {
      // Once the layout is known, the tag is required: a null tag throws instead of returning
      // null, and a tag that matches none of the expected strings throws IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPASSMAIN: {
          if ("layout/activity_compass_main_0".equals(tag)) {
            return new ActivityCompassMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compass_main is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPASSCONTENTMAIN: {
          if ("layout/compass_content_main_0".equals(tag)) {
            return new CompassContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compass_content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPASSVIEW: {
          if ("layout/compass_view_0".equals(tag)) {
            // The compass_view binding constructor takes a View array, so a single root is wrapped
            // in a one-element array, the same form the array overload passes.
            return new CompassViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for compass_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPASS: {
          // One resource ID has two valid tags here. For example, a root tagged
          // "layout-land/fragment_compass_0" yields FragmentCompassBindingLandImpl and
          // "layout/fragment_compass_0" yields FragmentCompassBindingImpl. The check order does
          // not matter because each test is an exact string match.
          if ("layout-land/fragment_compass_0".equals(tag)) {
            return new FragmentCompassBindingLandImpl(component, view);
          }
          if ("layout/fragment_compass_0".equals(tag)) {
            return new FragmentCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_SENSORALERTDIALOGVIEW: {
          if ("layout/sensor_alert_dialog_view_0".equals(tag)) {
            return new SensorAlertDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sensor_alert_dialog_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and it stands for the whole array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // compass_view is the only case in this overload, so the other four known layouts fall out
      // of the switch and return null.
      switch(localizedLayoutId) {
        case  LAYOUT_COMPASSVIEW: {
          if ("layout/compass_view_0".equals(tag)) {
            return new CompassViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for compass_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null from the map, which is returned as 0, the same "not found" value
    // the layout lookup uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The keys 0 to 3 mirror the BR constants. Any other ID returns null because SparseArray.get
    // returns null when a key is missing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the dependency class has the same simple name as
    // this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isBlackTitle");
      sKeys.put(2, "mViewModel");
      sKeys.put(3, "model");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * There are six entries for five layouts because both fragment_compass tags map to the same
     * resource ID.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_compass_main_0", R.layout.activity_compass_main);
      sKeys.put("layout/compass_content_main_0", R.layout.compass_content_main);
      sKeys.put("layout/compass_view_0", R.layout.compass_view);
      sKeys.put("layout-land/fragment_compass_0", R.layout.fragment_compass);
      sKeys.put("layout/fragment_compass_0", R.layout.fragment_compass);
      sKeys.put("layout/sensor_alert_dialog_view_0", R.layout.sensor_alert_dialog_view);
    }
  }
}
