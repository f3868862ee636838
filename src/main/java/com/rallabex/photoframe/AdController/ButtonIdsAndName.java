/*
 * Defines string constants, grouped by screen, that name the controls a user can tap across the
 * app, so callers pass a named field instead of typing the text. The class holds no state and no
 * methods. Every member is a public static final String set from a literal, which makes it a
 * compile-time constant that the Java compiler copies into each class that reads it. After
 * changing a value, every reading class must be recompiled or it keeps the old text. Renaming a
 * field breaks those readers at compile time rather than at run time.
 */
package com.rallabex.photoframe.AdController;

/**
 * Only static members are declared, so callers reach every label through the class name and
 * nothing here needs an instance.
 */
public class ButtonIdsAndName {

    // Homepage-AiBanners
    public static final String HOMEPAGE_BANNER_CLICK = "Homepage_AI_Banners";
    // Homepage Buttons
    public static final String HOMEPAGE_PHOTO_FRAME_ICON_CLICK = "Homepage_Photoframes_Button";
    /**
     * A field's name and its text are independent: these fields end in ICON_CLICK while their
     * values end in _Button. Code that compares labels sees only the text, so renaming a field
     * never changes what is passed on, and editing a value does.
     */
    public static final String HOMEPAGE_AI_GENERATED_FRAMES_ICON_CLICK = "Homepage_AI_Generated_Frames_Button";
    public static final String HOMEPAGE_COLLAGE_MAKER_ICON_CLICK = "Homepage_CollageMaker_Button";
    public static final String HOMEPAGE_PFP_CREATOR_ICON_CLICK = "Homepage_PfpCreator_Button";
    public static final String HOMEPAGE_LAYOUT_ICON_CLICK = "Homepage_Layout_Button";
    public static final String HOMEPAGE_TEMPLATES_ICON_CLICK = "Homepage_Templates_Button";
    public static final String HOMEPAGE_IMAGE_BORDER_ICON_CLICK = "Homepage_ImageBorder_Button";
    public static final String HOMEPAGE_TODAY_SPECIAL_ICON_CLICK = "Homepage_TodaySpecial_Button";
    /**
     * These two banner labels sit in the button group, but their values end in _Banner rather than
     * _Button, which keeps them apart from the entries above when values are compared as text.
     */
    public static final String HOMEPAGE_AI_POLAROID_BANNER_CLICK = "Homepage_AI_Polaroid_Banner";
    public static final String HOMEPAGE_AI_GENERATED_BG_BANNER_CLICK = "Homepage_AI_Generated_Bg_Banner";
    // Homepage All Categories
    public static final String HOMEPAGE_ALL_CATEGORY_THUMB_CLICK = "Homepage_All_Categories_Thumb_Click";

    // Photoframes Category
    public static final String FRAMES_ACTIVITY_BACK_ICON_CLICK = "FramesActivity_Back_Button_Click";
    /**
     * The value spells out All_Categories, while several later groups use the singular
     * All_Category; any code matching on these strings has to use each exact spelling.
     */
    public static final String FRAMES_ACTIVITY_CATEGORY_THUMB_CLICK = "FramesActivity_All_Categories_Thumb_Click";
    // Choose Frame
    public static final String CHOOSE_FRAMES_ACTIVITY_BACK_ICON_CLICK = "ChooseFrames_Back_Button_Click";
    /**
     * Values are case-sensitive text, so a consumer comparing with equals treats
     * ChooseFrames_Thumb_Click and any variant with different casing as separate labels.
     */
    public static final String CHOOSE_FRAMES_ACTIVITY_THUMB_CLICK = "ChooseFrames_Thumb_Click";

    // AI GENERATED BG
    public static final String AI_GENERATED_BG_LIST_BACK_ICON_CLICK = "AiGeneratedBgListActivity_Back_Button_Click";
    /**
     * Unlike its sibling above, this value drops the Activity word and ends in _Click with no
     * _Button segment. Code that splits values on underscores should therefore not assume a fixed
     * number of parts.
     */
    public static final String AI_GENERATED_BG_LIST_ITEM_CLICK = "AiGeneratedBgListItem_Click";
    // Frames Edit Activity
    public static final String FRAMES_EDIT_ACTIVITY_BACK_ICON_CLICK = "FramesEditActivity_Back_Button_Click";
    /**
     * Every edit group in this file starts with a back label and then a next label before listing
     * its tool buttons. Here the tool values keep the full FramesEditActivity_ prefix even though
     * their field names shorten it to FRAMES_EDIT_.
     */
    public static final String FRAMES_EDIT_ACTIVITY_NEXT_ICON_CLICK = "FramesEditActivity_Next_Button_Click";
    public static final String FRAMES_EDIT_BG_REMOVE_ICON_CLICK = "FramesEditActivity_BgRemove_Button_Click";
    public static final String FRAMES_EDIT_ADJUST_ICON_CLICK = "FramesEditActivity_Adjust_Button_Click";
    public static final String FRAMES_EDIT_INVERT_ICON_CLICK = "FramesEditActivity_Invert_Button_Click";
    public static final String FRAMES_EDIT_HUE_ICON_CLICK = "FramesEditActivity_Hue_Button_Click";
    public static final String FRAMES_EDIT_STICKER_ICON_CLICK = "FramesEditActivity_Sticker_Button_Click";
    public static final String FRAMES_EDIT_FAVOURITE_ICON_CLICK = "FramesEditActivity_Favourite_Button_Click";
    /**
     * The Edit_Frame and Edit_Photo values end in _Click without a _Button segment, unlike the
     * tool icons declared above them in the same group.
     */
    public static final String FRAMES_EDIT_EDIT_FRAME_BUTTON_CLICK = "FramesEditActivity_Edit_Frame_Click";
    public static final String FRAMES_EDIT_EDIT_PHOTO_BUTTON_CLICK = "FramesEditActivity_Edit_Photo_Click";


    // AI GENERATED FRAMES
    public static final String AI_GENERATED_FRAMES_LIST_ACTIVITY_BACK_BUTTON_CLICK = "AiGeneratedFramesListActivity_Back_Button_Click";
    /**
     * The thumb value ends in _Thumb_Click, the same ending the other list screens use, so
     * thumbnails across screens share a common suffix while differing by prefix.
     */
    public static final String AI_GENERATED_FRAMES_LIST_ACTIVITY_THUMB_CLICK = "AiGeneratedFramesListActivity_Thumb_Click";

    // Collage Activities
    public static final String COLLAGE_CATEGORY_ACTIVITY_BACK_ICON_CLICK = "CollageCategoryActivity_Back_Button_Click";
    /**
     * Custom collage is a single entry and its value has no _Thumb segment, while the frame, shape
     * and free style entries below it do carry _Thumb_Click.
     */
    public static final String COLLAGE_CATEGORY_ACTIVITY_CUSTOM_COLLAGE_CLICK = "CollageCategoryActivity_Custom_Collage_Click";
    public static final String COLLAGE_CATEGORY_ACTIVITY_FRAME_COLLAGE_CLICK = "CollageCategoryActivity_Frame_Collage_Thumb_Click";
    public static final String COLLAGE_CATEGORY_ACTIVITY_SHAPE_COLLAGE_CLICK = "CollageCategoryActivity_shape_Collage_Thumb_Click";
    public static final String COLLAGE_CATEGORY_ACTIVITY_FREE_STYLE_CLICK = "CollageCategoryActivity_Free_Style_Thumb_Click";


    // Frame Collage - All Category
    public static final String FRAME_COLLAGE_ALL_CATEGORY_THUMB_CLICK = "FrameCollage_All_Category_Thumb_Click";
    /**
     * In this group the thumb label is declared before the back label, the reverse of most groups.
     * Declaration order has no effect, because each constant is read by name.
     */
    public static final String FRAME_COLLAGE_ALL_CATEGORY_BACK_ICON_CLICK = "FrameCollage_All_Category_Back_Button_Click";
    // Frame Collage - Edit Activity
    public static final String FRAME_COLLAGE_EDIT_ACTIVITY_BACK_ICON_CLICK = "FrameCollage_EditActivity_Back_Button_Click";
    /**
     * The values in this group use FrameCollage_EditActivity_ with an underscore between the two
     * words, whereas the frames edit group above joins them as FramesEditActivity.
     */
    public static final String FRAME_COLLAGE_EDIT_ACTIVITY_NEXT_ICON_CLICK = "FrameCollage_EditActivity_Next_Button_Click";
    /**
     * The next three values share a Grid_ stem before the tool name, so grid tools can be picked
     * out by that segment.
     */
    public static final String FRAME_COLLAGE_EDIT_ACTIVITY_GRID_STYLE_ICON_CLICK = "FrameCollage_EditActivity_Grid_Style_Button_Click";
    public static final String FRAME_COLLAGE_EDIT_ACTIVITY_GRID_EFFECT_ICON_CLICK = "FrameCollage_EditActivity_Grid_Effect_Button_Click";
    public static final String FRAME_COLLAGE_EDIT_ACTIVITY_GRID_BORDER_ICON_CLICK = "FrameCollage_EditActivity_Grid_Border_Button_Click";
    public static final String FRAME_COLLAGE_EDIT_ACTIVITY_PATTERN_ICON_CLICK = "FrameCollage_EditActivity_Pattern_Button_Click";
    public static final String FRAME_COLLAGE_EDIT_ACTIVITY_RATIO_ICON_CLICK = "FrameCollage_EditActivity_Ratio_Button_Click";
    public static final String FRAME_COLLAGE_EDIT_ACTIVITY_STICKER_ICON_CLICK = "FrameCollage_EditActivity_Sticker_Button_Click";
    public static final String FRAME_COLLAGE_EDIT_ACTIVITY_FRAME_ICON_CLICK = "FrameCollage_EditActivity_Frame_Button_Click";
    public static final String FRAME_COLLAGE_EDIT_ACTIVITY_BG_ICON_CLICK = "FrameCollage_EditActivity_Bg_Button_Click";
    public static final String FRAME_COLLAGE_EDIT_ACTIVITY_EDIT_ICON_CLICK = "FrameCollage_EditActivity_Edit_Button_Click";
    public static final String FRAME_COLLAGE_EDIT_ACTIVITY_COLOR_ICON_CLICK = "FrameCollage_EditActivity_Color_Button_Click";

    // Custom Collage Edit Activity
    public static final String CUSTOM_COLLAGE_EDIT_ACTIVITY_BACK_ICON_CLICK = "CustomCollage_EditActivity_Back_Button_Click";
    /**
     * The custom collage tools form a shorter set than the frame collage group, and its values use
     * the same CustomCollage_EditActivity_ stem for every entry.
     */
    public static final String CUSTOM_COLLAGE_EDIT_ACTIVITY_NEXT_ICON_CLICK = "CustomCollage_EditActivity_Next_Button_Click";
    /**
     * The word Seek sits where other groups put a tool name, so this label counts as a tool button
     * like its neighbours.
     */
    public static final String CUSTOM_COLLAGE_EDIT_ACTIVITY_SEEK_ICON_CLICK = "CustomCollage_EditActivity_Seek_Button_Click";
    public static final String CUSTOM_COLLAGE_EDIT_ACTIVITY_PATTERN_ICON_CLICK = "CustomCollage_EditActivity_Pattern_Button_Click";
    public static final String CUSTOM_COLLAGE_EDIT_ACTIVITY_RATIO_ICON_CLICK = "CustomCollage_EditActivity_Ratio_Button_Click";
    public static final String CUSTOM_COLLAGE_EDIT_ACTIVITY_BG_ICON_CLICK = "CustomCollage_EditActivity_Bg_Button_Click";
    public static final String CUSTOM_COLLAGE_EDIT_ACTIVITY_COLOR_ICON_CLICK = "CustomCollage_EditActivity_Color_Button_Click";

    // Free Style Collage Edit Activity
    public static final String FREESTYLE_COLLAGE_EDIT_ACTIVITY_BACK_ICON_CLICK = "FreeStyleCollage_EditActivity_Back_Button_Click";
    /**
     * The free style values are written FreeStyleCollage_ with no separator, while the field names
     * split it as FREESTYLE_COLLAGE_.
     */
    public static final String FREESTYLE_COLLAGE_EDIT_ACTIVITY_NEXT_ICON_CLICK = "FreeStyleCollage_EditActivity_Next_Button_Click";
    public static final String FREESTYLE_COLLAGE_EDIT_ACTIVITY_PATTERN_ICON_CLICK = "FreeStyleCollage_EditActivity_Pattern_Button_Click";
    public static final String FREESTYLE_COLLAGE_EDIT_ACTIVITY_POSTER_ICON_CLICK = "FreeStyleCollage_EditActivity_Poster_Button_Click";
    public static final String FREESTYLE_COLLAGE_EDIT_ACTIVITY_BG_ICON_CLICK = "FreeStyleCollage_EditActivity_Bg_Button_Click";
    public static final String FREESTYLE_COLLAGE_EDIT_ACTIVITY_COLOR_ICON_CLICK = "FreeStyleCollage_EditActivity_Color_Button_Click";
    public static final String FREESTYLE_COLLAGE_EDIT_ACTIVITY_EDIT_ICON_CLICK = "FreeStyleCollage_EditActivity_Edit_Button_Click";

    // Shape Collage Edit Activity
    public static final String SHAPE_COLLAGE_EDIT_ACTIVITY_BACK_ICON_CLICK = "ShapeCollage_EditActivity_Back_Button_Click";
    /**
     * Shape collage repeats most of the tool names used by the other collage editors, such as
     * Color, Pattern, Ratio, Bg and Edit. Prefixes alone keep them distinct, so a shared tool name
     * never makes two values equal.
     */
    public static final String SHAPE_COLLAGE_EDIT_ACTIVITY_NEXT_ICON_CLICK = "ShapeCollage_EditActivity_Next_Button_Click";
    public static final String SHAPE_COLLAGE_EDIT_ACTIVITY_COLOR_ICON_CLICK = "ShapeCollage_EditActivity_Color_Button_Click";
    public static final String SHAPE_COLLAGE_EDIT_ACTIVITY_PATTERN_ICON_CLICK = "ShapeCollage_EditActivity_Pattern_Button_Click";
    public static final String SHAPE_COLLAGE_EDIT_ACTIVITY_RATIO_ICON_CLICK = "ShapeCollage_EditActivity_Ratio_Button_Click";
    public static final String SHAPE_COLLAGE_EDIT_ACTIVITY_POSTER_ICON_CLICK = "ShapeCollage_EditActivity_Poster_Button_Click";
    public static final String SHAPE_COLLAGE_EDIT_ACTIVITY_BG_ICON_CLICK = "ShapeCollage_EditActivity_Bg_Button_Click";
    public static final String SHAPE_COLLAGE_EDIT_ACTIVITY_EDIT_ICON_CLICK = "ShapeCollage_EditActivity_Edit_Button_Click";
    // Save Activity
    public static final String SAVE_ACTIVITY_BACK_ICON_CLICK = "SaveActivity_Back_Button_Click";
    /**
     * The save screen has no next label, and its actions follow the back label directly.
     */
    public static final String SAVE_ACTIVITY_FIT_ICON_CLICK = "SaveActivity_Fit_Button_Click";
    public static final String SAVE_ACTIVITY_SAVE_ICON_CLICK = "SaveActivity_Save_Button_Click";
    public static final String SAVE_ACTIVITY_HOME_ICON_CLICK = "SaveActivity_Home_Button_Click";
    public static final String SAVE_ACTIVITY_SHARE_ICON_CLICK = "SaveActivity_Share_Button_Click";
    /**
     * SaveAsVideo is written as one camel-case word inside the value, so it stays a single
     * underscore-delimited segment.
     */
    public static final String SAVE_ACTIVITY_SAVE_AS_VIDEO_CLICK = "SaveActivity_SaveAsVideo_Button_Click";

    // ------------------------------ WARDROBE ------------------------------
    // Wardrobe - AI
    public static final String WARDROBE_REUSE_AI_PHOTO_FRAMES_CLICK = "Wardrobe_AiPhotoFrames_Click";
    /**
     * The field names carry REUSE, but the values do not. All eight wardrobe values follow the
     * form Wardrobe_ plus a camel-case name plus _Click, with no _Button segment.
     */
    public static final String WARDROBE_REUSE_AI_REALISTIC_BG_CLICK = "Wardrobe_AiRealisticBg_Click";
    public static final String WARDROBE_REUSE_AI_POLAROID_CLICK = "Wardrobe_AiPolaroid_Click";
    public static final String WARDROBE_REUSE_AI_GENERATED_BG_CLICK = "Wardrobe_AiGeneratedBg_Click";
    // Wardrobe - Categories
    public static final String WARDROBE_REUSE_PHOTO_FRAMES_CLICK = "Wardrobe_PhotoFrames_Click";
    /**
     * These category values drop the Ai prefix used in the group above, which keeps
     * Wardrobe_PhotoFrames_Click distinct from Wardrobe_AiPhotoFrames_Click.
     */
    public static final String WARDROBE_REUSE_TRENDING_CLICK = "Wardrobe_Trending_Click";
    public static final String WARDROBE_REUSE_PFP_CREATORS_CLICK = "Wardrobe_PfpCreators_Click";
    public static final String WARDROBE_REUSE_IMAGE_BORDER_CLICK = "Wardrobe_ImageBorder_Click";

    // ------------------------------ BORDER ------------------------------
    // Border Activities
    public static final String BORDER_ACTIVITY_BACK_BUTTON_CLICK = "BorderActivity_Back_Button_Click";
    /**
     * The value uses the singular All_Category, unlike the Homepage and FramesActivity values that
     * say All_Categories.
     */
    public static final String BORDER_ACTIVITY_ALL_CATEGORY_THUMB_CLICK = "BorderActivity_All_Category_Thumb_Click";
    // Border See All Activity
    public static final String BORDER_SEEALL_ACTIVITY_BACK_BUTTON_CLICK = "BorderSeeAllActivity_Back_Button_Click";
    /**
     * The see-all values join the words as BorderSeeAllActivity, while the field names split them
     * as SEEALL.
     */
    public static final String BORDER_SEEALL_ACTIVITY_THUMB_CLICK = "BorderSeeAllActivity_Thumb_Click";
    // Border Edit Activity
    public static final String BORDER_EDIT_ACTIVITY_BACK_ICON_CLICK = "BorderEditActivity_Back_Button_Click";
    /**
     * The border edit fields drop the ACTIVITY word after the back and next entries, but their
     * values keep the full BorderEditActivity_ prefix throughout.
     */
    public static final String BORDER_EDIT_ACTIVITY_NEXT_ICON_CLICK = "BorderEditActivity_Next_Button_Click";
    public static final String BORDER_EDIT_COLOR_ICON_CLICK = "BorderEditActivity_Color_Button_Click";
    public static final String BORDER_EDIT_RATIO_ICON_CLICK = "BorderEditActivity_Ratio_Button_Click";
    public static final String BORDER_EDIT_PATTERN_ICON_CLICK = "BorderEditActivity_Pattern_Button_Click";
    public static final String BORDER_EDIT_SEEK_ICON_CLICK = "BorderEditActivity_Seek_Button_Click";
    public static final String BORDER_EDIT_BG_ICON_CLICK = "BorderEditActivity_Seek_Bg_Click";
    // ------------------------------ LAYOUT ------------------------------
    // Layout Activities
    public static final String LAYOUT_ACTIVITY_BACK_BUTTON_CLICK = "LayoutActivity_Back_Button_Click";
    /**
     * The layout values mirror the border group's shape with a LayoutActivity_ prefix, and the two
     * groups differ only by that prefix.
     */
    public static final String LAYOUT_ACTIVITY_ALL_CATEGORY_THUMB_CLICK = "LayoutActivity_All_Category_Thumb_Click";
    // Layout See All Activity
    public static final String LAYOUT_SEEALL_ACTIVITY_BACK_BUTTON_CLICK = "LayoutSeeAllActivity_Back_Button_Click";
    /**
     * The value ends in _Thumb_Click with no category word, matching the other see-all thumb
     * labels in the file.
     */
    public static final String LAYOUT_SEEALL_ACTIVITY_THUMB_CLICK = "LayoutSeeAllActivity_Thumb_Click";

    // ------------------------------ PFP CREATOR ------------------------------
    // Pfp Activities
    public static final String PFP_ACTIVITY_BACK_BUTTON_CLICK = "PfpActivity_Back_Button_Click";
    /**
     * The pfp values use PfpActivity_ with the singular All_Category, the same form as the border
     * and layout groups.
     */
    public static final String PFP_ACTIVITY_ALL_CATEGORY_THUMB_CLICK = "PfpActivity_All_Category_Thumb_Click";
    // Pfp See All Activity
    public static final String PFP_SEEALL_ACTIVITY_BACK_BUTTON_CLICK = "BorderSeeAllActivity_Back_Button_Click";
    public static final String PFP_SEEALL_ACTIVITY_CATEGORY_THUMB_CLICK = "BorderSeeAllActivity_Thumb_Click";
    // Pfp Edit Activity
    public static final String PFP_EDIT_ACTIVITY_BACK_ICON_CLICK = "PfpEditActivity_Back_Button_Click";
    /**
     * The pfp edit values use a PfpEditActivity_ prefix, and the fields after back and next
     * shorten it to PFP_EDIT_.
     */
    public static final String PFP_EDIT_ACTIVITY_NEXT_ICON_CLICK = "PfpEditActivity_Next_Button_Click";
    public static final String PFP_EDIT_ART_ICON_CLICK = "PfpEditActivity_Seek_Button_Click";
    public static final String PFP_EDIT_BG_ICON_CLICK = "PfpEditActivity_Seek_Bg_Click";
    public static final String PFP_EDIT_COLOR_ICON_CLICK = "PfpEditActivity_Color_Button_Click";
    public static final String PFP_EDIT_PATTERN_ICON_CLICK = "PfpEditActivity_Pattern_Button_Click";

    // ------------------------------ TEMPLATES ------------------------------
    // Template Activities
    public static final String TEMPLATE_CATEGORY_ACTIVITY_BACK_BUTTON_CLICK = "TemplateCategoryActivity_Back_Button_Click";
    /**
     * The template list has one screen, and its thumb value has no All_Category segment, unlike
     * the border, layout and pfp list screens.
     */
    public static final String TEMPLATE_CATEGORY_ACTIVITY_THUMB_CLICK = "TemplateCategoryActivity_Thumb_Click";
    // Template Edit Activity
    public static final String TEMPLATE_EDIT_ACTIVITY_BACK_ICON_CLICK = "TemplateEditActivity_Back_Button_Click";
    /**
     * The template editor lists eight labels, back and next included. Stroke, Shadow, Font and
     * Import appear in no other group, so these values occur only here.
     */
    public static final String TEMPLATE_EDIT_ACTIVITY_NEXT_ICON_CLICK = "TemplateEditActivity_Next_Button_Click";
    public static final String TEMPLATE_EDIT_COLOR_ICON_CLICK = "TemplateEditActivity_Color_Button_Click";
    public static final String TEMPLATE_EDIT_STROKE_ICON_CLICK = "TemplateEditActivity_Stroke_Button_Click";
    public static final String TEMPLATE_EDIT_SHADOW_ICON_CLICK = "TemplateEditActivity_Shadow_Button_Click";
    public static final String TEMPLATE_EDIT_BG_ICON_CLICK = "TemplateEditActivity_Bg_Button_Click";
    public static final String TEMPLATE_EDIT_FONT_ICON_CLICK = "TemplateEditActivity_Font_Button_Click";
    public static final String TEMPLATE_EDIT_IMPORT_ICON_CLICK = "TemplateEditActivity_Import_Button_Click";

    // ------------------------------ TODAY SPECIAL ------------------------------
    // Today Special New Activities
    public static final String TODAY_SPECIAL_NEW_ACTIVITY_BACK_ICON_CLICK = "TodaySpecialNew_Activity_Back_Button_Click";
    /**
     * The New and Old labels differ only in the word after TodaySpecial, and that difference alone
     * keeps each pair distinct as strings.
     */
    public static final String TODAY_SPECIAL_NEW_ACTIVITY_THUMB_CLICK = "TodaySpecialNew_Activity_Thumb_Click";
    // Today Special Old Activities
    public static final String TODAY_SPECIAL_OLD_ACTIVITY_BACK_ICON_CLICK = "TodaySpecialOld_Activity_Activity_Back_Button_Click";
    /**
     * The old thumb value uses the same _Activity_Thumb_Click ending as the new one, with only the
     * Old word changing.
     */
    public static final String TODAY_SPECIAL_OLD_ACTIVITY_THUMB_CLICK = "TodaySpecialOld_Activity_Thumb_Click";

    // ------------------------------ Magazine ------------------------------
    // Magazine Edit Activities
    public static final String MAGAZINE_EDIT_ACTIVITY_BACK_ICON_CLICK = "Magazine_EditActivity_Back_Button_Click";
    /**
     * The magazine values use Magazine_EditActivity_ with an underscore, the same split form as
     * the frame collage editor.
     */
    public static final String MAGAZINE_EDIT_ACTIVITY_NEXT_ICON_CLICK = "Magazine_EditActivity_Next_Button_Click";
    public static final String MAGAZINE_EDIT_ACTIVITY_FLIP_ICON_CLICK = "Magazine_EditActivity_Flip_Button_Click";
    /**
     * Feather, Blur and Opacity appear only in this group, so these labels are the sole values
     * carrying those tool names.
     */
    public static final String MAGAZINE_EDIT_ACTIVITY_FEATHER_ICON_CLICK = "Magazine_EditActivity_Feather_Button_Click";
    public static final String MAGAZINE_EDIT_ACTIVITY_BLUR_ICON_CLICK = "Magazine_EditActivity_Blur_Button_Click";
    public static final String MAGAZINE_EDIT_ACTIVITY_OPACITY_ICON_CLICK = "Magazine_EditActivity_Opacity_Button_Click";
    public static final String MAGAZINE_EDIT_ACTIVITY_EDIT_ICON_CLICK = "Magazine_EditActivity_Edit_Button_Click";


    // ------------------------------ REMOVE BACKGROUND ------------------------------
    // Remove Background - ALL CATEGORIES
    public static final String REMOVE_BACKGROUND_ALL_CATEGORIES_ACTIVITY_BACK_ICON_CLICK = "RemoveBackground_All_Categories_Back_Button_Click";
    /**
     * The back value omits the Activity word that the thumb value includes, and both are kept
     * exactly as written because consumers see only the text.
     */
    public static final String REMOVE_BACKGROUND_ALL_CATEGORIES_ACTIVITY_THUMB_CLICK = "RemoveBackground_All_Categories_Activity_Thumb_Click";
    // Remove Background - SEE ALL
    public static final String REMOVE_BACKGROUND_SEE_ALL_ACTIVITY_BACK_ICON_CLICK = "RemoveBackground_See_All_Back_Button_Click";
    /**
     * The see-all values use See_All with underscores, whereas the border, layout and pfp groups
     * join it as SeeAll.
     */
    public static final String REMOVE_BACKGROUND_SEE_ALL_ACTIVITY_THUMB_CLICK = "RemoveBackground_See_All_Activity_Thumb_Click";


    // ------------------------------ FREE STYLE COLLAGE ------------------------------
    // Free Style Collage - SEE ALL ACTIVITY
    public static final String FREE_STYLE_SEE_ALL_ACTIVITY_THUMB_CLICK = "FreeStyle_See_All_Thumb_Click";
    /**
     * This group declares the thumb label before the back label, and only the back value contains
     * the Activity word.
     */
    public static final String FREE_STYLE_SEE_ALL_ACTIVITY_BACK_ICON_CLICK = "FreeStyle_See_All_Activity_Back_Button_Click";


    // ------------------------------ SHAPE COLLAGE ------------------------------
    // Shape Collage - SEE ALL ACTIVITY
    public static final String SHAPE_COLLAGE_SEE_ALL_ACTIVITY_THUMB_CLICK = "ShapeCollage_See_All_Thumb_Click";
    /**
     * The shape collage see-all values use the same ShapeCollage_ stem as the shape collage
     * editor, and the See_All segment keeps them apart.
     */
    public static final String SHAPE_COLLAGE_SEE_ALL_ACTIVITY_BACK_ICON_CLICK = "ShapeCollage_See_All_Activity_Back_Button_Click";

    // ------------------------------ CREATIVE EDIT ------------------------------
    // Creative Edit Activities
    public static final String CREATIVE_EDIT_ACTIVITY_BACK_ICON_CLICK = "BgRemover_EditActivity_Back_Button_Click";
    /**
     * The field names in this group say CREATIVE_EDIT, but every value starts with
     * BgRemover_EditActivity_, so the recorded text carries that prefix and no Creative word.
     */
    public static final String CREATIVE_EDIT_ACTIVITY_NEXT_ICON_CLICK = "BgRemover_EditActivity_Next_Button_Click";
    public static final String CREATIVE_EDIT_ACTIVITY_COLOR_ICON_CLICK = "BgRemover_EditActivity_Color_Button_Click";
    public static final String CREATIVE_EDIT_ACTIVITY_BG_ICON_CLICK = "BgRemover_EditActivity_Bg_Button_Click";
    public static final String CREATIVE_EDIT_ACTIVITY_PATTERN_ICON_CLICK = "BgRemover_EditActivity_Pattern_Button_Click";
    /**
     * Rotate appears only in this group, while Hue is shared with the frames edit group. Hue stays
     * distinct only through its prefix.
     */
    public static final String CREATIVE_EDIT_ACTIVITY_ROTATE_ICON_CLICK = "BgRemover_EditActivity_Rotate_Button_Click";
    public static final String CREATIVE_EDIT_ACTIVITY_HUE_ICON_CLICK = "BgRemover_EditActivity_Hue_Button_Click";
    /**
     * The last label follows the same back-next-tools order as every other edit group in the file.
     */
    public static final String CREATIVE_EDIT_ACTIVITY_EDIT_ICON_CLICK = "BgRemover_EditActivity_Edit_Button_Click";


}
