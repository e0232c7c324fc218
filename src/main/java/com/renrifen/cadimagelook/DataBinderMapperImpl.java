/*
 * Turns a layout resource id plus its inflated root view into the matching generated binding class
 * for this module. getDataBinder maps the resource id to a local code from 1 to 15 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag string and constructs the matching
 * BindingImpl. getLayoutId does the reverse, from tag to resource id, and convertBrIdToString
 * turns BR ids back into variable names. collectDependencies hands back the mappers of six other
 * modules, so their layouts can also be bound.
 */
package com.renrifen.cadimagelook;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrifen.cadimagelook.databinding.ActivityCropBindingImpl;
import com.renrifen.cadimagelook.databinding.ActivityImageClipBindingImpl;
import com.renrifen.cadimagelook.databinding.ActivityLaunchBindingImpl;
import com.renrifen.cadimagelook.databinding.ActivityMainBindingImpl;
import com.renrifen.cadimagelook.databinding.ActivityMyBindingImpl;
import com.renrifen.cadimagelook.databinding.ActivityPrivateSettingBindingImpl;
import com.renrifen.cadimagelook.databinding.ActivitySearchBindingImpl;
import com.renrifen.cadimagelook.databinding.ActivityTwoMainBindingImpl;
import com.renrifen.cadimagelook.databinding.ActivityWordFilePreviewBindingImpl;
import com.renrifen.cadimagelook.databinding.FileItemGroupBindingImpl;
import com.renrifen.cadimagelook.databinding.FileListItemBindingImpl;
import com.renrifen.cadimagelook.databinding.FragmentFileListBindingImpl;
import com.renrifen.cadimagelook.databinding.FragmentTabBindingImpl;
import com.renrifen.cadimagelook.databinding.ImageChildItemBindingImpl;
import com.renrifen.cadimagelook.databinding.ZipItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYCROP = 1;

  private static final int LAYOUT_ACTIVITYIMAGECLIP = 2;

  private static final int LAYOUT_ACTIVITYLAUNCH = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMY = 5;

  private static final int LAYOUT_ACTIVITYPRIVATESETTING = 6;

  private static final int LAYOUT_ACTIVITYSEARCH = 7;

  private static final int LAYOUT_ACTIVITYTWOMAIN = 8;

  private static final int LAYOUT_ACTIVITYWORDFILEPREVIEW = 9;

  private static final int LAYOUT_FILEITEMGROUP = 10;

  private static final int LAYOUT_FILELISTITEM = 11;

  private static final int LAYOUT_FRAGMENTFILELIST = 12;

  private static final int LAYOUT_FRAGMENTTAB = 13;

  private static final int LAYOUT_IMAGECHILDITEM = 14;

  private static final int LAYOUT_ZIPITEM = 15;

  /**
   * Capacity 15 matches the fifteen layouts; keys are R.layout ids and values are the LAYOUT_
   * constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each layout appears in three places: here, as a case in getDataBinder, and as a tag entry in
    // InnerLayoutIdLookup. Adding or renaming a layout means changing all three together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_clip, LAYOUT_ACTIVITYIMAGECLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my, LAYOUT_ACTIVITYMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_setting, LAYOUT_ACTIVITYPRIVATESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_two_main, LAYOUT_ACTIVITYTWOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_file_preview, LAYOUT_ACTIVITYWORDFILEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_item_group, LAYOUT_FILEITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_list_item, LAYOUT_FILELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_list, LAYOUT_FRAGMENTFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab, LAYOUT_FRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_child_item, LAYOUT_IMAGECHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zip_item, LAYOUT_ZIPITEM);
  }

  /**
   * Example: layoutId = R.layout.activity_launch gives local code 3. The view's tag must then
   * equal "layout/activity_launch_0", and an ActivityLaunchBindingImpl is returned. An id outside
   * the table gives 0 and falls through to return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag is an error rather than a miss, because the tag is
      // the only way to check which processed layout the view came from.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCROP: {
          if ("layout/activity_crop_0".equals(tag)) {
            return new ActivityCropBindingImpl(component, view);
          }
          // A tag that doesn't match throws instead of returning null, so a view inflated from
          // some other layout but passed with this id fails at once.
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGECLIP: {
          if ("layout/activity_image_clip_0".equals(tag)) {
            return new ActivityImageClipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_clip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMY: {
          if ("layout/activity_my_0".equals(tag)) {
            return new ActivityMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVATESETTING: {
          if ("layout/activity_private_setting_0".equals(tag)) {
            return new ActivityPrivateSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_private_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTWOMAIN: {
          if ("layout/activity_two_main_0".equals(tag)) {
            return new ActivityTwoMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_two_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDFILEPREVIEW: {
          if ("layout/activity_word_file_preview_0".equals(tag)) {
            return new ActivityWordFilePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_file_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEITEMGROUP: {
          if ("layout/file_item_group_0".equals(tag)) {
            return new FileItemGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_item_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FILELISTITEM: {
          if ("layout/file_list_item_0".equals(tag)) {
            return new FileListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILELIST: {
          if ("layout/fragment_file_list_0".equals(tag)) {
            return new FragmentFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB: {
          if ("layout/fragment_tab_0".equals(tag)) {
            return new FragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGECHILDITEM: {
          if ("layout/image_child_item_0".equals(tag)) {
            return new ImageChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIPITEM: {
          if ("layout/zip_item_0".equals(tag)) {
            return new ZipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zip_item is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not own the layout, so the caller can fall back to other mappers
    // such as those from collectDependencies.
    return null;
  }

  /**
   * Variant for a layout with several root views, where the tag is read from the first view. A
   * null or empty array returns null at once. The switch has no cases, so a known layout with a
   * tag still ends in null: none of these layouts is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup, for example "layout/zip_item_0" gives R.layout.zip_item. A null tag or an
   * unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: 2 gives "mViewModel". An id not in the table gives null, since SparseArray.get
   * returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Capacity 6 matches the six mappers added. Each one covers another module's layouts and BR ids,
   * so bindings from those modules resolve through this app's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evnotix.compass.DataBinderMapperImpl());
    result.add(new com.renrifen.textnote.DataBinderMapperImpl());
    result.add(new com.cydadex.library.DataBinderMapperImpl());
    result.add(new com.wu.cad_lib.DataBinderMapperImpl());
    result.add(new com.xiaowu.privacyagreement.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so its static table is only built when sKeys is first read, that is on
   * the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys and names must mirror the constants in BR exactly, or convertBrIdToString reports the
      // wrong variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "isBlackTitle");
      sKeys.put(2, "mViewModel");
      sKeys.put(3, "model");
    }
  }

  /**
   * Tag string to resource id; its 15 entries must stay in step with INTERNAL_LAYOUT_ID_LOOKUP and
   * the tag checks in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_crop_0", com.renrifen.cadimagelook.R.layout.activity_crop);
      sKeys.put("layout/activity_image_clip_0", com.renrifen.cadimagelook.R.layout.activity_image_clip);
      sKeys.put("layout/activity_launch_0", com.renrifen.cadimagelook.R.layout.activity_launch);
      sKeys.put("layout/activity_main_0", com.renrifen.cadimagelook.R.layout.activity_main);
      sKeys.put("layout/activity_my_0", com.renrifen.cadimagelook.R.layout.activity_my);
      sKeys.put("layout/activity_private_setting_0", com.renrifen.cadimagelook.R.layout.activity_private_setting);
      sKeys.put("layout/activity_search_0", com.renrifen.cadimagelook.R.layout.activity_search);
      sKeys.put("layout/activity_two_main_0", com.renrifen.cadimagelook.R.layout.activity_two_main);
      sKeys.put("layout/activity_word_file_preview_0", com.renrifen.cadimagelook.R.layout.activity_word_file_preview);
      sKeys.put("layout/file_item_group_0", com.renrifen.cadimagelook.R.layout.file_item_group);
      sKeys.put("layout/file_list_item_0", com.renrifen.cadimagelook.R.layout.file_list_item);
      sKeys.put("layout/fragment_file_list_0", com.renrifen.cadimagelook.R.layout.fragment_file_list);
      sKeys.put("layout/fragment_tab_0", com.renrifen.cadimagelook.R.layout.fragment_tab);
      sKeys.put("layout/image_child_item_0", com.renrifen.cadimagelook.R.layout.image_child_item);
      sKeys.put("layout/zip_item_0", com.renrifen.cadimagelook.R.layout.zip_item);
    }
  }
}
