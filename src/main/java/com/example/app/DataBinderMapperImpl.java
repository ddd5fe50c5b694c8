/*
 * Resolves Android layout resource ids and root-view tags to the generated data-binding class for
 * each of 78 layouts, and maps tags back to layout ids. A call to getDataBinder(component, view,
 * layoutId) first turns the layout id into a dense index through layoutCodes, then switches on
 * that index, checks that the view's tag is the exact expected string, and constructs the matching
 * binding around the view. getLayoutId runs the reverse lookup through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. All three tables are static and are filled in static
 * initializers before any method reads them, so adding a layout means keeping layoutCodes, the
 * switch and InnerLayoutIdLookup in step.
 */
package com.example.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greenempire.R;

import util.MessageBuilder;

import app.databinding.LayoutPopupInfoBindingImpl;
import app.databinding.LayoutDailyBonusesListItemBindingImpl;
import app.databinding.DialogFragmentPlantStoreBindingImpl;
import app.databinding.DialogFragmentSowingHelperPanelBindingImpl;
import app.databinding.LayoutPopupRequestFulfillOrderBindingImpl;
import app.databinding.DialogFragmentDailyBonusesBindingImpl;
import app.databinding.LayoutPopupDecorationBindingImpl;
import app.databinding.LayoutPanelBindingImpl;
import app.databinding.LayoutActionWateringBindingImpl;
import app.databinding.LayoutIntroductionBindingImpl;
import app.databinding.LayoutGardenCentrerListBindingImpl;
import app.databinding.DialogFragmentFileBackupBindingImpl;
import app.databinding.FragmentMainBindingImpl;
import app.databinding.LayoutGardenListItemBindingImpl;
import app.databinding.LayoutPopupRemovePlantConfirmationBindingImpl;
import app.databinding.DialogFragmentOrdersBindingImpl;
import app.databinding.LayoutPopupResearchSelectorBindingImpl;
import app.databinding.LayoutPopupWelcomeBindingImpl;
import app.databinding.LayoutProductListBindingImpl;
import app.databinding.LayoutProductListItemBindingImpl;
import app.databinding.LayoutProgressBindingImpl;
import app.databinding.LayoutRemoveObjectConfirmationPopupBindingImpl;
import app.databinding.LayoutResearchBindingImpl;
import app.databinding.LayoutResearchPerfectTowerBindingImpl;
import app.databinding.LayoutResearchTierPerfectTowerBindingImpl;
import app.databinding.LayoutResearcherListBindingImpl;
import app.databinding.LayoutResearcherListItemBindingImpl;
import app.databinding.LayoutSellPlantQuantityPickerBindingImpl;
import app.databinding.LayoutSpinnerDropDownViewBindingImpl;
import app.databinding.LayoutSpinnerViewBindingImpl;
import app.databinding.LayoutStatisticsListBindingImpl;
import app.databinding.LayoutStatisticsListHeaderBindingImpl;
import app.databinding.LayoutStatisticsListItemBindingImpl;
import app.databinding.LayoutToastBindingImpl;
import app.databinding.LayoutWikiLevelListBindingImpl;
import app.databinding.LayoutWikiLevelListColumnHeaderBindingImpl;
import app.databinding.LayoutWikiLevelListItemBindingImpl;
import app.databinding.LayoutWikiPlantListBindingImpl;
import app.databinding.LayoutWikiPlantListColumnHeaderBindingImpl;
import app.databinding.LayoutWikiPlantListItemBindingImpl;
import app.databinding.LayoutWikiTopicListBindingImpl;
import app.databinding.LayoutWikiTopicListItemBindingImpl;
import app.databinding.LayoutActionHarvestingBindingImpl;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.DialogFragmentMenuBindingImpl;
import app.databinding.DialogFragmentPlacesBindingImpl;
import app.databinding.LayoutPlantListMarketItemLabelsBindingImpl;
import app.databinding.LayoutPlantGridItemBindingImpl;
import app.databinding.LayoutDeveloperPanelBindingImpl;
import app.databinding.LayoutOrderListItemBindingImpl;
import app.databinding.LayoutActionPlantingBindingImpl;
import app.databinding.LayoutPlantListItemBindingImpl;
import app.databinding.LayoutActionGrowingBindingImpl;
import app.databinding.LayoutPlantStorePlantQuantityPickerBindingImpl;
import app.databinding.DialogFragmentMarketBindingImpl;
import app.databinding.LayoutDailyBonusesListBindingImpl;
import app.databinding.DialogFragmentShopBindingImpl;
import app.databinding.LayoutLoadingBindingImpl;
import app.databinding.DialogFragmentQuestsBindingImpl;
import app.databinding.LayoutPlantListBindingImpl;
import app.databinding.LayoutGardenListBindingImpl;
import app.databinding.LayoutPlantCategorySelectorBindingImpl;
import app.databinding.LayoutPlantListHomeBindingImpl;
import app.databinding.LayoutOrderListBindingImpl;
import app.databinding.DialogFragmentResearchCenterBindingImpl;
import app.databinding.ActivityMainTestBindingImpl;
import app.databinding.LayoutActionObjectRemovalBindingImpl;
import app.databinding.FragmentSandboxBindingImpl;
import app.databinding.LayoutArticleBindingImpl;
import app.databinding.LayoutGardenCentrerListItemBindingImpl;
import app.databinding.LayoutPlantListMarketItemBindingImpl;
import app.databinding.DialogFragmentStatisticsBindingImpl;
import app.databinding.DialogFragmentCloudBindingImpl;
import app.databinding.LayoutPlantCategorySelectorItemBindingImpl;
import app.databinding.TmpBindingImpl;
import app.databinding.TmpLayoutPlantItemBindingImpl;
import app.databinding.DialogFragmentWikiBindingImpl;
import app.databinding.LayoutPlantMarketListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding DataBinderMapper and overrides its lookup methods. It declares no
 * instance fields and keeps all of its state in static tables, so every instance answers every
 * call in the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal binding indices used below.
  public static final SparseIntArray layoutCodes = new SparseIntArray(78);

  static {
    // Indices run from 1 to 78 with no gaps. They start at 1 because SparseIntArray.get returns 0
    // for a key it does not hold, and getDataBinder reads 0 as "layout not handled here". For
    // example, a layout id missing from this table yields 0, fails the greater-than-zero test and
    // ends in return null without the view being touched.
    layoutCodes.put(R.layout.activity_main, 1);
    // Each index must equal the case label that builds this layout's binding. activity_main_test
    // is put at 2 and case 2 builds ActivityMainTestBindingImpl, so renumbering an entry here
    // without renumbering its case would send the layout to a different case, whose tag literal it
    // would not match.
    layoutCodes.put(R.layout.activity_main_test, 2);
    layoutCodes.put(R.layout.dialog_fragment_cloud, 3);
    layoutCodes.put(R.layout.dialog_fragment_daily_bonuses, 4);
    layoutCodes.put(R.layout.dialog_fragment_file_backup, 5);
    layoutCodes.put(R.layout.dialog_fragment_market, 6);
    layoutCodes.put(R.layout.dialog_fragment_menu, 7);
    layoutCodes.put(R.layout.dialog_fragment_orders, 8);
    layoutCodes.put(R.layout.dialog_fragment_places, 9);
    layoutCodes.put(R.layout.dialog_fragment_plant_store, 10);
    layoutCodes.put(R.layout.dialog_fragment_quests, 11);
    layoutCodes.put(R.layout.dialog_fragment_research_center, 12);
    layoutCodes.put(R.layout.dialog_fragment_shop, 13);
    // The entries follow the alphabetical order of the layout names. The index numbers carry no
    // other meaning, and only their agreement with the case labels in getDataBinder matters.
    layoutCodes.put(R.layout.dialog_fragment_sowing_helper_panel, 14);
    layoutCodes.put(R.layout.dialog_fragment_statistics, 15);
    layoutCodes.put(R.layout.dialog_fragment_wiki, 16);
    layoutCodes.put(R.layout.fragment_main, 17);
    layoutCodes.put(R.layout.fragment_sandbox, 18);
    // The five layout_action layouts take consecutive indices 19 to 23 only because their names
    // sort together. Each one still has its own case, its own tag literal and its own binding
    // class.
    layoutCodes.put(R.layout.layout_action_growing, 19);
    layoutCodes.put(R.layout.layout_action_harvesting, 20);
    layoutCodes.put(R.layout.layout_action_object_removal, 21);
    layoutCodes.put(R.layout.layout_action_planting, 22);
    layoutCodes.put(R.layout.layout_action_watering, 23);
    layoutCodes.put(R.layout.layout_article, 24);
    layoutCodes.put(R.layout.layout_daily_bonuses_list, 25);
    layoutCodes.put(R.layout.layout_daily_bonuses_list_item, 26);
    layoutCodes.put(R.layout.layout_developer_panel, 27);
    layoutCodes.put(R.layout.layout_garden_centrer_list, 28);
    layoutCodes.put(R.layout.layout_garden_centrer_list_item, 29);
    layoutCodes.put(R.layout.layout_garden_list, 30);
    layoutCodes.put(R.layout.layout_garden_list_item, 31);
    layoutCodes.put(R.layout.layout_introduction, 32);
    layoutCodes.put(R.layout.layout_loading, 33);
    layoutCodes.put(R.layout.layout_order_list, 34);
    layoutCodes.put(R.layout.layout_order_list_item, 35);
    layoutCodes.put(R.layout.layout_panel, 36);
    layoutCodes.put(R.layout.layout_plant_category_selector, 37);
    layoutCodes.put(R.layout.layout_plant_category_selector_item, 38);
    layoutCodes.put(R.layout.layout_plant_grid_item, 39);
    // SparseIntArray keeps its keys sorted and finds them by binary search. With 78 entries a
    // lookup takes at most 7 comparisons, since 2 to the 7th is 128, which is enough to cover 78.
    layoutCodes.put(R.layout.layout_plant_list, 40);
    layoutCodes.put(R.layout.layout_plant_list_home, 41);
    layoutCodes.put(R.layout.layout_plant_list_item, 42);
    layoutCodes.put(R.layout.layout_plant_list_market_item, 43);
    layoutCodes.put(R.layout.layout_plant_list_market_item_labels, 44);
    layoutCodes.put(R.layout.layout_plant_market_list, 45);
    layoutCodes.put(R.layout.layout_plant_store_plant_quantity_picker, 46);
    layoutCodes.put(R.layout.layout_popup_decoration, 47);
    layoutCodes.put(R.layout.layout_popup_info, 48);
    layoutCodes.put(R.layout.layout_popup_remove_plant_confirmation, 49);
    layoutCodes.put(R.layout.layout_popup_request_fulfill_order, 50);
    layoutCodes.put(R.layout.layout_popup_research_selector, 51);
    layoutCodes.put(R.layout.layout_popup_welcome, 52);
    layoutCodes.put(R.layout.layout_product_list, 53);
    layoutCodes.put(R.layout.layout_product_list_item, 54);
    layoutCodes.put(R.layout.layout_progress, 55);
    layoutCodes.put(R.layout.layout_remove_object_confirmation_popup, 56);
    layoutCodes.put(R.layout.layout_research, 57);
    layoutCodes.put(R.layout.layout_research_perfect_tower, 58);
    layoutCodes.put(R.layout.layout_research_tier_perfect_tower, 59);
    layoutCodes.put(R.layout.layout_researcher_list, 60);
    layoutCodes.put(R.layout.layout_researcher_list_item, 61);
    layoutCodes.put(R.layout.layout_sell_plant_quantity_picker, 62);
    layoutCodes.put(R.layout.layout_spinner_drop_down_view, 63);
    layoutCodes.put(R.layout.layout_spinner_view, 64);
    layoutCodes.put(R.layout.layout_statistics_list, 65);
    layoutCodes.put(R.layout.layout_statistics_list_header, 66);
    layoutCodes.put(R.layout.layout_statistics_list_item, 67);
    layoutCodes.put(R.layout.layout_toast, 68);
    layoutCodes.put(R.layout.layout_wiki_level_list, 69);
    layoutCodes.put(R.layout.layout_wiki_level_list_column_header, 70);
    layoutCodes.put(R.layout.layout_wiki_level_list_item, 71);
    layoutCodes.put(R.layout.layout_wiki_plant_list, 72);
    layoutCodes.put(R.layout.layout_wiki_plant_list_column_header, 73);
    layoutCodes.put(R.layout.layout_wiki_plant_list_item, 74);
    layoutCodes.put(R.layout.layout_wiki_topic_list, 75);
    layoutCodes.put(R.layout.layout_wiki_topic_list_item, 76);
    layoutCodes.put(R.layout.tmp, 77);
    // This last put brings the table to 78 entries, the same number given as its initial capacity.
    // The static block therefore fills the table without growing the backing arrays.
    layoutCodes.put(R.layout.tmp_layout_plant_item, 78);
  }

  /**
   * Returns the other mappers this one depends on. Each call builds a fresh list holding one new
   * instance of the base-adapters mapper, so no two callers share either the list or the instance.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 fits the single entry added next, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because the dependency has the same simple name, DataBinderMapperImpl, as
    // this class, and importing it would clash with this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when layoutId is absent from layoutCodes. Otherwise it either returns a new
   * binding for the view or throws, and it never returns null for a layout that is in the table.
   * The view is read only for its tag, and only after the layout is known, so an unknown layout id
   * returns null even when the view is null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss gives 0. For example, a layoutId equal to R.layout.layout_toast gives 68, which
    // selects case 68 below.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case. The view must be non-null on this path,
      // because a null view would throw NullPointerException at this call.
      final Object tag = view.getTag();
      // A null tag is rejected before any case runs, so each case can assume the tag is non-null.
      if(tag == null) {
        // This is a plain RuntimeException, a different type from the IllegalArgumentException
        // thrown for a tag that is present but wrong. Code that catches only
        // IllegalArgumentException will not catch an untagged view.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Each value layoutCodes holds, 1 to 78, has a case, and every
      // case ends by returning or throwing. Control reaches the final return null after this
      // switch only if layoutCodes were given a value that has no case.
      switch(localizedLayoutId) {
        // Case labels 1 to 78 mirror the values put into layoutCodes, so the two lists must change
        // together.
        case  1: {
          // The literal sits on the left of equals so that a tag of any type can be compared. A
          // non-String tag, or a String that differs in any character, is unequal and leads to the
          // throw below.
          if ("layout/activity_main_0".equals(tag)) {
            // The binding class for each layout is fixed by this switch alone, not derived from
            // the layout name. For example, activity_main yields ActivityMainBindingImpl. Changing the
            // class in a case changes what every caller of this layout receives, so a class must
            // be swapped together with its layout.
            return new ActivityMainBindingImpl(component, view);
          }
          // Reached when the tag is non-null but not exactly the expected string. The exception
          // text is built by MessageBuilder.concat from the fixed text and the received tag
          // object.
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  2: {
          // Matching is exact, not by similarity. A view tagged "layout/activity_main_0" is
          // rejected here even though that tag shares the activity_main stem with this literal,
          // and case 1 likewise rejects this layout's tag.
          if ("layout/activity_main_test_0".equals(tag)) {
            return new ActivityMainTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_main_test is invalid. Received: ", tag));
        }
        case  3: {
          // Every case has the same shape: an equality test against one literal, then either a
          // constructor call or a throw. The constructor receives the component and view passed
          // in, so whatever binding component the caller supplied reaches the new binding.
          if ("layout/dialog_fragment_cloud_0".equals(tag)) {
            return new DialogFragmentCloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialog_fragment_cloud is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/dialog_fragment_daily_bonuses_0".equals(tag)) {
            return new DialogFragmentDailyBonusesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialog_fragment_daily_bonuses is invalid. Received: ", tag));
        }
        case  5: {
          // The declared return type is ViewDataBinding. A caller that needs
          // DialogFragmentFileBackupBindingImpl's own members must cast, and that cast holds only
          // when the layout id passed was dialog_fragment_file_backup.
          if ("layout/dialog_fragment_file_backup_0".equals(tag)) {
            return new DialogFragmentFileBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialog_fragment_file_backup is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/dialog_fragment_market_0".equals(tag)) {
            return new DialogFragmentMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialog_fragment_market is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/dialog_fragment_menu_0".equals(tag)) {
            return new DialogFragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialog_fragment_menu is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/dialog_fragment_orders_0".equals(tag)) {
            return new DialogFragmentOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialog_fragment_orders is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/dialog_fragment_places_0".equals(tag)) {
            return new DialogFragmentPlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialog_fragment_places is invalid. Received: ", tag));
        }
        case  10: {
          // The layout id, not the tag, chooses the case, and the tag only confirms it. A view
          // tagged for layout_plant_store_plant_quantity_picker but passed with the id of
          // dialog_fragment_plant_store lands here and throws rather than being rerouted to case
          // 46.
          if ("layout/dialog_fragment_plant_store_0".equals(tag)) {
            return new DialogFragmentPlantStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialog_fragment_plant_store is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/dialog_fragment_quests_0".equals(tag)) {
            return new DialogFragmentQuestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialog_fragment_quests is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/dialog_fragment_research_center_0".equals(tag)) {
            return new DialogFragmentResearchCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialog_fragment_research_center is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/dialog_fragment_shop_0".equals(tag)) {
            return new DialogFragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialog_fragment_shop is invalid. Received: ", tag));
        }
        case  14: {
          // Like every case, this one creates a new binding object on each call. Calling
          // getDataBinder twice for the same view returns two distinct instances, because nothing
          // here caches them.
          if ("layout/dialog_fragment_sowing_helper_panel_0".equals(tag)) {
            return new DialogFragmentSowingHelperPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialog_fragment_sowing_helper_panel is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/dialog_fragment_statistics_0".equals(tag)) {
            return new DialogFragmentStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialog_fragment_statistics is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/dialog_fragment_wiki_0".equals(tag)) {
            return new DialogFragmentWikiBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialog_fragment_wiki is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_main is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/fragment_sandbox_0".equals(tag)) {
            return new FragmentSandboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_sandbox is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/layout_action_growing_0".equals(tag)) {
            return new LayoutActionGrowingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_action_growing is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/layout_action_harvesting_0".equals(tag)) {
            return new LayoutActionHarvestingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_action_harvesting is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/layout_action_object_removal_0".equals(tag)) {
            return new LayoutActionObjectRemovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_action_object_removal is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/layout_action_planting_0".equals(tag)) {
            return new LayoutActionPlantingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_action_planting is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/layout_action_watering_0".equals(tag)) {
            return new LayoutActionWateringBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_action_watering is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/layout_article_0".equals(tag)) {
            return new LayoutArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_article is invalid. Received: ", tag));
        }
        case  25: {
          // layout_daily_bonuses_list and layout_daily_bonuses_list_item have separate indices, 25
          // and 26, and separate classes. A list-item view passed with the list's layout id
          // arrives in this case and throws, because its tag is the item literal.
          if ("layout/layout_daily_bonuses_list_0".equals(tag)) {
            return new LayoutDailyBonusesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_daily_bonuses_list is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/layout_daily_bonuses_list_item_0".equals(tag)) {
            return new LayoutDailyBonusesListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_daily_bonuses_list_item is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/layout_developer_panel_0".equals(tag)) {
            return new LayoutDeveloperPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_developer_panel is invalid. Received: ", tag));
        }
        case  28: {
          // The tag literal here and the key of the matching InnerLayoutIdLookup entry must be the
          // same string. getLayoutId maps that string back to R.layout.layout_garden_centrer_list,
          // and this case accepts only that string.
          if ("layout/layout_garden_centrer_list_0".equals(tag)) {
            return new LayoutGardenCentrerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_garden_centrer_list is invalid. Received: ", tag));
        }
        case  29: {
          // This is the item layout of the pair at 28 and 29. It is checked against its own
          // literal only, so a view tagged for the list layout is refused here with
          // IllegalArgumentException.
          if ("layout/layout_garden_centrer_list_item_0".equals(tag)) {
            return new LayoutGardenCentrerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_garden_centrer_list_item is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/layout_garden_list_0".equals(tag)) {
            return new LayoutGardenListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_garden_list is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/layout_garden_list_item_0".equals(tag)) {
            return new LayoutGardenListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_garden_list_item is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/layout_introduction_0".equals(tag)) {
            return new LayoutIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_introduction is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/layout_loading_0".equals(tag)) {
            return new LayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_loading is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/layout_order_list_0".equals(tag)) {
            return new LayoutOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_order_list is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/layout_order_list_item_0".equals(tag)) {
            return new LayoutOrderListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_order_list_item is invalid. Received: ", tag));
        }
        case  36: {
          if ("layout/layout_panel_0".equals(tag)) {
            return new LayoutPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_panel is invalid. Received: ", tag));
        }
        case  37: {
          if ("layout/layout_plant_category_selector_0".equals(tag)) {
            return new LayoutPlantCategorySelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_plant_category_selector is invalid. Received: ", tag));
        }
        case  38: {
          if ("layout/layout_plant_category_selector_item_0".equals(tag)) {
            return new LayoutPlantCategorySelectorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_plant_category_selector_item is invalid. Received: ", tag));
        }
        case  39: {
          if ("layout/layout_plant_grid_item_0".equals(tag)) {
            return new LayoutPlantGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_plant_grid_item is invalid. Received: ", tag));
        }
        case  40: {
          // Five plant-list layouts share the layout_plant_list stem, at indices 40 to 44. Each
          // has its own literal and class, so a layout id from this group is never satisfied by a
          // sibling's tag.
          if ("layout/layout_plant_list_0".equals(tag)) {
            return new LayoutPlantListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_plant_list is invalid. Received: ", tag));
        }
        case  41: {
          if ("layout/layout_plant_list_home_0".equals(tag)) {
            return new LayoutPlantListHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_plant_list_home is invalid. Received: ", tag));
        }
        case  42: {
          if ("layout/layout_plant_list_item_0".equals(tag)) {
            return new LayoutPlantListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_plant_list_item is invalid. Received: ", tag));
        }
        case  43: {
          if ("layout/layout_plant_list_market_item_0".equals(tag)) {
            return new LayoutPlantListMarketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_plant_list_market_item is invalid. Received: ", tag));
        }
        case  44: {
          // The _labels layout sorts right after layout_plant_list_market_item, at 44 against 43.
          // Its literal differs only by that suffix, and that difference alone decides whether
          // case 43 or case 44 accepts a given tag.
          if ("layout/layout_plant_list_market_item_labels_0".equals(tag)) {
            return new LayoutPlantListMarketItemLabelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_plant_list_market_item_labels is invalid. Received: ", tag));
        }
        case  45: {
          if ("layout/layout_plant_market_list_0".equals(tag)) {
            return new LayoutPlantMarketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_plant_market_list is invalid. Received: ", tag));
        }
        case  46: {
          // There are two quantity-picker layouts, this one at 46 and
          // layout_sell_plant_quantity_picker at 62. They are distinct entries with distinct
          // binding classes, and a view from one is rejected by the other's case.
          if ("layout/layout_plant_store_plant_quantity_picker_0".equals(tag)) {
            return new LayoutPlantStorePlantQuantityPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_plant_store_plant_quantity_picker is invalid. Received: ", tag));
        }
        case  47: {
          if ("layout/layout_popup_decoration_0".equals(tag)) {
            return new LayoutPopupDecorationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_popup_decoration is invalid. Received: ", tag));
        }
        case  48: {
          // The popup layouts take 47 to 52, and one more confirmation popup,
          // layout_remove_object_confirmation_popup, sits apart at 56 because its name sorts under
          // "remove". Only the indices differ; the handling is the same.
          if ("layout/layout_popup_info_0".equals(tag)) {
            return new LayoutPopupInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_popup_info is invalid. Received: ", tag));
        }
        case  49: {
          if ("layout/layout_popup_remove_plant_confirmation_0".equals(tag)) {
            return new LayoutPopupRemovePlantConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_popup_remove_plant_confirmation is invalid. Received: ", tag));
        }
        case  50: {
          if ("layout/layout_popup_request_fulfill_order_0".equals(tag)) {
            return new LayoutPopupRequestFulfillOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_popup_request_fulfill_order is invalid. Received: ", tag));
        }
        case  51: {
          if ("layout/layout_popup_research_selector_0".equals(tag)) {
            return new LayoutPopupResearchSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_popup_research_selector is invalid. Received: ", tag));
        }
        case  52: {
          if ("layout/layout_popup_welcome_0".equals(tag)) {
            return new LayoutPopupWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_popup_welcome is invalid. Received: ", tag));
        }
        case  53: {
          if ("layout/layout_product_list_0".equals(tag)) {
            return new LayoutProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_product_list is invalid. Received: ", tag));
        }
        case  54: {
          if ("layout/layout_product_list_item_0".equals(tag)) {
            return new LayoutProductListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_product_list_item is invalid. Received: ", tag));
        }
        case  55: {
          if ("layout/layout_progress_0".equals(tag)) {
            return new LayoutProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_progress is invalid. Received: ", tag));
        }
        case  56: {
          if ("layout/layout_remove_object_confirmation_popup_0".equals(tag)) {
            return new LayoutRemoveObjectConfirmationPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_remove_object_confirmation_popup is invalid. Received: ", tag));
        }
        case  57: {
          // layout_research, layout_research_perfect_tower and layout_research_tier_perfect_tower
          // take 57 to 59. A tag for one of the longer names does not equal this shorter literal,
          // so it is rejected here.
          if ("layout/layout_research_0".equals(tag)) {
            return new LayoutResearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_research is invalid. Received: ", tag));
        }
        case  58: {
          if ("layout/layout_research_perfect_tower_0".equals(tag)) {
            return new LayoutResearchPerfectTowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_research_perfect_tower is invalid. Received: ", tag));
        }
        case  59: {
          if ("layout/layout_research_tier_perfect_tower_0".equals(tag)) {
            return new LayoutResearchTierPerfectTowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_research_tier_perfect_tower is invalid. Received: ", tag));
        }
        case  60: {
          if ("layout/layout_researcher_list_0".equals(tag)) {
            return new LayoutResearcherListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_researcher_list is invalid. Received: ", tag));
        }
        case  61: {
          if ("layout/layout_researcher_list_item_0".equals(tag)) {
            return new LayoutResearcherListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_researcher_list_item is invalid. Received: ", tag));
        }
        case  62: {
          if ("layout/layout_sell_plant_quantity_picker_0".equals(tag)) {
            return new LayoutSellPlantQuantityPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_sell_plant_quantity_picker is invalid. Received: ", tag));
        }
        case  63: {
          // layout_spinner_drop_down_view comes before layout_spinner_view, 63 against 64, only by
          // name order. The two are separate layouts with separate binding classes.
          if ("layout/layout_spinner_drop_down_view_0".equals(tag)) {
            return new LayoutSpinnerDropDownViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_spinner_drop_down_view is invalid. Received: ", tag));
        }
        case  64: {
          if ("layout/layout_spinner_view_0".equals(tag)) {
            return new LayoutSpinnerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_spinner_view is invalid. Received: ", tag));
        }
        case  65: {
          // The statistics list, header and item layouts take 65 to 67. A caller inflating a
          // header with the list's layout id gets IllegalArgumentException from this case, because
          // the header's tag is a different literal.
          if ("layout/layout_statistics_list_0".equals(tag)) {
            return new LayoutStatisticsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_statistics_list is invalid. Received: ", tag));
        }
        case  66: {
          if ("layout/layout_statistics_list_header_0".equals(tag)) {
            return new LayoutStatisticsListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_statistics_list_header is invalid. Received: ", tag));
        }
        case  67: {
          if ("layout/layout_statistics_list_item_0".equals(tag)) {
            return new LayoutStatisticsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_statistics_list_item is invalid. Received: ", tag));
        }
        case  68: {
          // Traced example: getDataBinder(component, view, R.layout.layout_toast) with the view
          // tagged "layout/layout_toast_0" gets 68 from layoutCodes, enters this case, passes the
          // equality test and returns a new LayoutToastBindingImpl. With any other non-null tag it
          // throws the IllegalArgumentException below.
          if ("layout/layout_toast_0".equals(tag)) {
            return new LayoutToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_toast is invalid. Received: ", tag));
        }
        case  69: {
          // The wiki layouts take 69 to 76 in three groups: level list, plant list and topic list.
          // The first two groups each have a list, a column header and an item layout, and the
          // topic group has a list and an item.
          if ("layout/layout_wiki_level_list_0".equals(tag)) {
            return new LayoutWikiLevelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_wiki_level_list is invalid. Received: ", tag));
        }
        case  70: {
          if ("layout/layout_wiki_level_list_column_header_0".equals(tag)) {
            return new LayoutWikiLevelListColumnHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_wiki_level_list_column_header is invalid. Received: ", tag));
        }
        case  71: {
          if ("layout/layout_wiki_level_list_item_0".equals(tag)) {
            return new LayoutWikiLevelListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_wiki_level_list_item is invalid. Received: ", tag));
        }
        case  72: {
          if ("layout/layout_wiki_plant_list_0".equals(tag)) {
            return new LayoutWikiPlantListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_wiki_plant_list is invalid. Received: ", tag));
        }
        case  73: {
          if ("layout/layout_wiki_plant_list_column_header_0".equals(tag)) {
            return new LayoutWikiPlantListColumnHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_wiki_plant_list_column_header is invalid. Received: ", tag));
        }
        case  74: {
          if ("layout/layout_wiki_plant_list_item_0".equals(tag)) {
            return new LayoutWikiPlantListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_wiki_plant_list_item is invalid. Received: ", tag));
        }
        case  75: {
          if ("layout/layout_wiki_topic_list_0".equals(tag)) {
            return new LayoutWikiTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_wiki_topic_list is invalid. Received: ", tag));
        }
        case  76: {
          if ("layout/layout_wiki_topic_list_item_0".equals(tag)) {
            return new LayoutWikiTopicListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_wiki_topic_list_item is invalid. Received: ", tag));
        }
        case  77: {
          // tmp (77) and tmp_layout_plant_item (78) are handled like every other entry. Being last
          // in name order, they take the highest indices, and 78 equals the number of entries in
          // layoutCodes.
          if ("layout/tmp_0".equals(tag)) {
            return new TmpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for tmp is invalid. Received: ", tag));
        }
        case  78: {
          // This is the last case, so a new layout added after it in name order would need case 79
          // and a matching layoutCodes value of 79.
          if ("layout/tmp_layout_plant_item_0".equals(tag)) {
            return new TmpLayoutPlantItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for tmp_layout_plant_item is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutCodes has no entry for layoutId, because every case of the switch
    // returns or throws. Null tells the caller that this mapper has no binding for the layout, and
    // the view's tag is never read on this path.
    return null;
  }

  /**
   * Handles a layout whose inflated root is several views. It returns null for an empty array,
   * checks only the first view's tag for null when the layout id is known, and then returns null,
   * since no layout in layoutCodes is built from an array here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing so that views[0] below cannot go out of bounds. A null array instead
    // throws NullPointerException at views.length.
    if(views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload, where 0 means the layout is absent from
    // layoutCodes.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and the tags of the remaining views are never read.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view throws, just as in the single-view overload,
      // while a tagged first view falls through to return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an unknown layout id and for every known layout whose first view has a tag.
    return null;
  }

  /**
   * Does the reverse of the tag check in getDataBinder, turning a root tag string into its layout
   * resource id and returning 0 for a null or unknown tag. For example, "layout/layout_toast_0"
   * gives R.layout.layout_toast, while "layout/layout_toast", which lacks the trailing _0, gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null without a map lookup. No null key is ever put in the table, so a lookup
    // would also have ended in 0.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and get returns null for a missing key. That null must be
    // tested before unboxing, because unboxing null throws NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 serves as the not-found result. Android resource ids are nonzero, so 0 cannot be confused
    // with a real layout id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding field id, or null for any id not in InnerBrLookup.
   * Only id 0 is registered, so convertBrIdToString(0) gives "_all", and every other id, for
   * example 1, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that null is passed straight to the
    // caller.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * A holder class. Its table is built when the class is first used, on the first call to
   * convertBrIdToString, rather than when DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // 0 is the only key in this table, and its name is returned exactly as written.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout-id table used by getLayoutId. The table is built on the first
   * getLayoutId call with a non-null tag, since only that path reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(78) rounds its table up to 128 buckets. With the default load factor of 0.75, the
     * resize threshold is 96, so the 78 entries below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // Each key is the exact tag literal that the matching case of getDataBinder accepts, and
      // each value is that case's layout id. Passing the result of getLayoutId(tag) to
      // getDataBinder therefore lands in the case whose literal equals the tag.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_test_0", R.layout.activity_main_test);
      sKeys.put("layout/dialog_fragment_cloud_0", R.layout.dialog_fragment_cloud);
      sKeys.put("layout/dialog_fragment_daily_bonuses_0", R.layout.dialog_fragment_daily_bonuses);
      sKeys.put("layout/dialog_fragment_file_backup_0", R.layout.dialog_fragment_file_backup);
      sKeys.put("layout/dialog_fragment_market_0", R.layout.dialog_fragment_market);
      sKeys.put("layout/dialog_fragment_menu_0", R.layout.dialog_fragment_menu);
      sKeys.put("layout/dialog_fragment_orders_0", R.layout.dialog_fragment_orders);
      sKeys.put("layout/dialog_fragment_places_0", R.layout.dialog_fragment_places);
      sKeys.put("layout/dialog_fragment_plant_store_0", R.layout.dialog_fragment_plant_store);
      sKeys.put("layout/dialog_fragment_quests_0", R.layout.dialog_fragment_quests);
      sKeys.put("layout/dialog_fragment_research_center_0", R.layout.dialog_fragment_research_center);
      sKeys.put("layout/dialog_fragment_shop_0", R.layout.dialog_fragment_shop);
      sKeys.put("layout/dialog_fragment_sowing_helper_panel_0", R.layout.dialog_fragment_sowing_helper_panel);
      sKeys.put("layout/dialog_fragment_statistics_0", R.layout.dialog_fragment_statistics);
      sKeys.put("layout/dialog_fragment_wiki_0", R.layout.dialog_fragment_wiki);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_sandbox_0", R.layout.fragment_sandbox);
      sKeys.put("layout/layout_action_growing_0", R.layout.layout_action_growing);
      sKeys.put("layout/layout_action_harvesting_0", R.layout.layout_action_harvesting);
      sKeys.put("layout/layout_action_object_removal_0", R.layout.layout_action_object_removal);
      sKeys.put("layout/layout_action_planting_0", R.layout.layout_action_planting);
      sKeys.put("layout/layout_action_watering_0", R.layout.layout_action_watering);
      sKeys.put("layout/layout_article_0", R.layout.layout_article);
      sKeys.put("layout/layout_daily_bonuses_list_0", R.layout.layout_daily_bonuses_list);
      sKeys.put("layout/layout_daily_bonuses_list_item_0", R.layout.layout_daily_bonuses_list_item);
      sKeys.put("layout/layout_developer_panel_0", R.layout.layout_developer_panel);
      // The key and the case 28 literal are the same string, and getDataBinder accepts only that
      // exact string for this layout.
      sKeys.put("layout/layout_garden_centrer_list_0", R.layout.layout_garden_centrer_list);
      sKeys.put("layout/layout_garden_centrer_list_item_0", R.layout.layout_garden_centrer_list_item);
      sKeys.put("layout/layout_garden_list_0", R.layout.layout_garden_list);
      sKeys.put("layout/layout_garden_list_item_0", R.layout.layout_garden_list_item);
      sKeys.put("layout/layout_introduction_0", R.layout.layout_introduction);
      sKeys.put("layout/layout_loading_0", R.layout.layout_loading);
      sKeys.put("layout/layout_order_list_0", R.layout.layout_order_list);
      sKeys.put("layout/layout_order_list_item_0", R.layout.layout_order_list_item);
      sKeys.put("layout/layout_panel_0", R.layout.layout_panel);
      sKeys.put("layout/layout_plant_category_selector_0", R.layout.layout_plant_category_selector);
      sKeys.put("layout/layout_plant_category_selector_item_0", R.layout.layout_plant_category_selector_item);
      sKeys.put("layout/layout_plant_grid_item_0", R.layout.layout_plant_grid_item);
      sKeys.put("layout/layout_plant_list_0", R.layout.layout_plant_list);
      sKeys.put("layout/layout_plant_list_home_0", R.layout.layout_plant_list_home);
      sKeys.put("layout/layout_plant_list_item_0", R.layout.layout_plant_list_item);
      // This key and the next differ only by the _labels suffix, so each maps to its own layout
      // id. No lookup returns one layout's id for the other's tag.
      sKeys.put("layout/layout_plant_list_market_item_0", R.layout.layout_plant_list_market_item);
      sKeys.put("layout/layout_plant_list_market_item_labels_0", R.layout.layout_plant_list_market_item_labels);
      sKeys.put("layout/layout_plant_market_list_0", R.layout.layout_plant_market_list);
      sKeys.put("layout/layout_plant_store_plant_quantity_picker_0", R.layout.layout_plant_store_plant_quantity_picker);
      sKeys.put("layout/layout_popup_decoration_0", R.layout.layout_popup_decoration);
      sKeys.put("layout/layout_popup_info_0", R.layout.layout_popup_info);
      sKeys.put("layout/layout_popup_remove_plant_confirmation_0", R.layout.layout_popup_remove_plant_confirmation);
      sKeys.put("layout/layout_popup_request_fulfill_order_0", R.layout.layout_popup_request_fulfill_order);
      sKeys.put("layout/layout_popup_research_selector_0", R.layout.layout_popup_research_selector);
      sKeys.put("layout/layout_popup_welcome_0", R.layout.layout_popup_welcome);
      sKeys.put("layout/layout_product_list_0", R.layout.layout_product_list);
      sKeys.put("layout/layout_product_list_item_0", R.layout.layout_product_list_item);
      sKeys.put("layout/layout_progress_0", R.layout.layout_progress);
      sKeys.put("layout/layout_remove_object_confirmation_popup_0", R.layout.layout_remove_object_confirmation_popup);
      sKeys.put("layout/layout_research_0", R.layout.layout_research);
      sKeys.put("layout/layout_research_perfect_tower_0", R.layout.layout_research_perfect_tower);
      sKeys.put("layout/layout_research_tier_perfect_tower_0", R.layout.layout_research_tier_perfect_tower);
      sKeys.put("layout/layout_researcher_list_0", R.layout.layout_researcher_list);
      sKeys.put("layout/layout_researcher_list_item_0", R.layout.layout_researcher_list_item);
      sKeys.put("layout/layout_sell_plant_quantity_picker_0", R.layout.layout_sell_plant_quantity_picker);
      sKeys.put("layout/layout_spinner_drop_down_view_0", R.layout.layout_spinner_drop_down_view);
      sKeys.put("layout/layout_spinner_view_0", R.layout.layout_spinner_view);
      sKeys.put("layout/layout_statistics_list_0", R.layout.layout_statistics_list);
      sKeys.put("layout/layout_statistics_list_header_0", R.layout.layout_statistics_list_header);
      sKeys.put("layout/layout_statistics_list_item_0", R.layout.layout_statistics_list_item);
      sKeys.put("layout/layout_toast_0", R.layout.layout_toast);
      sKeys.put("layout/layout_wiki_level_list_0", R.layout.layout_wiki_level_list);
      sKeys.put("layout/layout_wiki_level_list_column_header_0", R.layout.layout_wiki_level_list_column_header);
      sKeys.put("layout/layout_wiki_level_list_item_0", R.layout.layout_wiki_level_list_item);
      sKeys.put("layout/layout_wiki_plant_list_0", R.layout.layout_wiki_plant_list);
      sKeys.put("layout/layout_wiki_plant_list_column_header_0", R.layout.layout_wiki_plant_list_column_header);
      sKeys.put("layout/layout_wiki_plant_list_item_0", R.layout.layout_wiki_plant_list_item);
      sKeys.put("layout/layout_wiki_topic_list_0", R.layout.layout_wiki_topic_list);
      sKeys.put("layout/layout_wiki_topic_list_item_0", R.layout.layout_wiki_topic_list_item);
      // This is the last of the 78 keys. A new layout needs a key here as well as a layoutCodes
      // entry and a switch case, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/tmp_0", R.layout.tmp);
      sKeys.put("layout/tmp_layout_plant_item_0", R.layout.tmp_layout_plant_item);
    }
  }
}
