/*
 * Resolves this reader module's layout resources to their ViewDataBinding classes for the androidx
 * data binding library. The layoutIds table turns a layout resource id into a small local
 * constant, and that constant picks a switch case in one of two getDataBinder overloads. Each case
 * checks the root view's tag string before it constructs the binding. getLayoutId goes the other
 * way, from a tag string to the layout resource id, so the tag strings in the switch cases and the
 * keys of InnerLayoutIdLookup have to agree. convertBrIdToString and collectDependencies answer
 * the remaining DataBinderMapper queries from a one-entry table and a fixed list of other
 * packages' mappers.
 */
package com.dz.business.reader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.databinding.ReaderActivityBindingImpl;
import com.dz.business.reader.databinding.ReaderAutoPayCheckCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchOrderDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchOrderGearItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchOrderInvalidGearItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchOrderRechargeCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchUnlockDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchUnlockGearItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchUnlockRechargeCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBlockviewStoryIntroduceBindingImpl;
import com.dz.business.reader.databinding.ReaderBookEndCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBookEndContinueReadCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBookEndRecommendCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBookEndStatusCompBindingImpl;
import com.dz.business.reader.databinding.ReaderCatalogActivityBindingImpl;
import com.dz.business.reader.databinding.ReaderCatalogCardStatusCompBindingImpl;
import com.dz.business.reader.databinding.ReaderCatalogItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderCatalogTopCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterEndBookCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterEndBookTagCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterEndCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterEndScoreCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterEndTextLinkCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterPreviewOrderCompBindingImpl;
import com.dz.business.reader.databinding.ReaderCompBottomStatusBindingImpl;
import com.dz.business.reader.databinding.ReaderMainMenuCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuBgCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuBgItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuFontSizeCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuSeekbarCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuSpeechRateCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuSwitchChapterCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTimbreCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTitleCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTtsTimbreItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTtsTimbreListCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTurnPageCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTurnPageItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderPayWayCompBindingImpl;
import com.dz.business.reader.databinding.ReaderPayWayItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderRechargeCompBindingImpl;
import com.dz.business.reader.databinding.ReaderShortMainMenuCompBindingImpl;
import com.dz.business.reader.databinding.ReaderShortMenuBgCompBindingImpl;
import com.dz.business.reader.databinding.ReaderShortMenuBgItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderShortMenuBottomControlCompBindingImpl;
import com.dz.business.reader.databinding.ReaderShortMenuFontSizeCompBindingImpl;
import com.dz.business.reader.databinding.ReaderShortMenuSwitchProgressCompBindingImpl;
import com.dz.business.reader.databinding.ReaderShortMenuTitleCompBindingImpl;
import com.dz.business.reader.databinding.ReaderSingleOrderDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderStatusCompBindingImpl;
import com.dz.business.reader.databinding.ReaderStoryCatalogDialogBindingImpl;
import com.dz.business.reader.databinding.ReaderStoryCatalogItemBindingImpl;
import com.dz.business.reader.databinding.ReaderStoryCollapseBtnCompBindingImpl;
import com.dz.business.reader.databinding.ReaderStoryCollapseComponentBindingImpl;
import com.dz.business.reader.databinding.ReaderStoryCollapseFooterBindingImpl;
import com.dz.business.reader.databinding.ReaderStoryCollapseItemBindingImpl;
import com.dz.business.reader.databinding.ReaderStoryRefreshFooterBindingImpl;
import com.dz.business.reader.databinding.ReaderStoryRefreshHeaderBindingImpl;
import com.dz.business.reader.databinding.ReaderTopStatusCompBindingImpl;
import com.dz.business.reader.databinding.ReaderTtsBackToCurrentBindingImpl;
import com.dz.business.reader.databinding.ReaderTtsMainMenuCompBindingImpl;
import com.dz.business.reader.databinding.ReaderTtsSecondaryMenuCompBindingImpl;
import com.dz.business.reader.databinding.ReaderVipOrderDialogCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, and every method reads only static tables. layoutIds is filled when
 * this class is initialized, and each nested table is filled when it is first touched, so one
 * instance can answer calls in any order and any number of times. Adding a layout means touching
 * several places in step: a new constant, a layoutIds entry, a case in the single-view overload
 * and an InnerLayoutIdLookup entry. A case in the View[] overload is also needed when the binding
 * class takes an array of views.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The constants run from 1 to 63 with no gaps or repeats. Zero must stay unused because
     * SparseIntArray.get returns 0 for a key it does not hold, and both getDataBinder overloads
     * treat only values above 0 as known layouts. A repeated value would not compile, since each
     * constant is a case label in the same switch.
     */
    private static final int LAYOUT_READERACTIVITY = 1;
    private static final int LAYOUT_READERAUTOPAYCHECKCOMP = 2;
    private static final int LAYOUT_READERBATCHORDERDIALOGCOMP = 3;
    private static final int LAYOUT_READERBATCHORDERGEARITEMCOMP = 4;
    private static final int LAYOUT_READERBATCHORDERINVALIDGEARITEMCOMP = 5;
    private static final int LAYOUT_READERBATCHORDERRECHARGECOMP = 6;
    private static final int LAYOUT_READERBATCHUNLOCKDIALOGCOMP = 7;
    private static final int LAYOUT_READERBATCHUNLOCKGEARITEMCOMP = 8;
    private static final int LAYOUT_READERBATCHUNLOCKRECHARGECOMP = 9;
    private static final int LAYOUT_READERBLOCKVIEWSTORYINTRODUCE = 10;
    private static final int LAYOUT_READERBOOKENDCOMP = 11;
    private static final int LAYOUT_READERBOOKENDCONTINUEREADCOMP = 12;
    private static final int LAYOUT_READERBOOKENDRECOMMENDCOMP = 13;
    private static final int LAYOUT_READERBOOKENDSTATUSCOMP = 14;
    private static final int LAYOUT_READERCATALOGACTIVITY = 15;
    private static final int LAYOUT_READERCATALOGCARDSTATUSCOMP = 16;
    private static final int LAYOUT_READERCATALOGITEMCOMP = 17;
    private static final int LAYOUT_READERCATALOGTOPCOMP = 18;
    private static final int LAYOUT_READERCHAPTERENDBOOKCOMP = 19;
    private static final int LAYOUT_READERCHAPTERENDBOOKTAGCOMP = 20;
    private static final int LAYOUT_READERCHAPTERENDCOMP = 21;
    private static final int LAYOUT_READERCHAPTERENDSCORECOMP = 22;
    private static final int LAYOUT_READERCHAPTERENDTEXTLINKCOMP = 23;
    private static final int LAYOUT_READERCHAPTERPREVIEWORDERCOMP = 24;
    private static final int LAYOUT_READERCOMPBOTTOMSTATUS = 25;
    private static final int LAYOUT_READERMAINMENUCOMP = 26;
    private static final int LAYOUT_READERMENUBGCOMP = 27;
    private static final int LAYOUT_READERMENUBGITEMCOMP = 28;
    private static final int LAYOUT_READERMENUFONTSIZECOMP = 29;
    private static final int LAYOUT_READERMENUSEEKBARCOMP = 30;
    private static final int LAYOUT_READERMENUSPEECHRATECOMP = 31;
    private static final int LAYOUT_READERMENUSWITCHCHAPTERCOMP = 32;
    private static final int LAYOUT_READERMENUTIMBRECOMP = 33;
    private static final int LAYOUT_READERMENUTITLECOMP = 34;
    private static final int LAYOUT_READERMENUTTSTIMBREITEMCOMP = 35;
    private static final int LAYOUT_READERMENUTTSTIMBRELISTCOMP = 36;
    private static final int LAYOUT_READERMENUTURNPAGECOMP = 37;
    private static final int LAYOUT_READERMENUTURNPAGEITEMCOMP = 38;
    private static final int LAYOUT_READERPAYWAYCOMP = 39;
    private static final int LAYOUT_READERPAYWAYITEMCOMP = 40;
    private static final int LAYOUT_READERRECHARGECOMP = 41;
    private static final int LAYOUT_READERSHORTMAINMENUCOMP = 42;
    private static final int LAYOUT_READERSHORTMENUBGCOMP = 43;
    private static final int LAYOUT_READERSHORTMENUBGITEMCOMP = 44;
    private static final int LAYOUT_READERSHORTMENUBOTTOMCONTROLCOMP = 45;
    private static final int LAYOUT_READERSHORTMENUFONTSIZECOMP = 46;
    private static final int LAYOUT_READERSHORTMENUSWITCHPROGRESSCOMP = 47;
    private static final int LAYOUT_READERSHORTMENUTITLECOMP = 48;
    private static final int LAYOUT_READERSINGLEORDERDIALOGCOMP = 49;
    private static final int LAYOUT_READERSTATUSCOMP = 50;
    private static final int LAYOUT_READERSTORYCATALOGDIALOG = 51;
    private static final int LAYOUT_READERSTORYCATALOGITEM = 52;
    private static final int LAYOUT_READERSTORYCOLLAPSEBTNCOMP = 53;
    private static final int LAYOUT_READERSTORYCOLLAPSECOMPONENT = 54;
    private static final int LAYOUT_READERSTORYCOLLAPSEFOOTER = 55;
    private static final int LAYOUT_READERSTORYCOLLAPSEITEM = 56;
    private static final int LAYOUT_READERSTORYREFRESHFOOTER = 57;
    private static final int LAYOUT_READERSTORYREFRESHHEADER = 58;
    private static final int LAYOUT_READERTOPSTATUSCOMP = 59;
    private static final int LAYOUT_READERTTSBACKTOCURRENT = 60;
    private static final int LAYOUT_READERTTSMAINMENUCOMP = 61;
    private static final int LAYOUT_READERTTSSECONDARYMENUCOMP = 62;
    /**
     * The highest constant equals the number of layouts, 63, which is also the capacity hint given
     * to layoutIds and InnerLayoutIdLookup; the next layout added would take 64.
     */
    private static final int LAYOUT_READERVIPORDERDIALOGCOMP = 63;

    /**
     * Keyed by R.layout resource id, valued by the local constant. SparseIntArray keeps its keys
     * sorted and finds them by binary search, so the order of the put calls below does not affect
     * lookups, and 63 is only a starting capacity. The field is public and static, so its contents
     * at call time decide what both overloads recognise.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(63);

    static {
        // SparseIntArray keeps one value per key, so if two layouts shared a resource id the later
        // put would replace the earlier mapping without any error. A layout left out of this block
        // makes both overloads return null for it even though its switch case exists, because the
        // lookup yields 0 before the switch is reached.
        layoutIds.put(R.layout.reader_activity, LAYOUT_READERACTIVITY);
        layoutIds.put(R.layout.reader_auto_pay_check_comp, LAYOUT_READERAUTOPAYCHECKCOMP);
        layoutIds.put(R.layout.reader_batch_order_dialog_comp, LAYOUT_READERBATCHORDERDIALOGCOMP);
        layoutIds.put(R.layout.reader_batch_order_gear_item_comp, LAYOUT_READERBATCHORDERGEARITEMCOMP);
        layoutIds.put(R.layout.reader_batch_order_invalid_gear_item_comp, LAYOUT_READERBATCHORDERINVALIDGEARITEMCOMP);
        layoutIds.put(R.layout.reader_batch_order_recharge_comp, LAYOUT_READERBATCHORDERRECHARGECOMP);
        layoutIds.put(R.layout.reader_batch_unlock_dialog_comp, LAYOUT_READERBATCHUNLOCKDIALOGCOMP);
        layoutIds.put(R.layout.reader_batch_unlock_gear_item_comp, LAYOUT_READERBATCHUNLOCKGEARITEMCOMP);
        layoutIds.put(R.layout.reader_batch_unlock_recharge_comp, LAYOUT_READERBATCHUNLOCKRECHARGECOMP);
        layoutIds.put(R.layout.reader_blockview_story_introduce, LAYOUT_READERBLOCKVIEWSTORYINTRODUCE);
        layoutIds.put(R.layout.reader_book_end_comp, LAYOUT_READERBOOKENDCOMP);
        layoutIds.put(R.layout.reader_book_end_continue_read_comp, LAYOUT_READERBOOKENDCONTINUEREADCOMP);
        layoutIds.put(R.layout.reader_book_end_recommend_comp, LAYOUT_READERBOOKENDRECOMMENDCOMP);
        layoutIds.put(R.layout.reader_book_end_status_comp, LAYOUT_READERBOOKENDSTATUSCOMP);
        layoutIds.put(R.layout.reader_catalog_activity, LAYOUT_READERCATALOGACTIVITY);
        layoutIds.put(R.layout.reader_catalog_card_status_comp, LAYOUT_READERCATALOGCARDSTATUSCOMP);
        layoutIds.put(R.layout.reader_catalog_item_comp, LAYOUT_READERCATALOGITEMCOMP);
        layoutIds.put(R.layout.reader_catalog_top_comp, LAYOUT_READERCATALOGTOPCOMP);
        layoutIds.put(R.layout.reader_chapter_end_book_comp, LAYOUT_READERCHAPTERENDBOOKCOMP);
        layoutIds.put(R.layout.reader_chapter_end_book_tag_comp, LAYOUT_READERCHAPTERENDBOOKTAGCOMP);
        layoutIds.put(R.layout.reader_chapter_end_comp, LAYOUT_READERCHAPTERENDCOMP);
        layoutIds.put(R.layout.reader_chapter_end_score_comp, LAYOUT_READERCHAPTERENDSCORECOMP);
        layoutIds.put(R.layout.reader_chapter_end_text_link_comp, LAYOUT_READERCHAPTERENDTEXTLINKCOMP);
        layoutIds.put(R.layout.reader_chapter_preview_order_comp, LAYOUT_READERCHAPTERPREVIEWORDERCOMP);
        layoutIds.put(R.layout.reader_comp_bottom_status, LAYOUT_READERCOMPBOTTOMSTATUS);
        layoutIds.put(R.layout.reader_main_menu_comp, LAYOUT_READERMAINMENUCOMP);
        layoutIds.put(R.layout.reader_menu_bg_comp, LAYOUT_READERMENUBGCOMP);
        layoutIds.put(R.layout.reader_menu_bg_item_comp, LAYOUT_READERMENUBGITEMCOMP);
        layoutIds.put(R.layout.reader_menu_font_size_comp, LAYOUT_READERMENUFONTSIZECOMP);
        layoutIds.put(R.layout.reader_menu_seekbar_comp, LAYOUT_READERMENUSEEKBARCOMP);
        layoutIds.put(R.layout.reader_menu_speech_rate_comp, LAYOUT_READERMENUSPEECHRATECOMP);
        layoutIds.put(R.layout.reader_menu_switch_chapter_comp, LAYOUT_READERMENUSWITCHCHAPTERCOMP);
        layoutIds.put(R.layout.reader_menu_timbre_comp, LAYOUT_READERMENUTIMBRECOMP);
        layoutIds.put(R.layout.reader_menu_title_comp, LAYOUT_READERMENUTITLECOMP);
        layoutIds.put(R.layout.reader_menu_tts_timbre_item_comp, LAYOUT_READERMENUTTSTIMBREITEMCOMP);
        layoutIds.put(R.layout.reader_menu_tts_timbre_list_comp, LAYOUT_READERMENUTTSTIMBRELISTCOMP);
        layoutIds.put(R.layout.reader_menu_turn_page_comp, LAYOUT_READERMENUTURNPAGECOMP);
        layoutIds.put(R.layout.reader_menu_turn_page_item_comp, LAYOUT_READERMENUTURNPAGEITEMCOMP);
        layoutIds.put(R.layout.reader_pay_way_comp, LAYOUT_READERPAYWAYCOMP);
        layoutIds.put(R.layout.reader_pay_way_item_comp, LAYOUT_READERPAYWAYITEMCOMP);
        layoutIds.put(R.layout.reader_recharge_comp, LAYOUT_READERRECHARGECOMP);
        layoutIds.put(R.layout.reader_short_main_menu_comp, LAYOUT_READERSHORTMAINMENUCOMP);
        layoutIds.put(R.layout.reader_short_menu_bg_comp, LAYOUT_READERSHORTMENUBGCOMP);
        layoutIds.put(R.layout.reader_short_menu_bg_item_comp, LAYOUT_READERSHORTMENUBGITEMCOMP);
        layoutIds.put(R.layout.reader_short_menu_bottom_control_comp, LAYOUT_READERSHORTMENUBOTTOMCONTROLCOMP);
        layoutIds.put(R.layout.reader_short_menu_font_size_comp, LAYOUT_READERSHORTMENUFONTSIZECOMP);
        layoutIds.put(R.layout.reader_short_menu_switch_progress_comp, LAYOUT_READERSHORTMENUSWITCHPROGRESSCOMP);
        layoutIds.put(R.layout.reader_short_menu_title_comp, LAYOUT_READERSHORTMENUTITLECOMP);
        layoutIds.put(R.layout.reader_single_order_dialog_comp, LAYOUT_READERSINGLEORDERDIALOGCOMP);
        layoutIds.put(R.layout.reader_status_comp, LAYOUT_READERSTATUSCOMP);
        layoutIds.put(R.layout.reader_story_catalog_dialog, LAYOUT_READERSTORYCATALOGDIALOG);
        layoutIds.put(R.layout.reader_story_catalog_item, LAYOUT_READERSTORYCATALOGITEM);
        layoutIds.put(R.layout.reader_story_collapse_btn_comp, LAYOUT_READERSTORYCOLLAPSEBTNCOMP);
        layoutIds.put(R.layout.reader_story_collapse_component, LAYOUT_READERSTORYCOLLAPSECOMPONENT);
        layoutIds.put(R.layout.reader_story_collapse_footer, LAYOUT_READERSTORYCOLLAPSEFOOTER);
        layoutIds.put(R.layout.reader_story_collapse_item, LAYOUT_READERSTORYCOLLAPSEITEM);
        layoutIds.put(R.layout.reader_story_refresh_footer, LAYOUT_READERSTORYREFRESHFOOTER);
        layoutIds.put(R.layout.reader_story_refresh_header, LAYOUT_READERSTORYREFRESHHEADER);
        layoutIds.put(R.layout.reader_top_status_comp, LAYOUT_READERTOPSTATUSCOMP);
        layoutIds.put(R.layout.reader_tts_back_to_current, LAYOUT_READERTTSBACKTOCURRENT);
        layoutIds.put(R.layout.reader_tts_main_menu_comp, LAYOUT_READERTTSMAINMENUCOMP);
        layoutIds.put(R.layout.reader_tts_secondary_menu_comp, LAYOUT_READERTTSSECONDARYMENUCOMP);
        // The 63 puts here have to match the 63 entries of InnerLayoutIdLookup one for one.
        // getLayoutId could resolve a tag to a resource id that is absent from this table, and
        // getDataBinder would then return null for it rather than throw.
        layoutIds.put(R.layout.reader_vip_order_dialog_comp, LAYOUT_READERVIPORDERDIALOGCOMP);
    }

    /**
     * Builds the binding for a layout whose inflated root is a single view. Trace: layoutId
     * R.layout.reader_status_comp maps to 50, the root's tag must then equal
     * "layout/reader_status_comp_0", and a ReaderStatusCompBindingImpl built from the view is
     * returned. An unlisted layoutId returns null without reading the view. A listed one with an
     * untagged root throws RuntimeException, and a listed one with any other tag throws
     * IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout resource not listed in layoutIds yields 0 here, which the next test rejects, so
        // such calls go straight to the final return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be in this table, so views of
            // unlisted layouts never need a tag, and a null view fails at getTag only for listed
            // layouts. A null tag gets its own RuntimeException, kept apart from a tag that is
            // present but wrong.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // All 63 constants have a case, and each case either returns or throws, so for a
            // listed layout control never reaches the null return at the end of the method.
            switch(localizedLayoutId) {
                // reader_activity is one of 19 layouts whose binding takes the bare view. None of
                // these 19 has a case in the View[] overload, which therefore returns null for
                // them.
                case  LAYOUT_READERACTIVITY: {
                    // The string literal is the receiver of equals, so a tag that is not a String,
                    // such as an Integer, just fails the match and ends in the
                    // IllegalArgumentException rather than a ClassCastException. Only the form
                    // ending in _0 matches; the same layout name with any other suffix is
                    // rejected.
                    if ("layout/reader_activity_0".equals(tag)) {
                        return new ReaderActivityBindingImpl(component, view);
                    }
                    // The message carries both the layout name and the received tag, so a view
                    // inflated from one layout but bound as another can be identified from the
                    // exception text alone.
                    throw new IllegalArgumentException("The tag for reader_activity is invalid. Received: " + tag);
                }
                // This layout is one of 44 that also have a case in the View[] overload. Here the
                // single view is wrapped in a one-element array, so the binding is built through
                // the same array-taking constructor form that the other overload uses.
                case  LAYOUT_READERAUTOPAYCHECKCOMP: {
                    if ("layout/reader_auto_pay_check_comp_0".equals(tag)) {
                        return new ReaderAutoPayCheckCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_auto_pay_check_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERBATCHORDERDIALOGCOMP: {
                    if ("layout/reader_batch_order_dialog_comp_0".equals(tag)) {
                        return new ReaderBatchOrderDialogCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_batch_order_dialog_comp is invalid. Received: " + tag);
                }
                // The two gear item layouts, 4 and 5, take the bare view, while the order dialog
                // (3) and recharge panel (6) around them are wrapped in arrays. This split matches
                // which of them the View[] overload also handles.
                case  LAYOUT_READERBATCHORDERGEARITEMCOMP: {
                    if ("layout/reader_batch_order_gear_item_comp_0".equals(tag)) {
                        return new ReaderBatchOrderGearItemCompBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reader_batch_order_gear_item_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERBATCHORDERINVALIDGEARITEMCOMP: {
                    if ("layout/reader_batch_order_invalid_gear_item_comp_0".equals(tag)) {
                        return new ReaderBatchOrderInvalidGearItemCompBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reader_batch_order_invalid_gear_item_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERBATCHORDERRECHARGECOMP: {
                    if ("layout/reader_batch_order_recharge_comp_0".equals(tag)) {
                        return new ReaderBatchOrderRechargeCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_batch_order_recharge_comp is invalid. Received: " + tag);
                }
                // The unlock group follows the order group's pattern: dialog 7 and recharge 9 are
                // wrapped, and gear item 8 passes the bare view.
                case  LAYOUT_READERBATCHUNLOCKDIALOGCOMP: {
                    if ("layout/reader_batch_unlock_dialog_comp_0".equals(tag)) {
                        return new ReaderBatchUnlockDialogCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_batch_unlock_dialog_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERBATCHUNLOCKGEARITEMCOMP: {
                    if ("layout/reader_batch_unlock_gear_item_comp_0".equals(tag)) {
                        return new ReaderBatchUnlockGearItemCompBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reader_batch_unlock_gear_item_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERBATCHUNLOCKRECHARGECOMP: {
                    if ("layout/reader_batch_unlock_recharge_comp_0".equals(tag)) {
                        return new ReaderBatchUnlockRechargeCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_batch_unlock_recharge_comp is invalid. Received: " + tag);
                }
                // The literal checked here must equal this layout's key in InnerLayoutIdLookup. If
                // the two differ, getLayoutId maps a tag to reader_blockview_story_introduce that
                // this check then rejects with IllegalArgumentException.
                case  LAYOUT_READERBLOCKVIEWSTORYINTRODUCE: {
                    if ("layout/reader_blockview_story_introduce_0".equals(tag)) {
                        return new ReaderBlockviewStoryIntroduceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reader_blockview_story_introduce is invalid. Received: " + tag);
                }
                // Among the book end layouts, 11, 12 and 14 are wrapped in arrays, while 13,
                // reader_book_end_recommend_comp, takes the bare view.
                case  LAYOUT_READERBOOKENDCOMP: {
                    if ("layout/reader_book_end_comp_0".equals(tag)) {
                        return new ReaderBookEndCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_book_end_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERBOOKENDCONTINUEREADCOMP: {
                    if ("layout/reader_book_end_continue_read_comp_0".equals(tag)) {
                        return new ReaderBookEndContinueReadCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_book_end_continue_read_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERBOOKENDRECOMMENDCOMP: {
                    if ("layout/reader_book_end_recommend_comp_0".equals(tag)) {
                        return new ReaderBookEndRecommendCompBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reader_book_end_recommend_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERBOOKENDSTATUSCOMP: {
                    if ("layout/reader_book_end_status_comp_0".equals(tag)) {
                        return new ReaderBookEndStatusCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_book_end_status_comp is invalid. Received: " + tag);
                }
                // In the catalog group the activity (15) and card status (16) take the bare view,
                // while item (17) and top (18) are wrapped and reappear in the View[] overload.
                case  LAYOUT_READERCATALOGACTIVITY: {
                    if ("layout/reader_catalog_activity_0".equals(tag)) {
                        return new ReaderCatalogActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reader_catalog_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_READERCATALOGCARDSTATUSCOMP: {
                    if ("layout/reader_catalog_card_status_comp_0".equals(tag)) {
                        return new ReaderCatalogCardStatusCompBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reader_catalog_card_status_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERCATALOGITEMCOMP: {
                    if ("layout/reader_catalog_item_comp_0".equals(tag)) {
                        return new ReaderCatalogItemCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_catalog_item_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERCATALOGTOPCOMP: {
                    if ("layout/reader_catalog_top_comp_0".equals(tag)) {
                        return new ReaderCatalogTopCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_catalog_top_comp is invalid. Received: " + tag);
                }
                // Chapter end book (19) takes the bare view; the six layouts that follow it, 20 to
                // 25, are all wrapped in arrays.
                case  LAYOUT_READERCHAPTERENDBOOKCOMP: {
                    if ("layout/reader_chapter_end_book_comp_0".equals(tag)) {
                        return new ReaderChapterEndBookCompBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reader_chapter_end_book_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERCHAPTERENDBOOKTAGCOMP: {
                    if ("layout/reader_chapter_end_book_tag_comp_0".equals(tag)) {
                        return new ReaderChapterEndBookTagCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_chapter_end_book_tag_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERCHAPTERENDCOMP: {
                    if ("layout/reader_chapter_end_comp_0".equals(tag)) {
                        return new ReaderChapterEndCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_chapter_end_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERCHAPTERENDSCORECOMP: {
                    if ("layout/reader_chapter_end_score_comp_0".equals(tag)) {
                        return new ReaderChapterEndScoreCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_chapter_end_score_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERCHAPTERENDTEXTLINKCOMP: {
                    if ("layout/reader_chapter_end_text_link_comp_0".equals(tag)) {
                        return new ReaderChapterEndTextLinkCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_chapter_end_text_link_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERCHAPTERPREVIEWORDERCOMP: {
                    if ("layout/reader_chapter_preview_order_comp_0".equals(tag)) {
                        return new ReaderChapterPreviewOrderCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_chapter_preview_order_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERCOMPBOTTOMSTATUS: {
                    if ("layout/reader_comp_bottom_status_0".equals(tag)) {
                        return new ReaderCompBottomStatusBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_comp_bottom_status is invalid. Received: " + tag);
                }
                // reader_main_menu_comp (26) takes the bare view, yet the menu pieces 27 to 34
                // after it are wrapped. A View[] call with the main menu's resource id therefore
                // returns null.
                case  LAYOUT_READERMAINMENUCOMP: {
                    if ("layout/reader_main_menu_comp_0".equals(tag)) {
                        return new ReaderMainMenuCompBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reader_main_menu_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERMENUBGCOMP: {
                    if ("layout/reader_menu_bg_comp_0".equals(tag)) {
                        return new ReaderMenuBgCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_menu_bg_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERMENUBGITEMCOMP: {
                    if ("layout/reader_menu_bg_item_comp_0".equals(tag)) {
                        return new ReaderMenuBgItemCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_menu_bg_item_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERMENUFONTSIZECOMP: {
                    if ("layout/reader_menu_font_size_comp_0".equals(tag)) {
                        return new ReaderMenuFontSizeCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_menu_font_size_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERMENUSEEKBARCOMP: {
                    if ("layout/reader_menu_seekbar_comp_0".equals(tag)) {
                        return new ReaderMenuSeekbarCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_menu_seekbar_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERMENUSPEECHRATECOMP: {
                    if ("layout/reader_menu_speech_rate_comp_0".equals(tag)) {
                        return new ReaderMenuSpeechRateCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_menu_speech_rate_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERMENUSWITCHCHAPTERCOMP: {
                    if ("layout/reader_menu_switch_chapter_comp_0".equals(tag)) {
                        return new ReaderMenuSwitchChapterCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_menu_switch_chapter_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERMENUTIMBRECOMP: {
                    if ("layout/reader_menu_timbre_comp_0".equals(tag)) {
                        return new ReaderMenuTimbreCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_menu_timbre_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERMENUTITLECOMP: {
                    if ("layout/reader_menu_title_comp_0".equals(tag)) {
                        return new ReaderMenuTitleCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_menu_title_comp is invalid. Received: " + tag);
                }
                // Both TTS timbre layouts, item 35 and list 36, take the bare view, whereas the
                // turn-page menu layouts 37 and 38 after them are wrapped.
                case  LAYOUT_READERMENUTTSTIMBREITEMCOMP: {
                    if ("layout/reader_menu_tts_timbre_item_comp_0".equals(tag)) {
                        return new ReaderMenuTtsTimbreItemCompBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reader_menu_tts_timbre_item_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERMENUTTSTIMBRELISTCOMP: {
                    if ("layout/reader_menu_tts_timbre_list_comp_0".equals(tag)) {
                        return new ReaderMenuTtsTimbreListCompBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reader_menu_tts_timbre_list_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERMENUTURNPAGECOMP: {
                    if ("layout/reader_menu_turn_page_comp_0".equals(tag)) {
                        return new ReaderMenuTurnPageCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_menu_turn_page_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERMENUTURNPAGEITEMCOMP: {
                    if ("layout/reader_menu_turn_page_item_comp_0".equals(tag)) {
                        return new ReaderMenuTurnPageItemCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_menu_turn_page_item_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERPAYWAYCOMP: {
                    if ("layout/reader_pay_way_comp_0".equals(tag)) {
                        return new ReaderPayWayCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_pay_way_comp is invalid. Received: " + tag);
                }
                // Pay way item (40) takes the bare view even though the pay way panel (39) and
                // recharge panel (41) on either side of it are wrapped.
                case  LAYOUT_READERPAYWAYITEMCOMP: {
                    if ("layout/reader_pay_way_item_comp_0".equals(tag)) {
                        return new ReaderPayWayItemCompBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reader_pay_way_item_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERRECHARGECOMP: {
                    if ("layout/reader_recharge_comp_0".equals(tag)) {
                        return new ReaderRechargeCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_recharge_comp is invalid. Received: " + tag);
                }
                // reader_short_main_menu_comp (42) takes the bare view, like the full main menu at
                // 26, while the six short-menu parts 43 to 48 are wrapped.
                case  LAYOUT_READERSHORTMAINMENUCOMP: {
                    if ("layout/reader_short_main_menu_comp_0".equals(tag)) {
                        return new ReaderShortMainMenuCompBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reader_short_main_menu_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERSHORTMENUBGCOMP: {
                    if ("layout/reader_short_menu_bg_comp_0".equals(tag)) {
                        return new ReaderShortMenuBgCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_short_menu_bg_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERSHORTMENUBGITEMCOMP: {
                    if ("layout/reader_short_menu_bg_item_comp_0".equals(tag)) {
                        return new ReaderShortMenuBgItemCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_short_menu_bg_item_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERSHORTMENUBOTTOMCONTROLCOMP: {
                    if ("layout/reader_short_menu_bottom_control_comp_0".equals(tag)) {
                        return new ReaderShortMenuBottomControlCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_short_menu_bottom_control_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERSHORTMENUFONTSIZECOMP: {
                    if ("layout/reader_short_menu_font_size_comp_0".equals(tag)) {
                        return new ReaderShortMenuFontSizeCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_short_menu_font_size_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERSHORTMENUSWITCHPROGRESSCOMP: {
                    if ("layout/reader_short_menu_switch_progress_comp_0".equals(tag)) {
                        return new ReaderShortMenuSwitchProgressCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_short_menu_switch_progress_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERSHORTMENUTITLECOMP: {
                    if ("layout/reader_short_menu_title_comp_0".equals(tag)) {
                        return new ReaderShortMenuTitleCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_short_menu_title_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERSINGLEORDERDIALOGCOMP: {
                    if ("layout/reader_single_order_dialog_comp_0".equals(tag)) {
                        return new ReaderSingleOrderDialogCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_single_order_dialog_comp is invalid. Received: " + tag);
                }
                // reader_status_comp (50) takes the bare view, unlike the single order dialog (49)
                // before it and the story catalog and collapse layouts (51 to 56) after it.
                case  LAYOUT_READERSTATUSCOMP: {
                    if ("layout/reader_status_comp_0".equals(tag)) {
                        return new ReaderStatusCompBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reader_status_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERSTORYCATALOGDIALOG: {
                    if ("layout/reader_story_catalog_dialog_0".equals(tag)) {
                        return new ReaderStoryCatalogDialogBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_story_catalog_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_READERSTORYCATALOGITEM: {
                    if ("layout/reader_story_catalog_item_0".equals(tag)) {
                        return new ReaderStoryCatalogItemBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_story_catalog_item is invalid. Received: " + tag);
                }
                case  LAYOUT_READERSTORYCOLLAPSEBTNCOMP: {
                    if ("layout/reader_story_collapse_btn_comp_0".equals(tag)) {
                        return new ReaderStoryCollapseBtnCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_story_collapse_btn_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERSTORYCOLLAPSECOMPONENT: {
                    if ("layout/reader_story_collapse_component_0".equals(tag)) {
                        return new ReaderStoryCollapseComponentBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_story_collapse_component is invalid. Received: " + tag);
                }
                case  LAYOUT_READERSTORYCOLLAPSEFOOTER: {
                    if ("layout/reader_story_collapse_footer_0".equals(tag)) {
                        return new ReaderStoryCollapseFooterBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_story_collapse_footer is invalid. Received: " + tag);
                }
                case  LAYOUT_READERSTORYCOLLAPSEITEM: {
                    if ("layout/reader_story_collapse_item_0".equals(tag)) {
                        return new ReaderStoryCollapseItemBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_story_collapse_item is invalid. Received: " + tag);
                }
                // The story refresh footer (57) and header (58) both take the bare view, and
                // neither has a View[] case.
                case  LAYOUT_READERSTORYREFRESHFOOTER: {
                    if ("layout/reader_story_refresh_footer_0".equals(tag)) {
                        return new ReaderStoryRefreshFooterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reader_story_refresh_footer is invalid. Received: " + tag);
                }
                case  LAYOUT_READERSTORYREFRESHHEADER: {
                    if ("layout/reader_story_refresh_header_0".equals(tag)) {
                        return new ReaderStoryRefreshHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reader_story_refresh_header is invalid. Received: " + tag);
                }
                // Top status (59) and the TTS back-to-current control (60) are wrapped, while the
                // two TTS menus that follow, 61 and 62, take the bare view.
                case  LAYOUT_READERTOPSTATUSCOMP: {
                    if ("layout/reader_top_status_comp_0".equals(tag)) {
                        return new ReaderTopStatusCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_top_status_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERTTSBACKTOCURRENT: {
                    if ("layout/reader_tts_back_to_current_0".equals(tag)) {
                        return new ReaderTtsBackToCurrentBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_tts_back_to_current is invalid. Received: " + tag);
                }
                case  LAYOUT_READERTTSMAINMENUCOMP: {
                    if ("layout/reader_tts_main_menu_comp_0".equals(tag)) {
                        return new ReaderTtsMainMenuCompBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reader_tts_main_menu_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERTTSSECONDARYMENUCOMP: {
                    if ("layout/reader_tts_secondary_menu_comp_0".equals(tag)) {
                        return new ReaderTtsSecondaryMenuCompBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reader_tts_secondary_menu_comp is invalid. Received: " + tag);
                }
                // The last case, 63, is wrapped. The switch has no default branch, and every
                // constant from 1 to 63 has a case above, so no listed layout can fall out of it.
                case  LAYOUT_READERVIPORDERDIALOGCOMP: {
                    if ("layout/reader_vip_order_dialog_comp_0".equals(tag)) {
                        return new ReaderVipOrderDialogCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for reader_vip_order_dialog_comp is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutIds does not list layoutId; null is this method's answer for a
        // layout it does not list.
        return null;
    }

    /**
     * Builds the binding for a layout given as an array of root views, with cases only for the 44
     * layouts whose binding classes take an array. Trace: R.layout.reader_menu_bg_comp gives
     * constant 27, views[0]'s tag must equal "layout/reader_menu_bg_comp_0", and the whole array
     * goes to ReaderMenuBgCompBindingImpl. R.layout.reader_activity gives constant 1, and the tag
     * is still checked for null, but no case matches, so null is returned.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so it cannot throw for any layout,
        // listed or not. The test also keeps the views[0] access below in range.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as in the single-view overload: a resource id not in layoutIds yields 0 and
        // skips to the final null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read, and the tags of views[1] onward are not checked
            // here. A null element at index 0 would fail at getTag.
            final Object tag = views[0].getTag();
            // As in the other overload, an untagged first view throws, even for the 19 listed
            // layouts that have no case below.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // 44 of the 63 constants appear here. The remaining 19 fall past the switch to the
            // null return, after the null-tag check above has already run.
            switch(localizedLayoutId) {
                // The caller's array reference goes to the constructor as received, with no length
                // check beyond the non-empty test at the top.
                case  LAYOUT_READERAUTOPAYCHECKCOMP: {
                    if ("layout/reader_auto_pay_check_comp_0".equals(tag)) {
                        return new ReaderAutoPayCheckCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_auto_pay_check_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERBATCHORDERDIALOGCOMP: {
                    if ("layout/reader_batch_order_dialog_comp_0".equals(tag)) {
                        return new ReaderBatchOrderDialogCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_batch_order_dialog_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERBATCHORDERRECHARGECOMP: {
                    if ("layout/reader_batch_order_recharge_comp_0".equals(tag)) {
                        return new ReaderBatchOrderRechargeCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_batch_order_recharge_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERBATCHUNLOCKDIALOGCOMP: {
                    if ("layout/reader_batch_unlock_dialog_comp_0".equals(tag)) {
                        return new ReaderBatchUnlockDialogCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_batch_unlock_dialog_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERBATCHUNLOCKRECHARGECOMP: {
                    if ("layout/reader_batch_unlock_recharge_comp_0".equals(tag)) {
                        return new ReaderBatchUnlockRechargeCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_batch_unlock_recharge_comp is invalid. Received: " + tag);
                }
                // reader_book_end_recommend_comp (13) has no case between this one and the status
                // case below, so it resolves to null in this overload.
                case  LAYOUT_READERBOOKENDCOMP: {
                    if ("layout/reader_book_end_comp_0".equals(tag)) {
                        return new ReaderBookEndCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_book_end_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERBOOKENDCONTINUEREADCOMP: {
                    if ("layout/reader_book_end_continue_read_comp_0".equals(tag)) {
                        return new ReaderBookEndContinueReadCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_book_end_continue_read_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERBOOKENDSTATUSCOMP: {
                    if ("layout/reader_book_end_status_comp_0".equals(tag)) {
                        return new ReaderBookEndStatusCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_book_end_status_comp is invalid. Received: " + tag);
                }
                // The catalog activity (15) and card status (16) have no case here, so this item
                // case follows the book end status case directly.
                case  LAYOUT_READERCATALOGITEMCOMP: {
                    if ("layout/reader_catalog_item_comp_0".equals(tag)) {
                        return new ReaderCatalogItemCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_catalog_item_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERCATALOGTOPCOMP: {
                    if ("layout/reader_catalog_top_comp_0".equals(tag)) {
                        return new ReaderCatalogTopCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_catalog_top_comp is invalid. Received: " + tag);
                }
                // Every layout from 20 to 25 has a case, matching the block of wrapped cases in
                // the single-view overload.
                case  LAYOUT_READERCHAPTERENDBOOKTAGCOMP: {
                    if ("layout/reader_chapter_end_book_tag_comp_0".equals(tag)) {
                        return new ReaderChapterEndBookTagCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_chapter_end_book_tag_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERCHAPTERENDCOMP: {
                    if ("layout/reader_chapter_end_comp_0".equals(tag)) {
                        return new ReaderChapterEndCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_chapter_end_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERCHAPTERENDSCORECOMP: {
                    if ("layout/reader_chapter_end_score_comp_0".equals(tag)) {
                        return new ReaderChapterEndScoreCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_chapter_end_score_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERCHAPTERENDTEXTLINKCOMP: {
                    if ("layout/reader_chapter_end_text_link_comp_0".equals(tag)) {
                        return new ReaderChapterEndTextLinkCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_chapter_end_text_link_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERCHAPTERPREVIEWORDERCOMP: {
                    if ("layout/reader_chapter_preview_order_comp_0".equals(tag)) {
                        return new ReaderChapterPreviewOrderCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_chapter_preview_order_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERCOMPBOTTOMSTATUS: {
                    if ("layout/reader_comp_bottom_status_0".equals(tag)) {
                        return new ReaderCompBottomStatusBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_comp_bottom_status is invalid. Received: " + tag);
                }
                // reader_main_menu_comp (26) is absent here, so the menu cases start at 27 and run
                // unbroken to 34.
                case  LAYOUT_READERMENUBGCOMP: {
                    if ("layout/reader_menu_bg_comp_0".equals(tag)) {
                        return new ReaderMenuBgCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_menu_bg_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERMENUBGITEMCOMP: {
                    if ("layout/reader_menu_bg_item_comp_0".equals(tag)) {
                        return new ReaderMenuBgItemCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_menu_bg_item_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERMENUFONTSIZECOMP: {
                    if ("layout/reader_menu_font_size_comp_0".equals(tag)) {
                        return new ReaderMenuFontSizeCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_menu_font_size_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERMENUSEEKBARCOMP: {
                    if ("layout/reader_menu_seekbar_comp_0".equals(tag)) {
                        return new ReaderMenuSeekbarCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_menu_seekbar_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERMENUSPEECHRATECOMP: {
                    if ("layout/reader_menu_speech_rate_comp_0".equals(tag)) {
                        return new ReaderMenuSpeechRateCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_menu_speech_rate_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERMENUSWITCHCHAPTERCOMP: {
                    if ("layout/reader_menu_switch_chapter_comp_0".equals(tag)) {
                        return new ReaderMenuSwitchChapterCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_menu_switch_chapter_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERMENUTIMBRECOMP: {
                    if ("layout/reader_menu_timbre_comp_0".equals(tag)) {
                        return new ReaderMenuTimbreCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_menu_timbre_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERMENUTITLECOMP: {
                    if ("layout/reader_menu_title_comp_0".equals(tag)) {
                        return new ReaderMenuTitleCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_menu_title_comp is invalid. Received: " + tag);
                }
                // The TTS timbre item and list layouts, 35 and 36, are skipped, so the turn-page
                // cases 37 and 38 follow directly after the menu title case.
                case  LAYOUT_READERMENUTURNPAGECOMP: {
                    if ("layout/reader_menu_turn_page_comp_0".equals(tag)) {
                        return new ReaderMenuTurnPageCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_menu_turn_page_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERMENUTURNPAGEITEMCOMP: {
                    if ("layout/reader_menu_turn_page_item_comp_0".equals(tag)) {
                        return new ReaderMenuTurnPageItemCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_menu_turn_page_item_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERPAYWAYCOMP: {
                    if ("layout/reader_pay_way_comp_0".equals(tag)) {
                        return new ReaderPayWayCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_pay_way_comp is invalid. Received: " + tag);
                }
                // reader_pay_way_item_comp (40) has no case, so this recharge case follows the pay
                // way case directly.
                case  LAYOUT_READERRECHARGECOMP: {
                    if ("layout/reader_recharge_comp_0".equals(tag)) {
                        return new ReaderRechargeCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_recharge_comp is invalid. Received: " + tag);
                }
                // The short-menu cases begin at 43 because the short main menu (42) has no case
                // here.
                case  LAYOUT_READERSHORTMENUBGCOMP: {
                    if ("layout/reader_short_menu_bg_comp_0".equals(tag)) {
                        return new ReaderShortMenuBgCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_short_menu_bg_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERSHORTMENUBGITEMCOMP: {
                    if ("layout/reader_short_menu_bg_item_comp_0".equals(tag)) {
                        return new ReaderShortMenuBgItemCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_short_menu_bg_item_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERSHORTMENUBOTTOMCONTROLCOMP: {
                    if ("layout/reader_short_menu_bottom_control_comp_0".equals(tag)) {
                        return new ReaderShortMenuBottomControlCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_short_menu_bottom_control_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERSHORTMENUFONTSIZECOMP: {
                    if ("layout/reader_short_menu_font_size_comp_0".equals(tag)) {
                        return new ReaderShortMenuFontSizeCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_short_menu_font_size_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERSHORTMENUSWITCHPROGRESSCOMP: {
                    if ("layout/reader_short_menu_switch_progress_comp_0".equals(tag)) {
                        return new ReaderShortMenuSwitchProgressCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_short_menu_switch_progress_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERSHORTMENUTITLECOMP: {
                    if ("layout/reader_short_menu_title_comp_0".equals(tag)) {
                        return new ReaderShortMenuTitleCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_short_menu_title_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERSINGLEORDERDIALOGCOMP: {
                    if ("layout/reader_single_order_dialog_comp_0".equals(tag)) {
                        return new ReaderSingleOrderDialogCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_single_order_dialog_comp is invalid. Received: " + tag);
                }
                // reader_status_comp (50) is skipped, so this story catalog dialog case follows
                // the single order dialog case.
                case  LAYOUT_READERSTORYCATALOGDIALOG: {
                    if ("layout/reader_story_catalog_dialog_0".equals(tag)) {
                        return new ReaderStoryCatalogDialogBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_story_catalog_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_READERSTORYCATALOGITEM: {
                    if ("layout/reader_story_catalog_item_0".equals(tag)) {
                        return new ReaderStoryCatalogItemBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_story_catalog_item is invalid. Received: " + tag);
                }
                case  LAYOUT_READERSTORYCOLLAPSEBTNCOMP: {
                    if ("layout/reader_story_collapse_btn_comp_0".equals(tag)) {
                        return new ReaderStoryCollapseBtnCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_story_collapse_btn_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERSTORYCOLLAPSECOMPONENT: {
                    if ("layout/reader_story_collapse_component_0".equals(tag)) {
                        return new ReaderStoryCollapseComponentBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_story_collapse_component is invalid. Received: " + tag);
                }
                case  LAYOUT_READERSTORYCOLLAPSEFOOTER: {
                    if ("layout/reader_story_collapse_footer_0".equals(tag)) {
                        return new ReaderStoryCollapseFooterBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_story_collapse_footer is invalid. Received: " + tag);
                }
                case  LAYOUT_READERSTORYCOLLAPSEITEM: {
                    if ("layout/reader_story_collapse_item_0".equals(tag)) {
                        return new ReaderStoryCollapseItemBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_story_collapse_item is invalid. Received: " + tag);
                }
                // The refresh footer and header (57, 58) have no case, so top status follows the
                // story collapse item case.
                case  LAYOUT_READERTOPSTATUSCOMP: {
                    if ("layout/reader_top_status_comp_0".equals(tag)) {
                        return new ReaderTopStatusCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_top_status_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_READERTTSBACKTOCURRENT: {
                    if ("layout/reader_tts_back_to_current_0".equals(tag)) {
                        return new ReaderTtsBackToCurrentBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_tts_back_to_current is invalid. Received: " + tag);
                }
                // The TTS main and secondary menus (61, 62) are skipped, which makes this VIP
                // order dialog case the last one.
                case  LAYOUT_READERVIPORDERDIALOGCOMP: {
                    if ("layout/reader_vip_order_dialog_comp_0".equals(tag)) {
                        return new ReaderVipOrderDialogCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for reader_vip_order_dialog_comp is invalid. Received: " + tag);
                }
            }
        }
        // Reached for resource ids not in layoutIds and for the 19 listed layouts without a case
        // here. Null and empty arrays have already returned at the top.
        return null;
    }

    /**
     * Maps a tag string back to its layout resource id, the inverse of the tag checks in
     * getDataBinder. Trace: "layout/reader_menu_title_comp_0" returns
     * R.layout.reader_menu_title_comp, which layoutIds then maps to 34. A null tag or any string
     * not in InnerLayoutIdLookup returns 0, the same zero that layoutIds uses for not found.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching InnerLayoutIdLookup, so the nested map is not
        // initialized for it. The map would give no entry for null anyway, since none is stored.
        if (tag == null) {
            return 0;
        }
        // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
        // 63 entries are built on the first call with a non-null tag, not when this mapper loads.
        // Matching uses exact string equality, so any difference in case or suffix is a miss.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A miss gives a null Integer, which becomes 0 here. Unboxing a hit cannot fail, because
        // every stored value is an autoboxed R.layout int.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the variable name for a binding-variable id. Only id 0 is stored, mapping to "_all",
     * and every other id returns null because SparseArray.get gives null for an absent key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // No range check is needed: SparseArray takes any int key, negative ones included, and
        // simply misses on ids it does not hold.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new list of eight mappers on every call, each one a new instance, in a fixed
     * order. The androidx base adapters mapper comes first, followed by seven mappers from com.dz
     * packages. The caller gets its own ArrayList, so changing it does not affect later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 8 equals the number of add calls below, so the list never grows while it is
        // being filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        // This class sits in androidx.databinding.library.baseAdapters and shares the simple name
        // DataBinderMapperImpl with this class, which is why every entry is written with its full
        // package.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The business base, bridge, repository and track packages come next, then foundation.ui
        // and the two platform packages. All eight classes share one simple name, so only the
        // package prefixes tell them apart.
        result.add(new com.dz.business.base.DataBinderMapperImpl());
        result.add(new com.dz.business.bridge.DataBinderMapperImpl());
        result.add(new com.dz.business.repository.DataBinderMapperImpl());
        result.add(new com.dz.business.track.DataBinderMapperImpl());
        result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
        result.add(new com.dz.platform.common.DataBinderMapperImpl());
        result.add(new com.dz.platform.pay.base.DataBinderMapperImpl());
        // The list holds only the eight mappers added above and never this mapper itself.
        return result;
    }

    /**
     * Table behind convertBrIdToString. As a nested class, its static initializer runs only when
     * sKeys is first read.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 1 matches the single entry put below.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Key 0 is the only binding-variable id listed, so convertBrIdToString yields "_all"
            // for 0 and null for any other id.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Table behind getLayoutId. It is keyed by the same tag strings that getDataBinder compares,
     * and its values are R.layout ids, which are the keys of layoutIds, so together the two tables
     * carry a tag to its local constant.
     */
    public static class InnerLayoutIdLookup {
        /**
         * 63 matches the number of entries; HashMap treats it only as an initial size and still
         * accepts every put.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

        static {
            // Each key ends in _0 and equals the literal in the corresponding switch case. Put
            // order does not matter, and if a key were put twice only its last value would be
            // kept.
            sKeys.put("layout/reader_activity_0", R.layout.reader_activity);
            sKeys.put("layout/reader_auto_pay_check_comp_0", R.layout.reader_auto_pay_check_comp);
            sKeys.put("layout/reader_batch_order_dialog_comp_0", R.layout.reader_batch_order_dialog_comp);
            sKeys.put("layout/reader_batch_order_gear_item_comp_0", R.layout.reader_batch_order_gear_item_comp);
            sKeys.put("layout/reader_batch_order_invalid_gear_item_comp_0", R.layout.reader_batch_order_invalid_gear_item_comp);
            sKeys.put("layout/reader_batch_order_recharge_comp_0", R.layout.reader_batch_order_recharge_comp);
            sKeys.put("layout/reader_batch_unlock_dialog_comp_0", R.layout.reader_batch_unlock_dialog_comp);
            sKeys.put("layout/reader_batch_unlock_gear_item_comp_0", R.layout.reader_batch_unlock_gear_item_comp);
            sKeys.put("layout/reader_batch_unlock_recharge_comp_0", R.layout.reader_batch_unlock_recharge_comp);
            sKeys.put("layout/reader_blockview_story_introduce_0", R.layout.reader_blockview_story_introduce);
            sKeys.put("layout/reader_book_end_comp_0", R.layout.reader_book_end_comp);
            sKeys.put("layout/reader_book_end_continue_read_comp_0", R.layout.reader_book_end_continue_read_comp);
            sKeys.put("layout/reader_book_end_recommend_comp_0", R.layout.reader_book_end_recommend_comp);
            sKeys.put("layout/reader_book_end_status_comp_0", R.layout.reader_book_end_status_comp);
            sKeys.put("layout/reader_catalog_activity_0", R.layout.reader_catalog_activity);
            sKeys.put("layout/reader_catalog_card_status_comp_0", R.layout.reader_catalog_card_status_comp);
            sKeys.put("layout/reader_catalog_item_comp_0", R.layout.reader_catalog_item_comp);
            sKeys.put("layout/reader_catalog_top_comp_0", R.layout.reader_catalog_top_comp);
            sKeys.put("layout/reader_chapter_end_book_comp_0", R.layout.reader_chapter_end_book_comp);
            sKeys.put("layout/reader_chapter_end_book_tag_comp_0", R.layout.reader_chapter_end_book_tag_comp);
            sKeys.put("layout/reader_chapter_end_comp_0", R.layout.reader_chapter_end_comp);
            sKeys.put("layout/reader_chapter_end_score_comp_0", R.layout.reader_chapter_end_score_comp);
            sKeys.put("layout/reader_chapter_end_text_link_comp_0", R.layout.reader_chapter_end_text_link_comp);
            sKeys.put("layout/reader_chapter_preview_order_comp_0", R.layout.reader_chapter_preview_order_comp);
            sKeys.put("layout/reader_comp_bottom_status_0", R.layout.reader_comp_bottom_status);
            sKeys.put("layout/reader_main_menu_comp_0", R.layout.reader_main_menu_comp);
            sKeys.put("layout/reader_menu_bg_comp_0", R.layout.reader_menu_bg_comp);
            sKeys.put("layout/reader_menu_bg_item_comp_0", R.layout.reader_menu_bg_item_comp);
            sKeys.put("layout/reader_menu_font_size_comp_0", R.layout.reader_menu_font_size_comp);
            sKeys.put("layout/reader_menu_seekbar_comp_0", R.layout.reader_menu_seekbar_comp);
            sKeys.put("layout/reader_menu_speech_rate_comp_0", R.layout.reader_menu_speech_rate_comp);
            sKeys.put("layout/reader_menu_switch_chapter_comp_0", R.layout.reader_menu_switch_chapter_comp);
            sKeys.put("layout/reader_menu_timbre_comp_0", R.layout.reader_menu_timbre_comp);
            sKeys.put("layout/reader_menu_title_comp_0", R.layout.reader_menu_title_comp);
            sKeys.put("layout/reader_menu_tts_timbre_item_comp_0", R.layout.reader_menu_tts_timbre_item_comp);
            sKeys.put("layout/reader_menu_tts_timbre_list_comp_0", R.layout.reader_menu_tts_timbre_list_comp);
            sKeys.put("layout/reader_menu_turn_page_comp_0", R.layout.reader_menu_turn_page_comp);
            sKeys.put("layout/reader_menu_turn_page_item_comp_0", R.layout.reader_menu_turn_page_item_comp);
            sKeys.put("layout/reader_pay_way_comp_0", R.layout.reader_pay_way_comp);
            sKeys.put("layout/reader_pay_way_item_comp_0", R.layout.reader_pay_way_item_comp);
            sKeys.put("layout/reader_recharge_comp_0", R.layout.reader_recharge_comp);
            sKeys.put("layout/reader_short_main_menu_comp_0", R.layout.reader_short_main_menu_comp);
            sKeys.put("layout/reader_short_menu_bg_comp_0", R.layout.reader_short_menu_bg_comp);
            sKeys.put("layout/reader_short_menu_bg_item_comp_0", R.layout.reader_short_menu_bg_item_comp);
            sKeys.put("layout/reader_short_menu_bottom_control_comp_0", R.layout.reader_short_menu_bottom_control_comp);
            sKeys.put("layout/reader_short_menu_font_size_comp_0", R.layout.reader_short_menu_font_size_comp);
            sKeys.put("layout/reader_short_menu_switch_progress_comp_0", R.layout.reader_short_menu_switch_progress_comp);
            sKeys.put("layout/reader_short_menu_title_comp_0", R.layout.reader_short_menu_title_comp);
            sKeys.put("layout/reader_single_order_dialog_comp_0", R.layout.reader_single_order_dialog_comp);
            sKeys.put("layout/reader_status_comp_0", R.layout.reader_status_comp);
            sKeys.put("layout/reader_story_catalog_dialog_0", R.layout.reader_story_catalog_dialog);
            sKeys.put("layout/reader_story_catalog_item_0", R.layout.reader_story_catalog_item);
            sKeys.put("layout/reader_story_collapse_btn_comp_0", R.layout.reader_story_collapse_btn_comp);
            sKeys.put("layout/reader_story_collapse_component_0", R.layout.reader_story_collapse_component);
            sKeys.put("layout/reader_story_collapse_footer_0", R.layout.reader_story_collapse_footer);
            sKeys.put("layout/reader_story_collapse_item_0", R.layout.reader_story_collapse_item);
            sKeys.put("layout/reader_story_refresh_footer_0", R.layout.reader_story_refresh_footer);
            sKeys.put("layout/reader_story_refresh_header_0", R.layout.reader_story_refresh_header);
            sKeys.put("layout/reader_top_status_comp_0", R.layout.reader_top_status_comp);
            sKeys.put("layout/reader_tts_back_to_current_0", R.layout.reader_tts_back_to_current);
            sKeys.put("layout/reader_tts_main_menu_comp_0", R.layout.reader_tts_main_menu_comp);
            sKeys.put("layout/reader_tts_secondary_menu_comp_0", R.layout.reader_tts_secondary_menu_comp);
            // Final entry; this map and layoutIds list the same 63 layouts. A layout listed here
            // but absent from layoutIds would get 0 from that table, so getDataBinder would return
            // null for it.
            sKeys.put("layout/reader_vip_order_dialog_comp_0", R.layout.reader_vip_order_dialog_comp);
        }
    }
}
