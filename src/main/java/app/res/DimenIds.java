/*
 * Holds named int identifiers, one public static final field per name, with no methods and no
 * instance state. Most fields are constant variables, so the compiler copies their literal values
 * into any class that reads them. Twelve fields are blank finals that get their values only when
 * the static block at the end runs during class initialization. Callers only read fields, so the
 * one ordering rule is that the static block finishes before a blank final is read, which the JVM
 * guarantees on first access.
 */
package app.res;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so the compiler
 * supplies a public no-argument one, but an instance would carry no state because every member is
 * static.
 */
public final class DimenIds {

	/**
	 * Values in this first run rise by one per name: this field holds 2131165972 and the next
	 * holds 2131165973. The blank finals below take the slots that the inline list skips.
	 */
	public static final int abc_action_bar_content_inset_material = 2131165972;

	public static final int abc_action_bar_content_inset_with_nav = 2131165973;

	public static final int abc_action_bar_default_height_material = 2131165974;

	public static final int abc_action_bar_default_padding_end_material = 2131165975;

	public static final int abc_action_bar_default_padding_start_material = 2131165976;

	public static final int abc_action_bar_elevation_material = 2131165977;

	public static final int abc_action_bar_icon_vertical_padding_material = 2131165978;

	public static final int abc_action_bar_overflow_padding_end_material = 2131165979;

	public static final int abc_action_bar_overflow_padding_start_material = 2131165980;

	/**
	 * This field is a blank final, so it is not a compile-time constant. Worked through: the field
	 * above holds 2131165980, the static block gives this one 2131165981 and the next 2131165982,
	 * and the field after those resumes inline at 2131165983.
	 */
	public static final int abc_action_bar_stacked_max_height;

	public static final int abc_action_bar_stacked_tab_max_width;

	public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165983;

	public static final int abc_action_bar_subtitle_top_margin_material = 2131165984;

	public static final int abc_action_button_min_height_material = 2131165985;

	public static final int abc_action_button_min_width_material = 2131165986;

	public static final int abc_action_button_min_width_overflow_material = 2131165987;

	public static final int abc_alert_dialog_button_bar_height = 2131165988;

	public static final int abc_alert_dialog_button_dimen = 2131165989;

	public static final int abc_button_inset_horizontal_material = 2131165990;

	public static final int abc_button_inset_vertical_material = 2131165991;

	public static final int abc_button_padding_horizontal_material = 2131165992;

	public static final int abc_button_padding_vertical_material = 2131165993;

	/**
	 * This field is assigned 2131165994 in the static block and fills the gap between 2131165993
	 * above and 2131165996 two fields below. Because it is not a constant expression, it cannot be
	 * used as a switch case label or an annotation value, while its inline neighbours can.
	 */
	public static final int abc_cascading_menus_min_smallest_width;

	public static final int abc_config_prefDialogWidth;

	public static final int abc_control_corner_material = 2131165996;

	public static final int abc_control_inset_material = 2131165997;

	public static final int abc_control_padding_material = 2131165998;

	public static final int abc_dialog_corner_radius_material = 2131165999;

	public static final int abc_dialog_fixed_height_major = 2131166000;

	public static final int abc_dialog_fixed_height_minor = 2131166001;

	public static final int abc_dialog_fixed_width_major = 2131166002;

	public static final int abc_dialog_fixed_width_minor = 2131166003;

	public static final int abc_dialog_list_padding_bottom_no_buttons = 2131166004;

	public static final int abc_dialog_list_padding_top_no_title = 2131166005;

	public static final int abc_dialog_min_width_major = 2131166006;

	public static final int abc_dialog_min_width_minor = 2131166007;

	public static final int abc_dialog_padding_material = 2131166008;

	public static final int abc_dialog_padding_top_material = 2131166009;

	public static final int abc_dialog_title_divider_material = 2131166010;

	public static final int abc_disabled_alpha_material_dark = 2131166011;

	public static final int abc_disabled_alpha_material_light = 2131166012;

	/**
	 * This field and the next are assigned 2131166013 and 2131166014 at run time. The inline field
	 * that follows continues at 2131166015, so the combined order still climbs by one.
	 */
	public static final int abc_dropdownitem_icon_width;

	public static final int abc_dropdownitem_text_padding_left;

	public static final int abc_dropdownitem_text_padding_right = 2131166015;

	public static final int abc_edit_text_inset_bottom_material = 2131166016;

	public static final int abc_edit_text_inset_horizontal_material = 2131166017;

	public static final int abc_edit_text_inset_top_material = 2131166018;

	public static final int abc_floating_window_z = 2131166019;

	public static final int abc_list_item_height_large_material = 2131166020;

	public static final int abc_list_item_height_material = 2131166021;

	public static final int abc_list_item_height_small_material = 2131166022;

	public static final int abc_list_item_padding_horizontal_material = 2131166023;

	public static final int abc_panel_menu_list_width = 2131166024;

	public static final int abc_progress_bar_height_material = 2131166025;

	/**
	 * This pair receives 2131166026 and 2131166027 from the static block, bridging 2131166025
	 * above and 2131166028 below.
	 */
	public static final int abc_search_view_preferred_height;

	public static final int abc_search_view_preferred_width;

	public static final int abc_seekbar_track_background_height_material = 2131166028;

	public static final int abc_seekbar_track_progress_height_material = 2131166029;

	public static final int abc_select_dialog_padding_start_material = 2131166030;

	public static final int abc_switch_padding = 2131166031;

	public static final int abc_text_size_body_1_material = 2131166032;

	public static final int abc_text_size_body_2_material = 2131166033;

	public static final int abc_text_size_button_material = 2131166034;

	public static final int abc_text_size_caption_material = 2131166035;

	public static final int abc_text_size_display_1_material = 2131166036;

	public static final int abc_text_size_display_2_material = 2131166037;

	public static final int abc_text_size_display_3_material = 2131166038;

	public static final int abc_text_size_display_4_material = 2131166039;

	public static final int abc_text_size_headline_material = 2131166040;

	public static final int abc_text_size_large_material = 2131166041;

	public static final int abc_text_size_medium_material = 2131166042;

	public static final int abc_text_size_menu_header_material = 2131166043;

	public static final int abc_text_size_menu_material = 2131166044;

	public static final int abc_text_size_small_material = 2131166045;

	public static final int abc_text_size_subhead_material = 2131166046;

	public static final int abc_text_size_subtitle_material_toolbar = 2131166047;

	public static final int abc_text_size_title_material = 2131166048;

	public static final int abc_text_size_title_material_toolbar = 2131166049;

	/**
	 * The values jump here from 2131166049 to 2131166061, so code that maps an identifier back to
	 * a field must look up the field itself, not add an offset to the first value.
	 */
	public static final int compat_button_inset_horizontal_material = 2131166061;

	public static final int compat_button_inset_vertical_material = 2131166062;

	public static final int compat_button_padding_horizontal_material = 2131166063;

	public static final int compat_button_padding_vertical_material = 2131166064;

	public static final int compat_control_corner_material = 2131166065;

	public static final int compat_notification_large_icon_max_height = 2131166066;

	public static final int compat_notification_large_icon_max_width = 2131166067;

	/**
	 * Another jump occurs here, from 2131166067 to 2131166123. The run after it climbs by one
	 * again through 2131166135.
	 */
	public static final int disabled_alpha_material_dark = 2131166123;

	public static final int disabled_alpha_material_light = 2131166124;

	public static final int highlight_alpha_material_colored = 2131166129;

	public static final int highlight_alpha_material_dark = 2131166130;

	public static final int highlight_alpha_material_light = 2131166131;

	public static final int hint_alpha_material_dark = 2131166132;

	public static final int hint_alpha_material_light = 2131166133;

	public static final int hint_pressed_alpha_material_dark = 2131166134;

	public static final int hint_pressed_alpha_material_light = 2131166135;

	/**
	 * This run starts at 2131166307 and climbs by one per field up to 2131166321.
	 */
	public static final int notification_action_icon_size = 2131166307;

	public static final int notification_action_text_size = 2131166308;

	public static final int notification_big_circle_margin = 2131166309;

	public static final int notification_content_margin_start = 2131166310;

	public static final int notification_large_icon_height = 2131166311;

	public static final int notification_large_icon_width = 2131166312;

	public static final int notification_main_column_padding_top = 2131166313;

	public static final int notification_media_narrow_margin = 2131166314;

	public static final int notification_right_icon_size = 2131166315;

	public static final int notification_right_side_padding_top = 2131166316;

	public static final int notification_small_icon_background_padding = 2131166317;

	public static final int notification_small_icon_size_as_large = 2131166318;

	public static final int notification_subtext_size = 2131166319;

	public static final int notification_top_pad = 2131166320;

	public static final int notification_top_pad_large_text = 2131166321;

	/**
	 * The tooltip run mixes inline values 2131166326 to 2131166328 and 2131166331 with blank
	 * finals that the static block sets to 2131166329, 2131166330, 2131166332 and 2131166333.
	 */
	public static final int tooltip_corner_radius = 2131166326;

	public static final int tooltip_horizontal_padding = 2131166327;

	public static final int tooltip_margin = 2131166328;

	public static final int tooltip_precise_anchor_extra_offset;

	public static final int tooltip_precise_anchor_threshold;

	public static final int tooltip_vertical_padding = 2131166331;

	public static final int tooltip_y_offset_non_touch;

	public static final int tooltip_y_offset_touch;

	/**
	 * This block runs once during class initialization and assigns each blank final exactly once.
	 * The compiler rejects the class if a blank final is left unassigned or assigned twice, so
	 * adding or removing such a declaration needs a matching line here. Because these fields are
	 * not constant variables, a read of any of them from another class triggers this
	 * initialization, while a read of an inline field compiles to its literal and triggers
	 * nothing.
	 */
	static
	{
		// No assignment reads another field, so the order of these lines does not change any
		// value. Changing one of these values takes effect without recompiling the classes that
		// read it, unlike an inline value, which those classes carry as a compiled copy.
		abc_action_bar_stacked_max_height = 2131165981;
		abc_action_bar_stacked_tab_max_width = 2131165982;
		abc_cascading_menus_min_smallest_width = 2131165994;
		abc_config_prefDialogWidth = 2131165995;
		abc_dropdownitem_icon_width = 2131166013;
		abc_dropdownitem_text_padding_left = 2131166014;
		abc_search_view_preferred_height = 2131166026;
		abc_search_view_preferred_width = 2131166027;
		// These four tooltip values fill the slots between the inline fields 2131166328,
		// 2131166331 and the end of the run.
		tooltip_precise_anchor_extra_offset = 2131166329;
		tooltip_precise_anchor_threshold = 2131166330;
		tooltip_y_offset_non_touch = 2131166332;
		tooltip_y_offset_touch = 2131166333;
	}
}
