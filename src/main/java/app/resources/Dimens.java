/*
 * Holds 344 named int constants and nothing else: no methods, no instance fields, and no code that
 * reads or changes the values. Every constant is a public static final int set to a hexadecimal
 * literal whose upper sixteen bits are 0x7f07, so the values differ only in the low sixteen bits,
 * which run from 0x0314 to 0x047d. Fields are declared in ascending character-code order of their
 * names, and their values rise strictly with that order, so no two fields share a value. Because
 * each initializer is a constant expression, the Java compiler copies the value into any class
 * that names the field, so a caller compiled against an older value keeps that value until it is
 * recompiled.
 */
package app.resources;

/**
 * Marked final so it cannot be subclassed. It declares no constructor, so the compiler supplies a
 * public no-argument one, but an instance carries no state because every member is static. Each
 * field is a constant expression, so callers can use these names as case labels in a switch
 * statement or as annotation element values.
 */
public final class Dimens {

    /**
     * First and smallest value: 0x7f070314 is 2,131,165,972 in decimal. It stays positive in a
     * signed int because the top byte 0x7f is below 0x80; a literal of 0x80000000 or above would
     * read back as a negative number. From here the values climb by exactly one per field through
     * 0x7f070363, a run of 80 fields.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070314;

    public static final int abc_action_bar_content_inset_with_nav = 0x7f070315;

    public static final int abc_action_bar_default_height_material = 0x7f070316;

    public static final int abc_action_bar_default_padding_end_material = 0x7f070317;

    public static final int abc_action_bar_default_padding_start_material = 0x7f070318;

    public static final int abc_action_bar_elevation_material = 0x7f070319;

    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07031a;

    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07031b;

    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07031c;

    public static final int abc_action_bar_stacked_max_height = 0x7f07031d;

    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07031e;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07031f;

    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070320;

    public static final int abc_action_button_min_height_material = 0x7f070321;

    public static final int abc_action_button_min_width_material = 0x7f070322;

    public static final int abc_action_button_min_width_overflow_material = 0x7f070323;

    /**
     * A field's place can be read straight off its low bits. Here 0x324 minus 0x314 is 0x10, so
     * this is the seventeenth field. Until the first gap, each field's position equals its low
     * bits minus 0x314, plus one.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f070324;

    public static final int abc_alert_dialog_button_dimen = 0x7f070325;

    public static final int abc_button_inset_horizontal_material = 0x7f070326;

    public static final int abc_button_inset_vertical_material = 0x7f070327;

    public static final int abc_button_padding_horizontal_material = 0x7f070328;

    public static final int abc_button_padding_vertical_material = 0x7f070329;

    public static final int abc_cascading_menus_min_smallest_width = 0x7f07032a;

    public static final int abc_config_prefDialogWidth = 0x7f07032b;

    public static final int abc_control_corner_material = 0x7f07032c;

    public static final int abc_control_inset_material = 0x7f07032d;

    public static final int abc_control_padding_material = 0x7f07032e;

    public static final int abc_dialog_corner_radius_material = 0x7f07032f;

    public static final int abc_dialog_fixed_height_major = 0x7f070330;

    public static final int abc_dialog_fixed_height_minor = 0x7f070331;

    public static final int abc_dialog_fixed_width_major = 0x7f070332;

    public static final int abc_dialog_fixed_width_minor = 0x7f070333;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070334;

    public static final int abc_dialog_list_padding_top_no_title = 0x7f070335;

    public static final int abc_dialog_min_width_major = 0x7f070336;

    public static final int abc_dialog_min_width_minor = 0x7f070337;

    public static final int abc_dialog_padding_material = 0x7f070338;

    public static final int abc_dialog_padding_top_material = 0x7f070339;

    public static final int abc_dialog_title_divider_material = 0x7f07033a;

    /**
     * Although the name mentions alpha, the field is an int holding 0x7f07033b, the next value in
     * the sequence, not a fraction; the same holds for every alpha or emphasis name further down.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f07033b;

    public static final int abc_disabled_alpha_material_light = 0x7f07033c;

    public static final int abc_dropdownitem_icon_width = 0x7f07033d;

    public static final int abc_dropdownitem_text_padding_left = 0x7f07033e;

    public static final int abc_dropdownitem_text_padding_right = 0x7f07033f;

    public static final int abc_edit_text_inset_bottom_material = 0x7f070340;

    public static final int abc_edit_text_inset_horizontal_material = 0x7f070341;

    public static final int abc_edit_text_inset_top_material = 0x7f070342;

    /**
     * abc_floating_window_z holds 0x7f070343, which is 0x2f or 47 steps past the first field,
     * making it field number 48 of this class.
     */
    public static final int abc_floating_window_z = 0x7f070343;

    public static final int abc_list_item_height_large_material = 0x7f070344;

    public static final int abc_list_item_height_material = 0x7f070345;

    public static final int abc_list_item_height_small_material = 0x7f070346;

    public static final int abc_list_item_padding_horizontal_material = 0x7f070347;

    public static final int abc_panel_menu_list_width = 0x7f070348;

    public static final int abc_progress_bar_height_material = 0x7f070349;

    public static final int abc_search_view_preferred_height = 0x7f07034a;

    public static final int abc_search_view_preferred_width = 0x7f07034b;

    public static final int abc_seekbar_track_background_height_material = 0x7f07034c;

    public static final int abc_seekbar_track_progress_height_material = 0x7f07034d;

    public static final int abc_select_dialog_padding_start_material = 0x7f07034e;

    public static final int abc_switch_padding = 0x7f07034f;

    /**
     * Eighteen fields named abc_text_size_ start here and run from 0x7f070350 to 0x7f070361. Since
     * 0x361 minus 0x350 is 0x11, or 17 steps, the eighteen fields follow one another with no gap.
     */
    public static final int abc_text_size_body_1_material = 0x7f070350;

    public static final int abc_text_size_body_2_material = 0x7f070351;

    public static final int abc_text_size_button_material = 0x7f070352;

    public static final int abc_text_size_caption_material = 0x7f070353;

    public static final int abc_text_size_display_1_material = 0x7f070354;

    public static final int abc_text_size_display_2_material = 0x7f070355;

    public static final int abc_text_size_display_3_material = 0x7f070356;

    public static final int abc_text_size_display_4_material = 0x7f070357;

    public static final int abc_text_size_headline_material = 0x7f070358;

    public static final int abc_text_size_large_material = 0x7f070359;

    public static final int abc_text_size_medium_material = 0x7f07035a;

    public static final int abc_text_size_menu_header_material = 0x7f07035b;

    public static final int abc_text_size_menu_material = 0x7f07035c;

    public static final int abc_text_size_small_material = 0x7f07035d;

    public static final int abc_text_size_subhead_material = 0x7f07035e;

    /**
     * Names sort by character code, and subtitle_material_toolbar falls before title_material
     * because s (0x73) is below t (0x74); its value 0x35f sits below title_material's 0x360 to
     * match.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f07035f;

    public static final int abc_text_size_title_material = 0x7f070360;

    public static final int abc_text_size_title_material_toolbar = 0x7f070361;

    public static final int action_bar_size = 0x7f070362;

    /**
     * Last field of the opening run. The next field jumps from 0x7f070363 to 0x7f07036a, leaving
     * the six values 0x364 through 0x369 unassigned in this class.
     */
    public static final int appcompat_dialog_background_inset = 0x7f070363;

    /**
     * Second contiguous run: eleven fields from 0x7f07036a to 0x7f070374, a difference of 10, so
     * again one step per field.
     */
    public static final int cardview_compat_inset_shadow = 0x7f07036a;

    public static final int cardview_default_elevation = 0x7f07036b;

    public static final int cardview_default_radius = 0x7f07036c;

    public static final int compat_button_inset_horizontal_material = 0x7f07036d;

    public static final int compat_button_inset_vertical_material = 0x7f07036e;

    public static final int compat_button_padding_horizontal_material = 0x7f07036f;

    public static final int compat_button_padding_vertical_material = 0x7f070370;

    public static final int compat_control_corner_material = 0x7f070371;

    public static final int compat_notification_large_icon_max_height = 0x7f070372;

    public static final int compat_notification_large_icon_max_width = 0x7f070373;

    /**
     * Ends the second run at 0x7f070374. The next field is 0x7f07037d, a jump of 9 that leaves
     * eight values, 0x375 through 0x37c, unused here.
     */
    public static final int default_dimension = 0x7f070374;

    /**
     * Third run begins: 48 fields from 0x7f07037d to 0x7f0703ac, since 0x3ac minus 0x37d is 0x2f,
     * or 47.
     */
    public static final int design_appbar_elevation = 0x7f07037d;

    public static final int design_bottom_navigation_active_item_max_width = 0x7f07037e;

    public static final int design_bottom_navigation_active_item_min_width = 0x7f07037f;

    public static final int design_bottom_navigation_active_text_size = 0x7f070380;

    public static final int design_bottom_navigation_elevation = 0x7f070381;

    public static final int design_bottom_navigation_height = 0x7f070382;

    public static final int design_bottom_navigation_icon_size = 0x7f070383;

    public static final int design_bottom_navigation_item_max_width = 0x7f070384;

    public static final int design_bottom_navigation_item_min_width = 0x7f070385;

    public static final int design_bottom_navigation_margin = 0x7f070386;

    public static final int design_bottom_navigation_shadow_height = 0x7f070387;

    public static final int design_bottom_navigation_text_size = 0x7f070388;

    public static final int design_bottom_sheet_elevation = 0x7f070389;

    public static final int design_bottom_sheet_modal_elevation = 0x7f07038a;

    public static final int design_bottom_sheet_peek_height_min = 0x7f07038b;

    public static final int design_fab_border_width = 0x7f07038c;

    public static final int design_fab_elevation = 0x7f07038d;

    public static final int design_fab_image_size = 0x7f07038e;

    /**
     * design_fab_size_mini and design_fab_size_normal are adjacent at 0x38f and 0x390 because m
     * sorts below n; their order follows from the names alone.
     */
    public static final int design_fab_size_mini = 0x7f07038f;

    public static final int design_fab_size_normal = 0x7f070390;

    public static final int design_fab_translation_z_hovered_focused = 0x7f070391;

    public static final int design_fab_translation_z_pressed = 0x7f070392;

    public static final int design_navigation_elevation = 0x7f070393;

    public static final int design_navigation_icon_padding = 0x7f070394;

    public static final int design_navigation_icon_size = 0x7f070395;

    public static final int design_navigation_item_horizontal_padding = 0x7f070396;

    public static final int design_navigation_item_icon_padding = 0x7f070397;

    public static final int design_navigation_max_width = 0x7f070398;

    public static final int design_navigation_padding_bottom = 0x7f070399;

    public static final int design_navigation_separator_vertical_padding = 0x7f07039a;

    public static final int design_snackbar_action_inline_max_width = 0x7f07039b;

    /**
     * Despite the alpha in its name, this is an int set to 0x7f07039c, taken from the same rising
     * sequence as its neighbours 0x39b and 0x39d.
     */
    public static final int design_snackbar_action_text_color_alpha = 0x7f07039c;

    public static final int design_snackbar_background_corner_radius = 0x7f07039d;

    public static final int design_snackbar_elevation = 0x7f07039e;

    public static final int design_snackbar_extra_spacing_horizontal = 0x7f07039f;

    public static final int design_snackbar_max_width = 0x7f0703a0;

    public static final int design_snackbar_min_width = 0x7f0703a1;

    public static final int design_snackbar_padding_horizontal = 0x7f0703a2;

    public static final int design_snackbar_padding_vertical = 0x7f0703a3;

    public static final int design_snackbar_padding_vertical_2lines = 0x7f0703a4;

    public static final int design_snackbar_text_size = 0x7f0703a5;

    public static final int design_tab_max_width = 0x7f0703a6;

    public static final int design_tab_scrollable_min_width = 0x7f0703a7;

    public static final int design_tab_text_size = 0x7f0703a8;

    public static final int design_tab_text_size_2line = 0x7f0703a9;

    public static final int design_textinput_caption_translate_y = 0x7f0703aa;

    /**
     * The name is nearly the same as abc_disabled_alpha_material_dark above, but the value here is
     * 0x7f0703ab against 0x7f07033b there. That is a difference of 0x70, or 112 places in the
     * sequence, so an equality check between the two is always false.
     */
    public static final int disabled_alpha_material_dark = 0x7f0703ab;

    /**
     * Last field of the third run. 0x7f0703ad is skipped, so the next field starts at 0x7f0703ae.
     */
    public static final int disabled_alpha_material_light = 0x7f0703ac;

    /**
     * Fourth and longest run: 196 fields from 0x7f0703ae to 0x7f070471, since 0x471 minus 0x3ae is
     * 0xc3, or 195.
     */
    public static final int fastscroll_default_thickness = 0x7f0703ae;

    public static final int fastscroll_margin = 0x7f0703af;

    public static final int fastscroll_minimum_range = 0x7f0703b0;

    public static final int highlight_alpha_material_colored = 0x7f0703b1;

    public static final int highlight_alpha_material_dark = 0x7f0703b2;

    public static final int highlight_alpha_material_light = 0x7f0703b3;

    public static final int hint_alpha_material_dark = 0x7f0703b4;

    public static final int hint_alpha_material_light = 0x7f0703b5;

    public static final int hint_pressed_alpha_material_dark = 0x7f0703b6;

    public static final int hint_pressed_alpha_material_light = 0x7f0703b7;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0703b8;

    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0703b9;

    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0703ba;

    /**
     * Three material_emphasis_ fields, 0x3bb to 0x3bd, hold ints like every other field; disabled,
     * high_type and medium appear in alphabetic order.
     */
    public static final int material_emphasis_disabled = 0x7f0703bb;

    public static final int material_emphasis_high_type = 0x7f0703bc;

    public static final int material_emphasis_medium = 0x7f0703bd;

    public static final int material_text_view_test_line_height = 0x7f0703be;

    public static final int material_text_view_test_line_height_override = 0x7f0703bf;

    /**
     * The mtrl_ prefix covers 163 consecutive fields, 0x7f0703c0 through 0x7f070462, which is
     * 0xa2, or 162, steps.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0703c0;

    public static final int mtrl_alert_dialog_background_inset_end = 0x7f0703c1;

    public static final int mtrl_alert_dialog_background_inset_start = 0x7f0703c2;

    public static final int mtrl_alert_dialog_background_inset_top = 0x7f0703c3;

    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0703c4;

    public static final int mtrl_badge_horizontal_edge_offset = 0x7f0703c5;

    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0703c6;

    public static final int mtrl_badge_radius = 0x7f0703c7;

    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0703c8;

    public static final int mtrl_badge_text_size = 0x7f0703c9;

    public static final int mtrl_badge_with_text_radius = 0x7f0703ca;

    /**
     * Mixed-case names keep the same character-code order. fabOffsetEndMode comes before
     * fab_bottom_margin because uppercase O (0x4f) is below underscore (0x5f), and its value 0x3cb
     * is correspondingly one below 0x3cc.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0703cb;

    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0703cc;

    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0703cd;

    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0703ce;

    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0703cf;

    public static final int mtrl_bottomappbar_height = 0x7f0703d0;

    public static final int mtrl_btn_corner_radius = 0x7f0703d1;

    public static final int mtrl_btn_dialog_btn_min_width = 0x7f0703d2;

    public static final int mtrl_btn_disabled_elevation = 0x7f0703d3;

    public static final int mtrl_btn_disabled_z = 0x7f0703d4;

    public static final int mtrl_btn_elevation = 0x7f0703d5;

    public static final int mtrl_btn_focused_z = 0x7f0703d6;

    public static final int mtrl_btn_hovered_z = 0x7f0703d7;

    public static final int mtrl_btn_icon_btn_padding_left = 0x7f0703d8;

    public static final int mtrl_btn_icon_padding = 0x7f0703d9;

    public static final int mtrl_btn_inset = 0x7f0703da;

    public static final int mtrl_btn_letter_spacing = 0x7f0703db;

    public static final int mtrl_btn_padding_bottom = 0x7f0703dc;

    public static final int mtrl_btn_padding_left = 0x7f0703dd;

    public static final int mtrl_btn_padding_right = 0x7f0703de;

    public static final int mtrl_btn_padding_top = 0x7f0703df;

    public static final int mtrl_btn_pressed_z = 0x7f0703e0;

    public static final int mtrl_btn_stroke_size = 0x7f0703e1;

    public static final int mtrl_btn_text_btn_icon_padding = 0x7f0703e2;

    public static final int mtrl_btn_text_btn_padding_left = 0x7f0703e3;

    public static final int mtrl_btn_text_btn_padding_right = 0x7f0703e4;

    public static final int mtrl_btn_text_size = 0x7f0703e5;

    /**
     * mtrl_btn_z ends the twenty-two mtrl_btn_ fields, 0x3d1 through 0x3e6. A bare z after the
     * underscore sorts after the first letter of every other name in that group.
     */
    public static final int mtrl_btn_z = 0x7f0703e6;

    public static final int mtrl_calendar_action_height = 0x7f0703e7;

    public static final int mtrl_calendar_action_padding = 0x7f0703e8;

    public static final int mtrl_calendar_bottom_padding = 0x7f0703e9;

    public static final int mtrl_calendar_content_padding = 0x7f0703ea;

    public static final int mtrl_calendar_day_corner = 0x7f0703eb;

    public static final int mtrl_calendar_day_height = 0x7f0703ec;

    public static final int mtrl_calendar_day_horizontal_padding = 0x7f0703ed;

    public static final int mtrl_calendar_day_today_stroke = 0x7f0703ee;

    public static final int mtrl_calendar_day_vertical_padding = 0x7f0703ef;

    public static final int mtrl_calendar_day_width = 0x7f0703f0;

    /**
     * days_of_week_height follows day_width because at the fourth character underscore (0x5f) is
     * below s (0x73); the values 0x3f0 then 0x3f1 keep that order.
     */
    public static final int mtrl_calendar_days_of_week_height = 0x7f0703f1;

    public static final int mtrl_calendar_dialog_background_inset = 0x7f0703f2;

    public static final int mtrl_calendar_header_content_padding = 0x7f0703f3;

    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0703f4;

    public static final int mtrl_calendar_header_divider_thickness = 0x7f0703f5;

    public static final int mtrl_calendar_header_height = 0x7f0703f6;

    public static final int mtrl_calendar_header_height_fullscreen = 0x7f0703f7;

    public static final int mtrl_calendar_header_selection_line_height = 0x7f0703f8;

    public static final int mtrl_calendar_header_text_padding = 0x7f0703f9;

    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0703fa;

    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0703fb;

    public static final int mtrl_calendar_landscape_header_width = 0x7f0703fc;

    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0703fd;

    public static final int mtrl_calendar_month_horizontal_padding = 0x7f0703fe;

    public static final int mtrl_calendar_month_vertical_padding = 0x7f0703ff;

    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f070400;

    public static final int mtrl_calendar_navigation_height = 0x7f070401;

    public static final int mtrl_calendar_navigation_top_padding = 0x7f070402;

    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f070403;

    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f070404;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f070405;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070406;

    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f070407;

    /**
     * A decimal check for a value in the middle of the sequence: 0x7f070408 is 2,131,165,184 plus
     * 0x408 (1,032), giving 2,131,166,216.
     */
    public static final int mtrl_calendar_text_input_padding_top = 0x7f070408;

    public static final int mtrl_calendar_title_baseline_to_top = 0x7f070409;

    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f07040a;

    public static final int mtrl_calendar_year_corner = 0x7f07040b;

    public static final int mtrl_calendar_year_height = 0x7f07040c;

    public static final int mtrl_calendar_year_horizontal_padding = 0x7f07040d;

    public static final int mtrl_calendar_year_vertical_padding = 0x7f07040e;

    public static final int mtrl_calendar_year_width = 0x7f07040f;

    public static final int mtrl_card_checked_icon_margin = 0x7f070410;

    public static final int mtrl_card_checked_icon_size = 0x7f070411;

    public static final int mtrl_card_corner_radius = 0x7f070412;

    public static final int mtrl_card_dragged_z = 0x7f070413;

    public static final int mtrl_card_elevation = 0x7f070414;

    public static final int mtrl_card_spacing = 0x7f070415;

    public static final int mtrl_chip_pressed_translation_z = 0x7f070416;

    public static final int mtrl_chip_text_size = 0x7f070417;

    public static final int mtrl_edittext_rectangle_top_offset = 0x7f070418;

    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f070419;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f07041a;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f07041b;

    public static final int mtrl_extended_fab_bottom_padding = 0x7f07041c;

    public static final int mtrl_extended_fab_corner_radius = 0x7f07041d;

    public static final int mtrl_extended_fab_disabled_elevation = 0x7f07041e;

    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f07041f;

    public static final int mtrl_extended_fab_elevation = 0x7f070420;

    public static final int mtrl_extended_fab_end_padding = 0x7f070421;

    public static final int mtrl_extended_fab_end_padding_icon = 0x7f070422;

    public static final int mtrl_extended_fab_icon_size = 0x7f070423;

    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f070424;

    public static final int mtrl_extended_fab_min_height = 0x7f070425;

    public static final int mtrl_extended_fab_min_width = 0x7f070426;

    public static final int mtrl_extended_fab_start_padding = 0x7f070427;

    public static final int mtrl_extended_fab_start_padding_icon = 0x7f070428;

    public static final int mtrl_extended_fab_top_padding = 0x7f070429;

    public static final int mtrl_extended_fab_translation_z_base = 0x7f07042a;

    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f07042b;

    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f07042c;

    public static final int mtrl_fab_elevation = 0x7f07042d;

    public static final int mtrl_fab_min_touch_target = 0x7f07042e;

    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f07042f;

    public static final int mtrl_fab_translation_z_pressed = 0x7f070430;

    /**
     * Four mtrl_high_ripple_ fields sit at 0x431 through 0x434. mtrl_large_touch_target at 0x435
     * then separates them from the four mtrl_low_ripple_ fields at 0x436 through 0x439, because of
     * name order.
     */
    public static final int mtrl_high_ripple_default_alpha = 0x7f070431;

    public static final int mtrl_high_ripple_focused_alpha = 0x7f070432;

    public static final int mtrl_high_ripple_hovered_alpha = 0x7f070433;

    public static final int mtrl_high_ripple_pressed_alpha = 0x7f070434;

    public static final int mtrl_large_touch_target = 0x7f070435;

    public static final int mtrl_low_ripple_default_alpha = 0x7f070436;

    public static final int mtrl_low_ripple_focused_alpha = 0x7f070437;

    public static final int mtrl_low_ripple_hovered_alpha = 0x7f070438;

    public static final int mtrl_low_ripple_pressed_alpha = 0x7f070439;

    public static final int mtrl_min_touch_target_size = 0x7f07043a;

    public static final int mtrl_navigation_elevation = 0x7f07043b;

    public static final int mtrl_navigation_item_horizontal_padding = 0x7f07043c;

    public static final int mtrl_navigation_item_icon_padding = 0x7f07043d;

    public static final int mtrl_navigation_item_icon_size = 0x7f07043e;

    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f07043f;

    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f070440;

    /**
     * The large, medium and small corner sizes sit at 0x441, 0x442 and 0x443 in name order, which
     * is why medium lies between the other two.
     */
    public static final int mtrl_shape_corner_size_large_component = 0x7f070441;

    public static final int mtrl_shape_corner_size_medium_component = 0x7f070442;

    public static final int mtrl_shape_corner_size_small_component = 0x7f070443;

    public static final int mtrl_slider_halo_radius = 0x7f070444;

    public static final int mtrl_slider_label_padding = 0x7f070445;

    public static final int mtrl_slider_label_radius = 0x7f070446;

    public static final int mtrl_slider_label_square_side = 0x7f070447;

    public static final int mtrl_slider_thumb_elevation = 0x7f070448;

    public static final int mtrl_slider_thumb_radius = 0x7f070449;

    public static final int mtrl_slider_track_height = 0x7f07044a;

    public static final int mtrl_slider_track_side_padding = 0x7f07044b;

    public static final int mtrl_slider_track_top = 0x7f07044c;

    public static final int mtrl_slider_widget_height = 0x7f07044d;

    /**
     * The stored value is the int 0x7f07044e, not an alpha fraction. It differs from
     * design_snackbar_action_text_color_alpha's 0x7f07039c by 0xb2, or 178, so the two similar
     * names are distinct constants.
     */
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f07044e;

    public static final int mtrl_snackbar_background_corner_radius = 0x7f07044f;

    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f070450;

    public static final int mtrl_snackbar_margin = 0x7f070451;

    public static final int mtrl_switch_thumb_elevation = 0x7f070452;

    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f070453;

    public static final int mtrl_textinput_box_corner_radius_small = 0x7f070454;

    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070455;

    public static final int mtrl_textinput_box_stroke_width_default = 0x7f070456;

    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070457;

    public static final int mtrl_textinput_counter_margin_start = 0x7f070458;

    public static final int mtrl_textinput_end_icon_margin_start = 0x7f070459;

    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f07045a;

    public static final int mtrl_textinput_start_icon_margin_end = 0x7f07045b;

    /**
     * mtrl_toolbar_default_height at 0x45c precedes the five mtrl_tooltip_ fields because at the
     * fifth letter b (0x62) is below t (0x74).
     */
    public static final int mtrl_toolbar_default_height = 0x7f07045c;

    public static final int mtrl_tooltip_arrowSize = 0x7f07045d;

    public static final int mtrl_tooltip_cornerSize = 0x7f07045e;

    public static final int mtrl_tooltip_minHeight = 0x7f07045f;

    public static final int mtrl_tooltip_minWidth = 0x7f070460;

    public static final int mtrl_tooltip_padding = 0x7f070461;

    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f070462;

    /**
     * After the mtrl_ run the sequence continues without a gap. Fifteen notification_ fields fill
     * 0x7f070463 through 0x7f070471, the end of the fourth run.
     */
    public static final int notification_action_icon_size = 0x7f070463;

    public static final int notification_action_text_size = 0x7f070464;

    public static final int notification_big_circle_margin = 0x7f070465;

    public static final int notification_content_margin_start = 0x7f070466;

    public static final int notification_large_icon_height = 0x7f070467;

    public static final int notification_large_icon_width = 0x7f070468;

    public static final int notification_main_column_padding_top = 0x7f070469;

    public static final int notification_media_narrow_margin = 0x7f07046a;

    public static final int notification_right_icon_size = 0x7f07046b;

    public static final int notification_right_side_padding_top = 0x7f07046c;

    public static final int notification_small_icon_background_padding = 0x7f07046d;

    public static final int notification_small_icon_size_as_large = 0x7f07046e;

    public static final int notification_subtext_size = 0x7f07046f;

    public static final int notification_top_pad = 0x7f070470;

    public static final int notification_top_pad_large_text = 0x7f070471;

    /**
     * Stands alone at 0x7f070473. The value 0x472 below it and the values 0x474 and 0x475 above it
     * are unassigned, so this is the only field between the fourth and fifth runs.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f070473;

    /**
     * Fifth and final run: eight tooltip_ fields from 0x7f070476 to 0x7f07047d, seven steps apart
     * end to end.
     */
    public static final int tooltip_corner_radius = 0x7f070476;

    public static final int tooltip_horizontal_padding = 0x7f070477;

    public static final int tooltip_margin = 0x7f070478;

    public static final int tooltip_precise_anchor_extra_offset = 0x7f070479;

    public static final int tooltip_precise_anchor_threshold = 0x7f07047a;

    public static final int tooltip_vertical_padding = 0x7f07047b;

    public static final int tooltip_y_offset_non_touch = 0x7f07047c;

    /**
     * Largest value: 0x7f07047d, or 2,131,166,333 in decimal. The range from 0x314 to 0x47d spans
     * 362 values; 344 are used and 18 fall in the gaps of 6, 8, 1, 1 and 2. A value taken from a
     * gap keeps every value distinct, while one already listed here would create a duplicate.
     */
    public static final int tooltip_y_offset_touch = 0x7f07047d;
}
