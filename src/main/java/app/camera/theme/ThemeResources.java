/*
 * Supplies fixed resource tables plus a few independent helpers. The attribute arrays list
 * attribute ids in the order a reader addresses them by position. The effect, overlay and texture
 * tables list drawable ids and their thumbnails, with a -1 or the none drawable at index 0 instead
 * of a real entry. The static helpers estimate remaining heap, compare objects with null handled,
 * and run filter and reduce passes that send values of an e_2 through a callback. The instance
 * methods serve the f1 interface and resync a CardView's round-rect background and shadow padding
 * with a given elevation; every field is static, so INSTANCE carries no state between calls.
 */
package app.camera.theme;

import android.os.Debug;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.measurement.f1;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.ha_2;
import com.google.android.gms.internal.measurement.i_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.x4_2;
import com.google.android.gms.internal.measurement.z3_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import cardview.CardViewDelegate;
import cardview.CardViewDelegateImpl;
import cardview.RoundRectDrawable;
import cardview.RoundRectDrawableWithShadow;

public class ThemeResources implements f1 {
    /**
     * Holds only app-level ids, 29 in all: position 0 is background and position 28 is
     * titleTextStyle. A reader that fetches values by index depends on this exact order, so
     * inserting or removing an entry shifts every later position. In every array here that mixes
     * them, framework android.R.attr ids come before app-level ones.
     */
    public static final int[] actionBarAttrs = {com.karumi.dexter.R.attr.background, com.karumi.dexter.R.attr.backgroundSplit, com.karumi.dexter.R.attr.backgroundStacked, com.karumi.dexter.R.attr.contentInsetEnd, com.karumi.dexter.R.attr.contentInsetEndWithActions, com.karumi.dexter.R.attr.contentInsetLeft, com.karumi.dexter.R.attr.contentInsetRight, com.karumi.dexter.R.attr.contentInsetStart, com.karumi.dexter.R.attr.contentInsetStartWithNavigation, com.karumi.dexter.R.attr.customNavigationLayout, com.karumi.dexter.R.attr.displayOptions, com.karumi.dexter.R.attr.divider, com.karumi.dexter.R.attr.elevation, com.karumi.dexter.R.attr.height, com.karumi.dexter.R.attr.hideOnContentScroll, com.karumi.dexter.R.attr.homeAsUpIndicator, com.karumi.dexter.R.attr.homeLayout, com.karumi.dexter.R.attr.icon, com.karumi.dexter.R.attr.indeterminateProgressStyle, com.karumi.dexter.R.attr.itemPadding, com.karumi.dexter.R.attr.logo, com.karumi.dexter.R.attr.navigationMode, com.karumi.dexter.R.attr.popupTheme, com.karumi.dexter.R.attr.progressBarPadding, com.karumi.dexter.R.attr.progressBarStyle, com.karumi.dexter.R.attr.subtitle, com.karumi.dexter.R.attr.subtitleTextStyle, com.karumi.dexter.R.attr.title, com.karumi.dexter.R.attr.titleTextStyle};
    /**
     * Six entries: position 3 is height and position 5 is titleTextStyle. Several names also
     * appear in actionBarAttrs, but they sit at different positions, so an index from one array
     * cannot be reused for the other.
     */
    public static final int[] actionModeAttrs = {com.karumi.dexter.R.attr.background, com.karumi.dexter.R.attr.backgroundSplit, com.karumi.dexter.R.attr.closeItemLayout, com.karumi.dexter.R.attr.height, com.karumi.dexter.R.attr.subtitleTextStyle, com.karumi.dexter.R.attr.titleTextStyle};
    /**
     * The framework layout attribute is at index 0, followed by seven app-level entries ending
     * with singleChoiceItemLayout at index 7.
     */
    public static final int[] alertDialogAttrs = {android.R.attr.layout, com.karumi.dexter.R.attr.buttonIconDimen, com.karumi.dexter.R.attr.buttonPanelSideLayout, com.karumi.dexter.R.attr.listItemLayout, com.karumi.dexter.R.attr.listLayout, com.karumi.dexter.R.attr.multiChoiceItemLayout, com.karumi.dexter.R.attr.showTitle, com.karumi.dexter.R.attr.singleChoiceItemLayout};
    /**
     * A single entry, so the only valid position is 0.
     */
    public static final int[] allowStackingAttrs = {com.karumi.dexter.R.attr.allowStacking};
    /**
     * The framework checkMark is at index 0. The three following ids come from the app's own
     * generated R class rather than the library R class used by most arrays here; both resolve to
     * attribute ids in the same app.
     */
    public static final int[] appCompatCheckedTextViewAttrs = {android.R.attr.checkMark, app.camera15.iphone15.phone.camera.R.attr.checkMarkCompat, app.camera15.iphone15.phone.camera.R.attr.checkMarkTint, app.camera15.iphone15.phone.camera.R.attr.checkMarkTintMode};
    /**
     * Four positions: src 0, srcCompat 1, tint 2, tintMode 3.
     */
    public static final int[] appCompatImageViewAttrs = {android.R.attr.src, com.karumi.dexter.R.attr.srcCompat, com.karumi.dexter.R.attr.tint, com.karumi.dexter.R.attr.tintMode};
    /**
     * Four positions: framework thumb at 0, then tickMark 1, tickMarkTint 2 and tickMarkTintMode
     * 3.
     */
    public static final int[] appCompatSeekBarAttrs = {android.R.attr.thumb, com.karumi.dexter.R.attr.tickMark, com.karumi.dexter.R.attr.tickMarkTint, com.karumi.dexter.R.attr.tickMarkTintMode};
    /**
     * All seven ids are framework attributes: textAppearance at 0 and drawableEnd at 6. Left/right
     * and start/end drawables are separate entries, so a reader sees each pair independently.
     */
    public static final int[] appCompatTextHelperAttrs = {android.R.attr.textAppearance, android.R.attr.drawableTop, android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight, android.R.attr.drawableStart, android.R.attr.drawableEnd};
    /**
     * 22 entries: framework textAppearance at 0, then app-level names in alphabetical order
     * (autoSizeMaxTextSize at 1 through textLocale at 21). The ids are drawn from two R classes
     * interleaved by name, not grouped by class.
     */
    public static final int[] appCompatTextViewAttrs = {android.R.attr.textAppearance, com.karumi.dexter.R.attr.autoSizeMaxTextSize, com.karumi.dexter.R.attr.autoSizeMinTextSize, com.karumi.dexter.R.attr.autoSizePresetSizes, com.karumi.dexter.R.attr.autoSizeStepGranularity, com.karumi.dexter.R.attr.autoSizeTextType, app.camera15.iphone15.phone.camera.R.attr.drawableBottomCompat, app.camera15.iphone15.phone.camera.R.attr.drawableEndCompat, app.camera15.iphone15.phone.camera.R.attr.drawableLeftCompat, app.camera15.iphone15.phone.camera.R.attr.drawableRightCompat, app.camera15.iphone15.phone.camera.R.attr.drawableStartCompat, app.camera15.iphone15.phone.camera.R.attr.drawableTint, app.camera15.iphone15.phone.camera.R.attr.drawableTintMode, app.camera15.iphone15.phone.camera.R.attr.drawableTopCompat, app.camera15.iphone15.phone.camera.R.attr.emojiCompatEnabled, com.karumi.dexter.R.attr.firstBaselineToTopHeight, com.karumi.dexter.R.attr.fontFamily, com.karumi.dexter.R.attr.fontVariationSettings, com.karumi.dexter.R.attr.lastBaselineToBottomHeight, com.karumi.dexter.R.attr.lineHeight, com.karumi.dexter.R.attr.textAllCaps, app.camera15.iphone15.phone.camera.R.attr.textLocale};
    /**
     * The two framework attributes windowIsFloating and windowAnimationStyle take positions 0 and
     * 1. The app-level theme attributes follow in alphabetical order, from actionBarDivider to
     * windowNoTitle, so an attribute added later belongs at its alphabetical slot, and later
     * indices move.
     */
    public static final int[] appCompatThemeAttrs = {android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle, com.karumi.dexter.R.attr.actionBarDivider, com.karumi.dexter.R.attr.actionBarItemBackground, com.karumi.dexter.R.attr.actionBarPopupTheme, com.karumi.dexter.R.attr.actionBarSize, com.karumi.dexter.R.attr.actionBarSplitStyle, com.karumi.dexter.R.attr.actionBarStyle, com.karumi.dexter.R.attr.actionBarTabBarStyle, com.karumi.dexter.R.attr.actionBarTabStyle, com.karumi.dexter.R.attr.actionBarTabTextStyle, com.karumi.dexter.R.attr.actionBarTheme, com.karumi.dexter.R.attr.actionBarWidgetTheme, com.karumi.dexter.R.attr.actionButtonStyle, com.karumi.dexter.R.attr.actionDropDownStyle, com.karumi.dexter.R.attr.actionMenuTextAppearance, com.karumi.dexter.R.attr.actionMenuTextColor, com.karumi.dexter.R.attr.actionModeBackground, com.karumi.dexter.R.attr.actionModeCloseButtonStyle, app.camera15.iphone15.phone.camera.R.attr.actionModeCloseContentDescription, com.karumi.dexter.R.attr.actionModeCloseDrawable, com.karumi.dexter.R.attr.actionModeCopyDrawable, com.karumi.dexter.R.attr.actionModeCutDrawable, com.karumi.dexter.R.attr.actionModeFindDrawable, com.karumi.dexter.R.attr.actionModePasteDrawable, com.karumi.dexter.R.attr.actionModePopupWindowStyle, com.karumi.dexter.R.attr.actionModeSelectAllDrawable, com.karumi.dexter.R.attr.actionModeShareDrawable, com.karumi.dexter.R.attr.actionModeSplitBackground, com.karumi.dexter.R.attr.actionModeStyle, app.camera15.iphone15.phone.camera.R.attr.actionModeTheme, com.karumi.dexter.R.attr.actionModeWebSearchDrawable, com.karumi.dexter.R.attr.actionOverflowButtonStyle, com.karumi.dexter.R.attr.actionOverflowMenuStyle, com.karumi.dexter.R.attr.activityChooserViewStyle, com.karumi.dexter.R.attr.alertDialogButtonGroupStyle, com.karumi.dexter.R.attr.alertDialogCenterButtons, com.karumi.dexter.R.attr.alertDialogStyle, com.karumi.dexter.R.attr.alertDialogTheme, com.karumi.dexter.R.attr.autoCompleteTextViewStyle, com.karumi.dexter.R.attr.borderlessButtonStyle, com.karumi.dexter.R.attr.buttonBarButtonStyle, com.karumi.dexter.R.attr.buttonBarNegativeButtonStyle, com.karumi.dexter.R.attr.buttonBarNeutralButtonStyle, com.karumi.dexter.R.attr.buttonBarPositiveButtonStyle, com.karumi.dexter.R.attr.buttonBarStyle, com.karumi.dexter.R.attr.buttonStyle, com.karumi.dexter.R.attr.buttonStyleSmall, com.karumi.dexter.R.attr.checkboxStyle, com.karumi.dexter.R.attr.checkedTextViewStyle, com.karumi.dexter.R.attr.colorAccent, com.karumi.dexter.R.attr.colorBackgroundFloating, com.karumi.dexter.R.attr.colorButtonNormal, com.karumi.dexter.R.attr.colorControlActivated, com.karumi.dexter.R.attr.colorControlHighlight, com.karumi.dexter.R.attr.colorControlNormal, com.karumi.dexter.R.attr.colorError, com.karumi.dexter.R.attr.colorPrimary, com.karumi.dexter.R.attr.colorPrimaryDark, com.karumi.dexter.R.attr.colorSwitchThumbNormal, com.karumi.dexter.R.attr.controlBackground, com.karumi.dexter.R.attr.dialogCornerRadius, com.karumi.dexter.R.attr.dialogPreferredPadding, com.karumi.dexter.R.attr.dialogTheme, com.karumi.dexter.R.attr.dividerHorizontal, com.karumi.dexter.R.attr.dividerVertical, com.karumi.dexter.R.attr.dropDownListViewStyle, com.karumi.dexter.R.attr.dropdownListPreferredItemHeight, com.karumi.dexter.R.attr.editTextBackground, com.karumi.dexter.R.attr.editTextColor, com.karumi.dexter.R.attr.editTextStyle, com.karumi.dexter.R.attr.homeAsUpIndicator, com.karumi.dexter.R.attr.imageButtonStyle, com.karumi.dexter.R.attr.listChoiceBackgroundIndicator, app.camera15.iphone15.phone.camera.R.attr.listChoiceIndicatorMultipleAnimated, app.camera15.iphone15.phone.camera.R.attr.listChoiceIndicatorSingleAnimated, com.karumi.dexter.R.attr.listDividerAlertDialog, com.karumi.dexter.R.attr.listMenuViewStyle, com.karumi.dexter.R.attr.listPopupWindowStyle, com.karumi.dexter.R.attr.listPreferredItemHeight, com.karumi.dexter.R.attr.listPreferredItemHeightLarge, com.karumi.dexter.R.attr.listPreferredItemHeightSmall, app.camera15.iphone15.phone.camera.R.attr.listPreferredItemPaddingEnd, com.karumi.dexter.R.attr.listPreferredItemPaddingLeft, com.karumi.dexter.R.attr.listPreferredItemPaddingRight, app.camera15.iphone15.phone.camera.R.attr.listPreferredItemPaddingStart, com.karumi.dexter.R.attr.panelBackground, com.karumi.dexter.R.attr.panelMenuListTheme, com.karumi.dexter.R.attr.panelMenuListWidth, com.karumi.dexter.R.attr.popupMenuStyle, com.karumi.dexter.R.attr.popupWindowStyle, com.karumi.dexter.R.attr.radioButtonStyle, com.karumi.dexter.R.attr.ratingBarStyle, com.karumi.dexter.R.attr.ratingBarStyleIndicator, com.karumi.dexter.R.attr.ratingBarStyleSmall, com.karumi.dexter.R.attr.searchViewStyle, com.karumi.dexter.R.attr.seekBarStyle, com.karumi.dexter.R.attr.selectableItemBackground, com.karumi.dexter.R.attr.selectableItemBackgroundBorderless, com.karumi.dexter.R.attr.spinnerDropDownItemStyle, com.karumi.dexter.R.attr.spinnerStyle, com.karumi.dexter.R.attr.switchStyle, com.karumi.dexter.R.attr.textAppearanceLargePopupMenu, com.karumi.dexter.R.attr.textAppearanceListItem, com.karumi.dexter.R.attr.textAppearanceListItemSecondary, com.karumi.dexter.R.attr.textAppearanceListItemSmall, com.karumi.dexter.R.attr.textAppearancePopupMenuHeader, com.karumi.dexter.R.attr.textAppearanceSearchResultSubtitle, com.karumi.dexter.R.attr.textAppearanceSearchResultTitle, com.karumi.dexter.R.attr.textAppearanceSmallPopupMenu, com.karumi.dexter.R.attr.textColorAlertDialogListItem, com.karumi.dexter.R.attr.textColorSearchUrl, com.karumi.dexter.R.attr.toolbarNavigationButtonStyle, com.karumi.dexter.R.attr.toolbarStyle, com.karumi.dexter.R.attr.tooltipForegroundColor, com.karumi.dexter.R.attr.tooltipFrameBackground, com.karumi.dexter.R.attr.viewInflaterClass, com.karumi.dexter.R.attr.windowActionBar, com.karumi.dexter.R.attr.windowActionBarOverlay, com.karumi.dexter.R.attr.windowActionModeOverlay, com.karumi.dexter.R.attr.windowFixedHeightMajor, com.karumi.dexter.R.attr.windowFixedHeightMinor, com.karumi.dexter.R.attr.windowFixedWidthMajor, com.karumi.dexter.R.attr.windowFixedWidthMinor, com.karumi.dexter.R.attr.windowMinWidthMajor, com.karumi.dexter.R.attr.windowMinWidthMinor, com.karumi.dexter.R.attr.windowNoTitle};
    /**
     * Two positions: paddingBottomNoButtons 0, paddingTopNoTitle 1.
     */
    public static final int[] buttonBarLayoutAttrs = {com.karumi.dexter.R.attr.paddingBottomNoButtons, com.karumi.dexter.R.attr.paddingTopNoTitle};
    /**
     * Framework button at 0, the app's buttonCompat at 1, then buttonTint 2 and buttonTintMode 3.
     */
    public static final int[] compoundButtonAttrs = {android.R.attr.button, app.camera15.iphone15.phone.camera.R.attr.buttonCompat, com.karumi.dexter.R.attr.buttonTint, com.karumi.dexter.R.attr.buttonTintMode};
    /**
     * A single framework id, read at position 0.
     */
    public static final int[] layoutGravityAttrs = {android.R.attr.layout_gravity};
    /**
     * Five framework attributes (gravity through weightSum) occupy 0 to 4. divider is at 5,
     * dividerPadding 6, measureWithLargestChild 7 and showDividers 8.
     */
    public static final int[] linearLayoutCompatAttrs = {android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned, android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum, com.karumi.dexter.R.attr.divider, com.karumi.dexter.R.attr.dividerPadding, com.karumi.dexter.R.attr.measureWithLargestChild, com.karumi.dexter.R.attr.showDividers};
    /**
     * Horizontal offset at 0, vertical offset at 1.
     */
    public static final int[] listPopupWindowAttrs = {android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset};
    /**
     * Six framework attributes; checkableBehavior is the last, at index 5.
     */
    public static final int[] menuGroupAttrs = {android.R.attr.enabled, android.R.attr.id, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior};
    /**
     * Thirteen framework attributes (icon through onClick) fill 0 to 12. Ten app-level ones
     * follow, from actionLayout at 13 to tooltipText at 22.
     */
    public static final int[] menuItemAttrs = {android.R.attr.icon, android.R.attr.enabled, android.R.attr.id, android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut, android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick, com.karumi.dexter.R.attr.actionLayout, com.karumi.dexter.R.attr.actionProviderClass, com.karumi.dexter.R.attr.actionViewClass, com.karumi.dexter.R.attr.alphabeticModifiers, com.karumi.dexter.R.attr.contentDescription, com.karumi.dexter.R.attr.iconTint, com.karumi.dexter.R.attr.iconTintMode, com.karumi.dexter.R.attr.numericModifiers, com.karumi.dexter.R.attr.showAsAction, com.karumi.dexter.R.attr.tooltipText};
    /**
     * Seven framework attributes at 0 to 6, then preserveIconSpacing at 7 and subMenuArrow at 8.
     */
    public static final int[] menuViewAttrs = {android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance, android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground, android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha, com.karumi.dexter.R.attr.preserveIconSpacing, com.karumi.dexter.R.attr.subMenuArrow};
    /**
     * A single framework id, read at position 0.
     */
    public static final int[] minWidthAttrs = {android.R.attr.minWidth};
    /**
     * popupBackground 0, popupAnimationStyle 1, overlapAnchor 2.
     */
    public static final int[] popupWindowAttrs = {android.R.attr.popupBackground, android.R.attr.popupAnimationStyle, com.karumi.dexter.R.attr.overlapAnchor};
    /**
     * 27 entries: seven framework attributes (textAppearance through imeOptions) at 0 to 6, then
     * 20 app-level ones alphabetically from animateMenuItems at 7 to voiceIcon at 26. Ids from the
     * library R class and the app R class are interleaved.
     */
    public static final int[] searchViewAttrs = {android.R.attr.textAppearance, android.R.attr.focusable, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.hint, android.R.attr.inputType, android.R.attr.imeOptions, app.camera15.iphone15.phone.camera.R.attr.animateMenuItems, app.camera15.iphone15.phone.camera.R.attr.animateNavigationIcon, app.camera15.iphone15.phone.camera.R.attr.autoShowKeyboard, com.karumi.dexter.R.attr.closeIcon, com.karumi.dexter.R.attr.commitIcon, com.karumi.dexter.R.attr.defaultQueryHint, com.karumi.dexter.R.attr.goIcon, com.karumi.dexter.R.attr.headerLayout, app.camera15.iphone15.phone.camera.R.attr.hideNavigationIcon, com.karumi.dexter.R.attr.iconifiedByDefault, com.karumi.dexter.R.attr.layout, com.karumi.dexter.R.attr.queryBackground, com.karumi.dexter.R.attr.queryHint, com.karumi.dexter.R.attr.searchHintIcon, com.karumi.dexter.R.attr.searchIcon, app.camera15.iphone15.phone.camera.R.attr.searchPrefixText, com.karumi.dexter.R.attr.submitBackground, com.karumi.dexter.R.attr.suggestionRowLayout, app.camera15.iphone15.phone.camera.R.attr.useDrawerArrowDrawable, com.karumi.dexter.R.attr.voiceIcon};
    /**
     * Four framework attributes at 0 to 3, then the app-level popupTheme at 4.
     */
    public static final int[] spinnerAttrs = {android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt, android.R.attr.dropDownWidth, com.karumi.dexter.R.attr.popupTheme};
    /**
     * Sixteen entries. fontFamily appears twice with different ids: the framework one at index 10
     * and the app-level one at 12. A reader must pick the position it wants. fontVariationSettings
     * is 13, textAllCaps 14 and textLocale 15.
     */
    public static final int[] textAppearanceAttrs = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, com.karumi.dexter.R.attr.fontFamily, com.karumi.dexter.R.attr.fontVariationSettings, com.karumi.dexter.R.attr.textAllCaps, app.camera15.iphone15.phone.camera.R.attr.textLocale};
    /**
     * Framework gravity and minHeight at 0 and 1. The app-level entries follow alphabetically,
     * buttonGravity at 2 through titleTextColor at 29.
     */
    public static final int[] toolbarAttrs = {android.R.attr.gravity, android.R.attr.minHeight, com.karumi.dexter.R.attr.buttonGravity, com.karumi.dexter.R.attr.collapseContentDescription, com.karumi.dexter.R.attr.collapseIcon, com.karumi.dexter.R.attr.contentInsetEnd, com.karumi.dexter.R.attr.contentInsetEndWithActions, com.karumi.dexter.R.attr.contentInsetLeft, com.karumi.dexter.R.attr.contentInsetRight, com.karumi.dexter.R.attr.contentInsetStart, com.karumi.dexter.R.attr.contentInsetStartWithNavigation, com.karumi.dexter.R.attr.logo, com.karumi.dexter.R.attr.logoDescription, com.karumi.dexter.R.attr.maxButtonHeight, com.karumi.dexter.R.attr.menu, com.karumi.dexter.R.attr.navigationContentDescription, com.karumi.dexter.R.attr.navigationIcon, com.karumi.dexter.R.attr.popupTheme, com.karumi.dexter.R.attr.subtitle, com.karumi.dexter.R.attr.subtitleTextAppearance, com.karumi.dexter.R.attr.subtitleTextColor, com.karumi.dexter.R.attr.title, com.karumi.dexter.R.attr.titleMargin, com.karumi.dexter.R.attr.titleMarginBottom, com.karumi.dexter.R.attr.titleMarginEnd, com.karumi.dexter.R.attr.titleMarginStart, com.karumi.dexter.R.attr.titleMarginTop, com.karumi.dexter.R.attr.titleMargins, com.karumi.dexter.R.attr.titleTextAppearance, com.karumi.dexter.R.attr.titleTextColor};
    /**
     * theme occurs twice: the framework id at 0 and the app-level id at 4, with focusable 1,
     * paddingEnd 2 and paddingStart 3 between them.
     */
    public static final int[] viewAttrs = {android.R.attr.theme, android.R.attr.focusable, com.karumi.dexter.R.attr.paddingEnd, com.karumi.dexter.R.attr.paddingStart, com.karumi.dexter.R.attr.theme};
    /**
     * background 0, backgroundTint 1, backgroundTintMode 2.
     */
    public static final int[] viewBackgroundHelperAttrs = {android.R.attr.background, com.karumi.dexter.R.attr.backgroundTint, com.karumi.dexter.R.attr.backgroundTintMode};
    /**
     * Three framework attributes: id 0, layout 1, inflatedId 2.
     */
    public static final int[] viewStubCompatAttrs = {android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId};
    /**
     * 23 drawable ids. Index 0 is the none drawable, and index n holds the effect_n thumbnail for
     * n from 1 to 22.
     */
    public static final int[] effectThumbIds = {app.camera15.iphone15.phone.camera.R.drawable.none, app.camera15.iphone15.phone.camera.R.drawable.effect_1_thumb, app.camera15.iphone15.phone.camera.R.drawable.effect_2_thumb, app.camera15.iphone15.phone.camera.R.drawable.effect_3_thumb, app.camera15.iphone15.phone.camera.R.drawable.effect_4_thumb, app.camera15.iphone15.phone.camera.R.drawable.effect_5_thumb, app.camera15.iphone15.phone.camera.R.drawable.effect_6_thumb, app.camera15.iphone15.phone.camera.R.drawable.effect_7_thumb, app.camera15.iphone15.phone.camera.R.drawable.effect_8_thumb, app.camera15.iphone15.phone.camera.R.drawable.effect_9_thumb, app.camera15.iphone15.phone.camera.R.drawable.effect_10_thumb, app.camera15.iphone15.phone.camera.R.drawable.effect_11_thumb, app.camera15.iphone15.phone.camera.R.drawable.effect_12_thumb, app.camera15.iphone15.phone.camera.R.drawable.effect_13_thumb, app.camera15.iphone15.phone.camera.R.drawable.effect_14_thumb, app.camera15.iphone15.phone.camera.R.drawable.effect_15_thumb, app.camera15.iphone15.phone.camera.R.drawable.effect_16_thumb, app.camera15.iphone15.phone.camera.R.drawable.effect_17_thumb, app.camera15.iphone15.phone.camera.R.drawable.effect_18_thumb, app.camera15.iphone15.phone.camera.R.drawable.effect_19_thumb, app.camera15.iphone15.phone.camera.R.drawable.effect_20_thumb, app.camera15.iphone15.phone.camera.R.drawable.effect_21_thumb, app.camera15.iphone15.phone.camera.R.drawable.effect_22_thumb};
    /**
     * 28 entries. Index 0 holds -1 instead of a drawable id, so code reading this table has to
     * test for it before loading a resource. Positions 1 to 24 hold overlay_01 to overlay_24, and
     * the next three positions hold overlay_26, overlay_27 and overlay_28; index 25 is overlay_26.
     */
    public static final int[] overlayIds = {-1, app.camera15.iphone15.phone.camera.R.drawable.overlay_01, app.camera15.iphone15.phone.camera.R.drawable.overlay_02, app.camera15.iphone15.phone.camera.R.drawable.overlay_03, app.camera15.iphone15.phone.camera.R.drawable.overlay_04, app.camera15.iphone15.phone.camera.R.drawable.overlay_05, app.camera15.iphone15.phone.camera.R.drawable.overlay_06, app.camera15.iphone15.phone.camera.R.drawable.overlay_07, app.camera15.iphone15.phone.camera.R.drawable.overlay_08, app.camera15.iphone15.phone.camera.R.drawable.overlay_09, app.camera15.iphone15.phone.camera.R.drawable.overlay_10, app.camera15.iphone15.phone.camera.R.drawable.overlay_11, app.camera15.iphone15.phone.camera.R.drawable.overlay_12, app.camera15.iphone15.phone.camera.R.drawable.overlay_13, app.camera15.iphone15.phone.camera.R.drawable.overlay_14, app.camera15.iphone15.phone.camera.R.drawable.overlay_15, app.camera15.iphone15.phone.camera.R.drawable.overlay_16, app.camera15.iphone15.phone.camera.R.drawable.overlay_17, app.camera15.iphone15.phone.camera.R.drawable.overlay_18, app.camera15.iphone15.phone.camera.R.drawable.overlay_19, app.camera15.iphone15.phone.camera.R.drawable.overlay_20, app.camera15.iphone15.phone.camera.R.drawable.overlay_21, app.camera15.iphone15.phone.camera.R.drawable.overlay_22, app.camera15.iphone15.phone.camera.R.drawable.overlay_23, app.camera15.iphone15.phone.camera.R.drawable.overlay_24, app.camera15.iphone15.phone.camera.R.drawable.overlay_26, app.camera15.iphone15.phone.camera.R.drawable.overlay_27, app.camera15.iphone15.phone.camera.R.drawable.overlay_28};
    /**
     * 28 entries, the same length as overlayIds. The none drawable is at index 0, and
     * overlay_k_thumb sits at index k+1: overlay_0_thumb is at 1 and overlay_26_thumb at 27.
     */
    public static final int[] overlayThumbIds = {app.camera15.iphone15.phone.camera.R.drawable.none, app.camera15.iphone15.phone.camera.R.drawable.overlay_0_thumb, app.camera15.iphone15.phone.camera.R.drawable.overlay_1_thumb, app.camera15.iphone15.phone.camera.R.drawable.overlay_2_thumb, app.camera15.iphone15.phone.camera.R.drawable.overlay_3_thumb, app.camera15.iphone15.phone.camera.R.drawable.overlay_4_thumb, app.camera15.iphone15.phone.camera.R.drawable.overlay_5_thumb, app.camera15.iphone15.phone.camera.R.drawable.overlay_6_thumb, app.camera15.iphone15.phone.camera.R.drawable.overlay_7_thumb, app.camera15.iphone15.phone.camera.R.drawable.overlay_8_thumb, app.camera15.iphone15.phone.camera.R.drawable.overlay_9_thumb, app.camera15.iphone15.phone.camera.R.drawable.overlay_10_thumb, app.camera15.iphone15.phone.camera.R.drawable.overlay_11_thumb, app.camera15.iphone15.phone.camera.R.drawable.overlay_12_thumb, app.camera15.iphone15.phone.camera.R.drawable.overlay_13_thumb, app.camera15.iphone15.phone.camera.R.drawable.overlay_14_thumb, app.camera15.iphone15.phone.camera.R.drawable.overlay_15_thumb, app.camera15.iphone15.phone.camera.R.drawable.overlay_16_thumb, app.camera15.iphone15.phone.camera.R.drawable.overlay_17_thumb, app.camera15.iphone15.phone.camera.R.drawable.overlay_18_thumb, app.camera15.iphone15.phone.camera.R.drawable.overlay_19_thumb, app.camera15.iphone15.phone.camera.R.drawable.overlay_20_thumb, app.camera15.iphone15.phone.camera.R.drawable.overlay_21_thumb, app.camera15.iphone15.phone.camera.R.drawable.overlay_22_thumb, app.camera15.iphone15.phone.camera.R.drawable.overlay_23_thumb, app.camera15.iphone15.phone.camera.R.drawable.overlay_24_thumb, app.camera15.iphone15.phone.camera.R.drawable.overlay_25_thumb, app.camera15.iphone15.phone.camera.R.drawable.overlay_26_thumb};
    /**
     * 24 entries: -1 at index 0 and values from 1 to 3 after it. Its length differs from the two
     * overlay tables above, so any index used with it must stay below 24.
     */
    public static final int[] overlayLevels = {-1, 2, 3, 2, 2, 3, 3, 2, 2, 2, 2, 2, 3, 3, 3, 2, 3, 3, 3, 2, 1, 1, 3, 2};
    /**
     * 24 entries, -1 at index 0 like overlayIds. File numbers are not in ascending order: index 4
     * holds texture_22 and index 22 holds texture_02. Position, not the number in the name,
     * decides which texture an index selects.
     */
    public static final int[] textureIds = {-1, app.camera15.iphone15.phone.camera.R.drawable.texture_01, app.camera15.iphone15.phone.camera.R.drawable.texture_03, app.camera15.iphone15.phone.camera.R.drawable.texture_04, app.camera15.iphone15.phone.camera.R.drawable.texture_22, app.camera15.iphone15.phone.camera.R.drawable.texture_05, app.camera15.iphone15.phone.camera.R.drawable.texture_06, app.camera15.iphone15.phone.camera.R.drawable.texture_07, app.camera15.iphone15.phone.camera.R.drawable.texture_08, app.camera15.iphone15.phone.camera.R.drawable.texture_09, app.camera15.iphone15.phone.camera.R.drawable.texture_10, app.camera15.iphone15.phone.camera.R.drawable.texture_26, app.camera15.iphone15.phone.camera.R.drawable.texture_11, app.camera15.iphone15.phone.camera.R.drawable.texture_12, app.camera15.iphone15.phone.camera.R.drawable.texture_13, app.camera15.iphone15.phone.camera.R.drawable.texture_23, app.camera15.iphone15.phone.camera.R.drawable.texture_14, app.camera15.iphone15.phone.camera.R.drawable.texture_15, app.camera15.iphone15.phone.camera.R.drawable.texture_16, app.camera15.iphone15.phone.camera.R.drawable.texture_18, app.camera15.iphone15.phone.camera.R.drawable.texture_19, app.camera15.iphone15.phone.camera.R.drawable.texture_21, app.camera15.iphone15.phone.camera.R.drawable.texture_02, app.camera15.iphone15.phone.camera.R.drawable.texture_24};
    /**
     * 24 entries, the same length as textureIds. The none drawable is at index 0 and
     * texture_k_thumb at index k+1, up to texture_22_thumb at 23.
     */
    public static final int[] textureThumbIds = {app.camera15.iphone15.phone.camera.R.drawable.none, app.camera15.iphone15.phone.camera.R.drawable.texture_0_thumb, app.camera15.iphone15.phone.camera.R.drawable.texture_1_thumb, app.camera15.iphone15.phone.camera.R.drawable.texture_2_thumb, app.camera15.iphone15.phone.camera.R.drawable.texture_3_thumb, app.camera15.iphone15.phone.camera.R.drawable.texture_4_thumb, app.camera15.iphone15.phone.camera.R.drawable.texture_5_thumb, app.camera15.iphone15.phone.camera.R.drawable.texture_6_thumb, app.camera15.iphone15.phone.camera.R.drawable.texture_7_thumb, app.camera15.iphone15.phone.camera.R.drawable.texture_8_thumb, app.camera15.iphone15.phone.camera.R.drawable.texture_9_thumb, app.camera15.iphone15.phone.camera.R.drawable.texture_10_thumb, app.camera15.iphone15.phone.camera.R.drawable.texture_11_thumb, app.camera15.iphone15.phone.camera.R.drawable.texture_12_thumb, app.camera15.iphone15.phone.camera.R.drawable.texture_13_thumb, app.camera15.iphone15.phone.camera.R.drawable.texture_14_thumb, app.camera15.iphone15.phone.camera.R.drawable.texture_15_thumb, app.camera15.iphone15.phone.camera.R.drawable.texture_16_thumb, app.camera15.iphone15.phone.camera.R.drawable.texture_17_thumb, app.camera15.iphone15.phone.camera.R.drawable.texture_18_thumb, app.camera15.iphone15.phone.camera.R.drawable.texture_19_thumb, app.camera15.iphone15.phone.camera.R.drawable.texture_20_thumb, app.camera15.iphone15.phone.camera.R.drawable.texture_21_thumb, app.camera15.iphone15.phone.camera.R.drawable.texture_22_thumb};

    /**
     * The class has no instance fields, so this one shared object is enough for callers of a_6 and
     * updateCardPadding.
     */
    public static final ThemeResources INSTANCE = new ThemeResources();

    /**
     * Estimates bytes still available: the Java heap limit minus the Java heap in use, minus
     * native heap allocation. Each long is converted to double before the arithmetic.
     */
    public static double getHeapHeadroom() {
        double maxMemory = Runtime.getRuntime().maxMemory();
        double totalMemory = Runtime.getRuntime().totalMemory();
        double freeMemory = Runtime.getRuntime().freeMemory();
        Double.isNaN(totalMemory);
        Double.isNaN(freeMemory);
        Double.isNaN(maxMemory);
        // Native allocations are subtracted from the same budget, so heavy native use can push the
        // result below zero.
        double nativeHeapAllocatedSize = Debug.getNativeHeapAllocatedSize();
        Double.isNaN(nativeHeapAllocatedSize);
        // Example: max 256 MB, total 128 MB, free 32 MB gives 96 MB used and 160 MB Java headroom;
        // with 40 MB native allocated the result is 120 MB, in bytes.
        return (maxMemory - (totalMemory - freeMemory)) - nativeHeapAllocatedSize;
    }

    /**
     * Null-tolerant equality with the same rule as java.util.Objects.equals. Two nulls match
     * through ==, a null first against a non-null second gives false, and otherwise
     * first.equals(second) decides, so the result follows that class's equals.
     */
    public static boolean objectsEqual(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    // Calls the callback for every present element; stops at a result equal to stopValue and keeps
    // results equal to keepValue (or all results when keepValue is null).
    public static com.google.android.gms.internal.measurement.e_2 filterArray(com.google.android.gms.internal.measurement.e_2 array, z3_2 scope, n_2 callback, Boolean stopValue, Boolean keepValue) {
        // The result collects only the values the callback returns, never the original values read
        // from the input array.
        com.google.android.gms.internal.measurement.e_2 result = new com.google.android.gms.internal.measurement.e_2();
        Iterator iterator = array.o();
        while (iterator.hasNext()) {
            // Every value the iterator yields is cast to Integer, so a non-Integer value throws
            // ClassCastException.
            int index = (Integer) iterator.next();
            // Positions for which s returns false are skipped without calling the callback.
            if (array.s(index)) {
                // The callback gets three arguments in order: the value from l(index), the index
                // converted to double and wrapped in an h_2, and the source array itself.
                o_2 value = callback.a(scope, Arrays.asList(new o_2[]{array.l(index), new com.google.android.gms.internal.measurement.h_2((double) index), array}));
                // If stopValue is null, equals(null) is false under the Object.equals contract, so
                // the loop never stops early. On a stop, the stopping value is not added.
                if (value.h().equals(stopValue)) {
                    return result;
                }
                // The kept value is passed to r under its original index, so positions keep their
                // numbers and gaps remain. Example: results true, false, true at indices 0, 1, 2
                // with keepValue TRUE and no stopValue call r for 0 and 2. With stopValue FALSE,
                // only 0 is added before the loop returns at 1.
                if (keepValue == null || value.h().equals(keepValue)) {
                    result.r(index, value);
                }
            }
        }
        return result;
    }

    /**
     * Folds array values through a callback, from the first index when forward is true and from
     * the last otherwise. args holds the callback and, when two arguments are given, an initial
     * value. The result is the last value the callback returned, or the seed if the callback never
     * ran.
     */
    public static o_2 reduceArray(com.google.android.gms.internal.measurement.e_2 array, z3_2 scope, ArrayList args, boolean forward) {
        o_2 accumulator;
        x4_2.i("reduce", 1, args);
        x4_2.j("reduce", 2, args);
        // The first argument is passed through scope.b before the type check, so the value tested
        // below is that call's result, not the raw argument.
        o_2 callbackValue = scope.b((o_2) args.get(0));
        if (callbackValue instanceof i_2) {
            // Only a size of exactly 2 supplies an initial value; any other size seeds the
            // accumulator from the array itself.
            if (args.size() == 2) {
                o_2 initialValue = scope.b((o_2) args.get(1));
                // An initial value that is a g_2 is rejected before any callback runs.
                if (initialValue instanceof com.google.android.gms.internal.measurement.g_2) {
                    throw new IllegalArgumentException("Failed to parse initial value");
                }
                accumulator = initialValue;
            } else if (array.k() == 0) {
                throw new IllegalStateException("Empty array with no initial value error");
            } else {
                accumulator = null;
            }
            i_2 callback = (i_2) callbackValue;
            int length = array.k();
            // i is the start position, i2 the last position to visit and i3 the step. Example:
            // length 3 backward gives i=2, i2=0, i3=-1.
            int i = forward ? 0 : length - 1;
            int i2 = forward ? length - 1 : 0;
            int i3 = forward ? 1 : -1;
            // The seed is read from the start position and the loop begins one step later, so the
            // callback is never applied to the seed's own position.
            if (accumulator == null) {
                accumulator = array.l(i);
                i += i3;
            }
            // Multiplying by the step turns one test into i <= i2 when moving forward and i >= i2
            // when moving backward. Continuing the backward example with the seed taken from 2:
            // positions 1 and 0 are visited, then at i=-1 the product is -1 and the loop ends.
            while ((i2 - i) * i3 >= 0) {
                // Positions for which s is false are skipped, but i still advances so the walk
                // keeps its direction.
                if (array.s(i)) {
                    // Each call receives the running accumulator, the value at i, the index as an
                    // h_2 and the array, and its result replaces the accumulator.
                    accumulator = callback.a(scope, Arrays.asList(new o_2[]{accumulator, array.l(i), new com.google.android.gms.internal.measurement.h_2((double) i), array}));
                    // A g_2 result aborts the whole reduction with an exception rather than being
                    // returned.
                    if (accumulator instanceof com.google.android.gms.internal.measurement.g_2) {
                        throw new IllegalStateException("Reduce operation failed");
                    }
                }
                i += i3;
            }
            return accumulator;
        }
        // Reached only when the evaluated first argument is not an i_2, after the argument checks
        // above have run.
        throw new IllegalArgumentException("Callback should be a method");
    }

    /**
     * Implements f1 by returning ha_2.q.a().B() as an Object; this method reads and writes no
     * field of this class.
     */
    @Override
    public Object a_6() {
        List flags = h1_2.a;
        return ha_2.q.a().B();
    }

    // Applies the elevation to the card background and updates the card's shadow padding.
    public void updateCardPadding(CardViewDelegate delegate, float elevation) {
        // The delegate must be a CardViewDelegateImpl whose cardBackground is a RoundRectDrawable;
        // any other type throws ClassCastException at these casts.
        CardViewDelegateImpl cardDelegate = (CardViewDelegateImpl) delegate;
        RoundRectDrawable background = (RoundRectDrawable) cardDelegate.cardBackground;
        boolean useCompatPadding = cardDelegate.cardView.getUseCompatPadding();
        CardView view = cardDelegate.cardView;
        boolean preventCornerOverlap = view.getPreventCornerOverlap();
        // The drawable is rebuilt only when the elevation or either card flag differs from what it
        // already holds, so repeated calls with the same values skip the bounds update and redraw.
        // Floats are compared exactly.
        if (elevation != background.padding || background.insetForPadding != useCompatPadding || background.insetForRadius != preventCornerOverlap) {
            // All three fields are written before updateBounds runs, so the recomputation sees the
            // new values together; invalidateSelf then asks the drawable's callback to redraw.
            background.padding = elevation;
            background.insetForPadding = useCompatPadding;
            background.insetForRadius = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        // Without compat padding, the shadow padding is cleared to zero on all four sides whatever
        // the elevation.
        if (!view.getUseCompatPadding()) {
            cardDelegate.setShadowPadding(0, 0, 0, 0);
        } else {
            // After the sync above, the background's padding equals the elevation passed in, so
            // this padding is the new elevation.
            float padding = background.padding;
            float radius = background.radius;
            float horizontal;
            if (view.getPreventCornerOverlap()) {
                // With corner-overlap prevention, (1 - COS_45) times the corner radius is added to
                // the elevation, so a larger radius widens the horizontal padding. Without it, the
                // padding equals the elevation alone.
                horizontal = (float) ((1.0 - RoundRectDrawableWithShadow.COS_45) * radius + padding);
            } else {
                horizontal = padding;
            }
            // Rounding up keeps a fractional padding from being truncated: an elevation of 4.2
            // without corner-overlap prevention gives 5 pixels.
            int horizontalPadding = (int) Math.ceil(horizontal);
            // The vertical padding comes from calculateVerticalPadding with the same padding,
            // radius and flag, and is also rounded up.
            int verticalPadding = (int) Math.ceil(RoundRectDrawableWithShadow.calculateVerticalPadding(padding, radius, view.getPreventCornerOverlap()));
            // The horizontal value fills the first and third arguments and the vertical value the
            // second and fourth, so opposite sides always match.
            cardDelegate.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
    }
}
