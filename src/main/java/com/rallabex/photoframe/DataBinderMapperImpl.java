/*
 * Turns an inflated layout's root view into its binding object. A layout resource id is first
 * translated to a small local constant, the root view's tag must then equal "layout/<name>_0", and
 * only then is the matching BindingImpl constructed. getLayoutId runs the same correspondence
 * backwards, from tag to resource id, and convertBrIdToString names the two binding variable ids.
 * Unregistered resource ids give null or 0, and collectDependencies supplies the base adapters
 * mapper as the one further mapper. A new layout needs a constant, an entry in both lookup tables
 * and a case in the single-view switch, all kept in step.
 */
package com.rallabex.photoframe;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rallabex.photoframe.databinding.ActivityDripArtEditLayoutBindingImpl;
import com.rallabex.photoframe.databinding.ActivityNewMagazineBindingImpl;
import com.rallabex.photoframe.databinding.ActivityPermissionBindingImpl;
import com.rallabex.photoframe.databinding.ActivityTextToAiFrameBindingImpl;
import com.rallabex.photoframe.databinding.AdapterArtBindingImpl;
import com.rallabex.photoframe.databinding.AdapterColorBindingImpl;
import com.rallabex.photoframe.databinding.AdapterEditBindingImpl;
import com.rallabex.photoframe.databinding.AdapterFilterBindingImpl;
import com.rallabex.photoframe.databinding.ColoradapterfreestyleBindingImpl;
import com.rallabex.photoframe.databinding.NewActivityAiGeneratedFramesListBindingImpl;
import com.rallabex.photoframe.databinding.NewActivityBgremoverBindingImpl;
import com.rallabex.photoframe.databinding.NewActivityDripArtEditLayoutBindingImpl;
import com.rallabex.photoframe.databinding.NewActivityNewMagazineBindingImpl;
import com.rallabex.photoframe.databinding.NewTemplateListActivityBindingImpl;
import com.rallabex.photoframe.databinding.SingleViewDripArtBindingImpl;
import com.rallabex.photoframe.databinding.ActivityBgnormalremoverBindingImpl;
import com.rallabex.photoframe.databinding.ActivityBgremoverBindingImpl;
import com.rallabex.photoframe.databinding.ActivityEraseBindingImpl;
import com.rallabex.photoframe.databinding.ActivityErase2BindingImpl;
import com.rallabex.photoframe.databinding.ActivityErase22BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding library can ask it for bindings; it holds no state
 * beyond its static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // The erasers' layouts take 16 to 20.
  private static final int LAYOUT_ACTIVITYBGNORMALREMOVER = 16;

  private static final int LAYOUT_ACTIVITYBGREMOVER = 17;

  private static final int LAYOUT_ACTIVITYERASE = 18;

  private static final int LAYOUT_ACTIVITYERASE2 = 19;

  private static final int LAYOUT_ACTIVITYERASE22 = 20;

  /**
   * Local ids 1 to 20 only select a switch case, and their order carries no meaning. Each must be
   * distinct and above 0, because SparseIntArray.get returns 0 for an unknown resource id and
   * getDataBinder reads 0 as not registered here.
   */
  private static final int LAYOUT_ACTIVITYNEWMAGAZINE = 1;

  private static final int LAYOUT_ACTIVITYPERMISSION = 2;

  private static final int LAYOUT_ACTIVITYTEXTTOAIFRAME = 3;

  private static final int LAYOUT_ADAPTERART = 4;

  private static final int LAYOUT_ADAPTERCOLOR = 5;

  private static final int LAYOUT_ADAPTEREDIT = 6;

  private static final int LAYOUT_ADAPTERFILTER = 7;

  private static final int LAYOUT_COLORADAPTERFREESTYLE = 8;

  private static final int LAYOUT_NEWACTIVITYAIGENERATEDFRAMESLIST = 9;

  private static final int LAYOUT_NEWACTIVITYBGREMOVER = 10;

  private static final int LAYOUT_NEWACTIVITYDRIPARTEDITLAYOUT = 11;

  private static final int LAYOUT_NEWACTIVITYNEWMAGAZINE = 12;

  private static final int LAYOUT_NEWTEMPLATELISTACTIVITY = 13;

  private static final int LAYOUT_SINGLEVIEWDRIPART = 14;

  private static final int LAYOUT_ACTIVITYDRIPARTEDITLAYOUT = 15;

  /**
   * Capacity 15 matches the number of layouts put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Twenty resource ids are registered, and the array grows past its initial capacity of 15 as
    // entries are put. Each value must match a case label in getDataBinder, or the switch finds no
    // case and the method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bgnormalremover, LAYOUT_ACTIVITYBGNORMALREMOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bgremover, LAYOUT_ACTIVITYBGREMOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_erase, LAYOUT_ACTIVITYERASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_erase2, LAYOUT_ACTIVITYERASE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_erase22, LAYOUT_ACTIVITYERASE22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_magazine, LAYOUT_ACTIVITYNEWMAGAZINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_to_ai_frame, LAYOUT_ACTIVITYTEXTTOAIFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_art, LAYOUT_ADAPTERART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_color, LAYOUT_ADAPTERCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_edit, LAYOUT_ADAPTEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_filter, LAYOUT_ADAPTERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coloradapterfreestyle, LAYOUT_COLORADAPTERFREESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_activity_ai_generated_frames_list, LAYOUT_NEWACTIVITYAIGENERATEDFRAMESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_activity_bgremover, LAYOUT_NEWACTIVITYBGREMOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_activity_drip_art_edit_layout, LAYOUT_NEWACTIVITYDRIPARTEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_activity_new_magazine, LAYOUT_NEWACTIVITYNEWMAGAZINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_template_list_activity, LAYOUT_NEWTEMPLATELISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_view_drip_art, LAYOUT_SINGLEVIEWDRIPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drip_art_edit_layout, LAYOUT_ACTIVITYDRIPARTEDITLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0 here, so the method skips straight to returning null
    // without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a registered layout whose root view has no tag
      // fails with RuntimeException rather than the per-layout message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the exact "_0" tag of its layout. For example, activity_erase2
        // resolves to local id 19, and a root tagged "layout/activity_erase2_0" yields
        // ActivityErase2BindingImpl, while any other tag throws IllegalArgumentException quoting
        // the tag it received.
        case  LAYOUT_ACTIVITYBGNORMALREMOVER: {
          if ("layout/activity_bgnormalremover_0".equals(tag)) {
            return new ActivityBgnormalremoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bgnormalremover is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBGREMOVER: {
          if ("layout/activity_bgremover_0".equals(tag)) {
            return new ActivityBgremoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bgremover is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERASE: {
          if ("layout/activity_erase_0".equals(tag)) {
            return new ActivityEraseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_erase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERASE2: {
          if ("layout/activity_erase2_0".equals(tag)) {
            return new ActivityErase2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_erase2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERASE22: {
          if ("layout/activity_erase22_0".equals(tag)) {
            return new ActivityErase22BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_erase22 is invalid. Received: " + tag);
        }
        // Cases follow the order of the put calls, not the numeric order of the local ids; switch
        // matching does not depend on that order.
        case  LAYOUT_ACTIVITYNEWMAGAZINE: {
          if ("layout/activity_new_magazine_0".equals(tag)) {
            return new ActivityNewMagazineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_magazine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTTOAIFRAME: {
          if ("layout/activity_text_to_ai_frame_0".equals(tag)) {
            return new ActivityTextToAiFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_to_ai_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERART: {
          if ("layout/adapter_art_0".equals(tag)) {
            return new AdapterArtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_art is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOLOR: {
          if ("layout/adapter_color_0".equals(tag)) {
            return new AdapterColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREDIT: {
          if ("layout/adapter_edit_0".equals(tag)) {
            return new AdapterEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFILTER: {
          if ("layout/adapter_filter_0".equals(tag)) {
            return new AdapterFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_COLORADAPTERFREESTYLE: {
          if ("layout/coloradapterfreestyle_0".equals(tag)) {
            return new ColoradapterfreestyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coloradapterfreestyle is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWACTIVITYAIGENERATEDFRAMESLIST: {
          if ("layout/new_activity_ai_generated_frames_list_0".equals(tag)) {
            return new NewActivityAiGeneratedFramesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_activity_ai_generated_frames_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWACTIVITYBGREMOVER: {
          if ("layout/new_activity_bgremover_0".equals(tag)) {
            return new NewActivityBgremoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_activity_bgremover is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWACTIVITYDRIPARTEDITLAYOUT: {
          if ("layout/new_activity_drip_art_edit_layout_0".equals(tag)) {
            return new NewActivityDripArtEditLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_activity_drip_art_edit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWACTIVITYNEWMAGAZINE: {
          if ("layout/new_activity_new_magazine_0".equals(tag)) {
            return new NewActivityNewMagazineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_activity_new_magazine is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTEMPLATELISTACTIVITY: {
          if ("layout/new_template_list_activity_0".equals(tag)) {
            return new NewTemplateListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_template_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEVIEWDRIPART: {
          if ("layout/single_view_drip_art_0".equals(tag)) {
            return new SingleViewDripArtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_view_drip_art is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIPARTEDITLAYOUT: {
          if ("layout/activity_drip_art_edit_layout_0".equals(tag)) {
            return new ActivityDripArtEditLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drip_art_edit_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unregistered layout id, since every registered id has a case that either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout only the first view's tag is checked, and a missing tag throws. No
    // case builds a binding from several views, so every path through this method ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/adapter_color_0" returns R.layout.adapter_color; each key must match
    // the tag string tested in getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 are absent from the SparseArray and return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list and a fresh base adapters mapper are built on each call; that mapper is the
    // only dependency returned.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table is built when this nested class is first used, on the first convertBrIdToString
   * call, not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // 0 and 1 are the only variable ids this mapper can name.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag. It holds twenty entries against an
   * initial capacity of 15, so the HashMap grows while the static block runs, and like the other
   * holder it loads on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Keys wrap each layout file name as "layout/<name>_0", the same strings the getDataBinder
      // cases compare against.
      sKeys.put("layout/activity_bgnormalremover_0", R.layout.activity_bgnormalremover);
      sKeys.put("layout/activity_bgremover_0", R.layout.activity_bgremover);
      sKeys.put("layout/activity_erase_0", R.layout.activity_erase);
      sKeys.put("layout/activity_erase2_0", R.layout.activity_erase2);
      sKeys.put("layout/activity_erase22_0", R.layout.activity_erase22);
      sKeys.put("layout/activity_new_magazine_0", R.layout.activity_new_magazine);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_text_to_ai_frame_0", R.layout.activity_text_to_ai_frame);
      sKeys.put("layout/adapter_art_0", R.layout.adapter_art);
      sKeys.put("layout/adapter_color_0", R.layout.adapter_color);
      sKeys.put("layout/adapter_edit_0", R.layout.adapter_edit);
      sKeys.put("layout/adapter_filter_0", R.layout.adapter_filter);
      sKeys.put("layout/coloradapterfreestyle_0", R.layout.coloradapterfreestyle);
      sKeys.put("layout/new_activity_ai_generated_frames_list_0", R.layout.new_activity_ai_generated_frames_list);
      sKeys.put("layout/new_activity_bgremover_0", R.layout.new_activity_bgremover);
      sKeys.put("layout/new_activity_drip_art_edit_layout_0", R.layout.new_activity_drip_art_edit_layout);
      sKeys.put("layout/new_activity_new_magazine_0", R.layout.new_activity_new_magazine);
      sKeys.put("layout/new_template_list_activity_0", R.layout.new_template_list_activity);
      sKeys.put("layout/single_view_drip_art_0", R.layout.single_view_drip_art);
      sKeys.put("layout/activity_drip_art_edit_layout_0", R.layout.activity_drip_art_edit_layout);
    }
  }
}
