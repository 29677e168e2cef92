/*
 * Turns a layout resource id and its inflated root view into the matching ViewDataBinding object
 * for 28 layouts, and maps a root tag string back to a layout id. INTERNAL_LAYOUT_ID_LOOKUP gives
 * each layout id an index from 1 to 28. getDataBinder switches on that index, checks that the root
 * view's tag equals "layout/<name>_0" and constructs the binding class for that layout.
 * getLayoutId runs the same index backwards through LAYOUT_NAMES. The two tables must keep the
 * same order, because position index minus one in LAYOUT_NAMES must name the layout that holds
 * that index in the lookup. collectDependencies hands the data binding runtime one further mapper
 * to consult.
 */
package com.daldelin.socialvideo.download;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ActivityStarterBindingImpl;
import app.ui.binding.AdPlaceholderBinding;
import app.ui.binding.CompletedListBinding;
import app.ui.binding.DownloadBindingImpl;
import app.ui.binding.DownloadItemBinding;
import app.ui.binding.ItemWhatsappBindingImpl;
import app.ui.binding.FabTitleBinding;
import app.ui.binding.FileItemBinding;
import app.ui.binding.ActivityWhatsappDownloadBindingImpl;
import app.ui.binding.ActivityInstaDownloadBindingImpl;
import app.ui.binding.ItemBinding;
import app.ui.binding.ActivityExitBindingImpl;
import app.ui.binding.LoadingBindingImpl;
import app.ui.binding.ActivityTopAppsBindingImpl;
import app.ui.binding.ActivityJoshDownloadBindingImpl;
import app.ui.binding.ActivityDownloadBindingImpl;
import app.ui.binding.MoreAppItemBinding;
import app.ui.binding.LayoutExitDialogBindingImpl;
import app.ui.binding.ProgressDialogBinding;
import app.ui.binding.ProgressBinding;
import app.ui.binding.ProgressListBindingImpl;
import app.ui.binding.LayoutMainBindingImpl;
import app.ui.binding.ShareItemBinding;
import app.ui.binding.SocialAppsBinding;
import app.ui.binding.VideoItemBinding;
import app.ui.binding.VideoListBinding;
import app.ui.binding.WhatsappStatusBinding;
import app.ui.binding.AboutBinding;
import app.util.BindingInflater;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper, whose overrides the data binding runtime calls. It
 * keeps no state apart from the two static tables, which are filled once when the class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal index used by the switch below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and the methods
    // below read 0 as "not one of these layouts". The capacity of 28 given to the constructor
    // matches the 28 puts in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exit, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insta_download, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_josh_download, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_download, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_starter, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_apps, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whatsapp_download, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad_loading, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_process, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whatsapp_process, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whatsapp_status, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloaded, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_facebook_download, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_apps, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_file, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whatsapp, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whatsapp_downloaded, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ad_view, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exit_dialog, 27);
    // Adding a layout needs three steps in step with each other: a put here with the next index,
    // its name at the same position in LAYOUT_NAMES, and a case with that index in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main, 28);
  }

  // The layout names in table order (internal index - 1), as the root tags name them.
  private static final List<String> LAYOUT_NAMES = Arrays.asList(
      "activity_download", "activity_exit", "activity_insta_download", "activity_josh_download",
      "activity_main", "activity_my_download", "activity_setting", "activity_splash",
      "activity_starter", "activity_top_apps", "activity_whatsapp_download", "dialog_ad_loading",
      "fragment_completed", "fragment_download", "fragment_process", "fragment_whatsapp_process",
      "fragment_whatsapp_status", "item_download", "item_downloaded", "item_facebook_download",
      "item_social", "item_top_apps", "item_video_file", "item_whatsapp",
      "item_whatsapp_downloaded", "layout_ad_view", "layout_exit_dialog", "layout_main");

  /**
   * Builds a new one-element list on each call. The list holds the base adapters mapper from the
   * data binding library, so lookups can also reach that mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies(
     ) {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when layoutId is not in the table. Throws RuntimeException when the view has no
   * tag, and IllegalArgumentException when the tag differs from the layout's expected root tag.
   * Otherwise returns a new binding built on the view. Example: R.layout.fragment_process gives
   * index 15, the tag must be exactly "layout/fragment_process_0", and the result is a
   * ProgressListBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown id yields 0 here, which skips the whole block and falls through to the null
    // return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so an untagged view fails the same way for every
      // listed layout, before any binding class is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact equals against the tag, then a throw on mismatch.
      // A tag that is not a String never matches, because String.equals returns false for other
      // types. No case falls through to the next.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_download_0".equals(tag)) {
            return new ActivityDownloadBindingImpl(bindingComponent, view);
          }
          // The exception message passes the tag actually received to BindingInflater.concat, so
          // the mismatching value appears in the error.
          throw new IllegalArgumentException(BindingInflater.concat("The tag for activity_download is invalid. Received: ", tag));
        }
        case  2: {
          if("layout/activity_exit_0".equals(tag)) {
            return new ActivityExitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BindingInflater.concat("The tag for activity_exit is invalid. Received: ", tag));
        }
        case  3: {
          if("layout/activity_insta_download_0".equals(tag)) {
            return new ActivityInstaDownloadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BindingInflater.concat("The tag for activity_insta_download is invalid. Received: ", tag));
        }
        case  4: {
          if("layout/activity_josh_download_0".equals(tag)) {
            return new ActivityJoshDownloadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BindingInflater.concat("The tag for activity_josh_download is invalid. Received: ", tag));
        }
        case  5: {
          if("layout/activity_main_0".equals(tag)) {
            // Binding class names do not always follow the layout name; here activity_main is
            // bound by SocialAppsBinding. Search by the layout's case rather than by class name
            // when tracing a binding.
            return new SocialAppsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(BindingInflater.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  6: {
          if("layout/activity_my_download_0".equals(tag)) {
            return new VideoListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(BindingInflater.concat("The tag for activity_my_download is invalid. Received: ", tag));
        }
        case  7: {
          if("layout/activity_setting_0".equals(tag)) {
            return new AboutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(BindingInflater.concat("The tag for activity_setting is invalid. Received: ", tag));
        }
        case  8: {
          if("layout/activity_splash_0".equals(tag)) {
            // Another name mismatch: activity_splash is bound by ProgressBinding.
            return new ProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(BindingInflater.concat("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  9: {
          if("layout/activity_starter_0".equals(tag)) {
            return new ActivityStarterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BindingInflater.concat("The tag for activity_starter is invalid. Received: ", tag));
        }
        case  10: {
          if("layout/activity_top_apps_0".equals(tag)) {
            return new ActivityTopAppsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BindingInflater.concat("The tag for activity_top_apps is invalid. Received: ", tag));
        }
        case  11: {
          if("layout/activity_whatsapp_download_0".equals(tag)) {
            return new ActivityWhatsappDownloadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BindingInflater.concat("The tag for activity_whatsapp_download is invalid. Received: ", tag));
        }
        case  12: {
          if("layout/dialog_ad_loading_0".equals(tag)) {
            return new ProgressDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(BindingInflater.concat("The tag for dialog_ad_loading is invalid. Received: ", tag));
        }
        case  13: {
          if("layout/fragment_completed_0".equals(tag)) {
            return new CompletedListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(BindingInflater.concat("The tag for fragment_completed is invalid. Received: ", tag));
        }
        case  14: {
          if("layout/fragment_download_0".equals(tag)) {
            return new DownloadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BindingInflater.concat("The tag for fragment_download is invalid. Received: ", tag));
        }
        case  15: {
          if("layout/fragment_process_0".equals(tag)) {
            return new ProgressListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BindingInflater.concat("The tag for fragment_process is invalid. Received: ", tag));
        }
        case  16: {
          if("layout/fragment_whatsapp_process_0".equals(tag)) {
            return new LoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BindingInflater.concat("The tag for fragment_whatsapp_process is invalid. Received: ", tag));
        }
        case  17: {
          if("layout/fragment_whatsapp_status_0".equals(tag)) {
            return new WhatsappStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(BindingInflater.concat("The tag for fragment_whatsapp_status is invalid. Received: ", tag));
        }
        case  18: {
          if("layout/item_download_0".equals(tag)) {
            // item_download is bound by FabTitleBinding, and item_facebook_download (case 20) by
            // DownloadItemBinding.
            return new FabTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(BindingInflater.concat("The tag for item_download is invalid. Received: ", tag));
        }
        case  19: {
          if("layout/item_downloaded_0".equals(tag)) {
            return new FileItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(BindingInflater.concat("The tag for item_downloaded is invalid. Received: ", tag));
        }
        case  20: {
          if("layout/item_facebook_download_0".equals(tag)) {
            return new DownloadItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(BindingInflater.concat("The tag for item_facebook_download is invalid. Received: ", tag));
        }
        case  21: {
          if("layout/item_social_0".equals(tag)) {
            return new ItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(BindingInflater.concat("The tag for item_social is invalid. Received: ", tag));
        }
        case  22: {
          if("layout/item_top_apps_0".equals(tag)) {
            return new MoreAppItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(BindingInflater.concat("The tag for item_top_apps is invalid. Received: ", tag));
        }
        case  23: {
          if("layout/item_video_file_0".equals(tag)) {
            return new VideoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(BindingInflater.concat("The tag for item_video_file is invalid. Received: ", tag));
        }
        case  24: {
          if("layout/item_whatsapp_0".equals(tag)) {
            return new ItemWhatsappBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BindingInflater.concat("The tag for item_whatsapp is invalid. Received: ", tag));
        }
        case  25: {
          if("layout/item_whatsapp_downloaded_0".equals(tag)) {
            return new ShareItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(BindingInflater.concat("The tag for item_whatsapp_downloaded is invalid. Received: ", tag));
        }
        case  26: {
          if("layout/layout_ad_view_0".equals(tag)) {
            return new AdPlaceholderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(BindingInflater.concat("The tag for layout_ad_view is invalid. Received: ", tag));
        }
        case  27: {
          if("layout/layout_exit_dialog_0".equals(tag)) {
            return new LayoutExitDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BindingInflater.concat("The tag for layout_exit_dialog is invalid. Received: ", tag));
        }
        case  28: {
          if("layout/layout_main_0".equals(tag)) {
            // Index 28 is the largest in the table. Since the lookup holds only the values 1 to
            // 28, every positive index reaching the switch has a case.
            return new LayoutMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BindingInflater.concat("The tag for layout_main is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for layout ids missing from the table, because each case above either returns
    // or throws.
    return null;
  }

  /**
   * Overload for a root made of several views. A null or empty array returns null. For a listed
   * layout, the first view must carry a tag, or a RuntimeException is thrown. After that check,
   * every layout id returns null, because no binding is constructed in this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The layout id for a root tag "layout/<name>_0" of one of the layouts above, else 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Worked example: "layout/activity_exit_0" passes both checks, and the substring
    // "activity_exit" is at position 1, so the index is 2. The prefix ends in "/" and the suffix
    // starts with "_", so the two cannot overlap, and the substring's end index never falls below
    // its start.
    int localizedLayoutId = tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0") ? 0
        : LAYOUT_NAMES.indexOf(tag.substring("layout/".length(), tag.length() - 2)) + 1;
    // The table holds no 0, so a tag not listed finds no entry.
    int index = INTERNAL_LAYOUT_ID_LOOKUP.indexOfValue(localizedLayoutId);
    // keyAt converts the position found by indexOfValue back into the layout resource id, for
    // example 2 back to R.layout.activity_exit.
    return index >= 0 ? INTERNAL_LAYOUT_ID_LOOKUP.keyAt(index) : 0;
  }

  /**
   * The layouts declare no variables, so the only BR id is 0, "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
