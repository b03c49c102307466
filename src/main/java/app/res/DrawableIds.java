/*
 * Holds named int identifiers, one public static final field per name, with no methods or instance
 * state. Fields given an inline value are constant variables whose values are compiled into every
 * class that reads them. The other fields are blank finals that the static block at the end
 * assigns when the class is first initialized. Read in declaration order, the inline and
 * static-block values interleave into one rising sequence, with occasional jumps.
 */
package app.res;

/**
 * The class is final and has only static members. The compiler-supplied public no-argument
 * constructor still exists, but an instance holds nothing.
 */
public final class DrawableIds
{

    /**
     * This is the first blank final; it gets 2131230731 in the static block. That value sits just
     * below the inline 2131230732 on the next line, so the merged sequence starts here, not at the
     * first inline value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    /**
     * This inline constant is compiled into the classes that read it. Changing it means
     * recompiling those classes, or they keep the old value.
     */
    public static final int abc_action_bar_item_background_material = 2131230732;
    /**
     * The three blank finals starting here take 2131230733 to 2131230735, which fills the slots
     * between the inline values 2131230732 and 2131230736.
     */
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    /**
     * These inline values, 2131230736 and 2131230737, sit between two groups of blank finals.
     * Whether a field is inline or assigned later does not follow its position in the sequence.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230736;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230737;
    /**
     * The four blank finals starting here receive 2131230738 to 2131230741 before the inline run
     * resumes at 2131230742.
     */
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230742;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230743;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230744;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230745;
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 2131230749;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material;
    /**
     * This field and the next are inline, 2131230753 and 2131230754. They separate the blank final
     * 2131230752 above from 2131230755 below.
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230753;
    public static final int abc_ic_clear_material = 2131230754;
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 2131230756;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 2131230759;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    /**
     * An unbroken inline run climbs by one from 2131230763 up to 2131230773. Then the blank final
     * on the list-divider field takes 2131230774.
     */
    public static final int abc_ic_search_api_material = 2131230763;
    public static final int abc_ic_star_black_16dp = 2131230764;
    public static final int abc_ic_star_black_36dp = 2131230765;
    public static final int abc_ic_star_black_48dp = 2131230766;
    public static final int abc_ic_star_half_black_16dp = 2131230767;
    public static final int abc_ic_star_half_black_36dp = 2131230768;
    public static final int abc_ic_star_half_black_48dp = 2131230769;
    public static final int abc_ic_voice_search_api_material = 2131230770;
    public static final int abc_item_background_holo_dark = 2131230771;
    public static final int abc_item_background_holo_light = 2131230772;
    public static final int abc_list_divider_material = 2131230773;
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = 2131230775;
    public static final int abc_list_longpressed_holo = 2131230776;
    public static final int abc_list_pressed_holo_dark = 2131230777;
    public static final int abc_list_pressed_holo_light = 2131230778;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230779;
    public static final int abc_list_selector_background_transition_holo_light = 2131230780;
    public static final int abc_list_selector_disabled_holo_dark = 2131230781;
    public static final int abc_list_selector_disabled_holo_light = 2131230782;
    public static final int abc_list_selector_holo_dark = 2131230783;
    public static final int abc_list_selector_holo_light = 2131230784;
    /**
     * The five blank finals starting here take 2131230785 to 2131230789 in the static block,
     * bridging inline 2131230784 and 2131230790.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230790;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230791;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230792;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230793;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230794;
    /**
     * The eight blank finals starting here take 2131230795 to 2131230802 and lead into the inline
     * 2131230803 on the tab indicator field.
     */
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230803;
    /**
     * The thirteen blank finals from here to the search field run from 2131230804 to 2131230816.
     * Being non-constant, none of them can appear as a switch case label.
     */
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    /**
     * This is the last value of the first run, 2131230816. The next field jumps to 2131230823, so
     * an identifier cannot be derived by adding an offset to a neighbour.
     */
    public static final int abc_vector_test = 2131230816;
    public static final int btn_checkbox_checked_mtrl = 2131230823;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230824;
    public static final int btn_checkbox_unchecked_mtrl = 2131230825;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230826;
    public static final int btn_radio_off_mtrl = 2131230827;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230828;
    public static final int btn_radio_on_mtrl = 2131230829;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230830;
    /**
     * The values jump again here, from 2131230830 to 2131230935. They then rise by one to
     * 2131230942.
     */
    public static final int notification_action_background = 2131230935;
    public static final int notification_bg = 2131230936;
    public static final int notification_bg_low = 2131230937;
    public static final int notification_bg_low_normal = 2131230938;
    public static final int notification_bg_low_pressed = 2131230939;
    public static final int notification_bg_normal = 2131230940;
    public static final int notification_bg_normal_pressed = 2131230941;
    public static final int notification_icon_background = 2131230942;
    /**
     * The sequence steps from 2131230942 on the field above to 2131230944 here, so consecutive
     * fields do not always differ by one.
     */
    public static final int notification_template_icon_bg = 2131230944;
    public static final int notification_template_icon_low_bg = 2131230945;
    public static final int notification_tile_bg = 2131230946;
    public static final int notify_panel_notification_icon_bg = 2131230947;
    /**
     * The final two inline values are 2131230961 and 2131230962. No blank final follows them.
     */
    public static final int tooltip_frame_dark = 2131230961;
    public static final int tooltip_frame_light = 2131230962;

    /**
     * This block runs once when the class is initialized and gives each blank final its only
     * value. The compiler requires every blank final to be assigned exactly once here, so a new
     * non-inline field needs a line in this block. Reading one of these fields from another class
     * triggers this block, while reading an inline field does not.
     */
    static 
    {
        // The assignments follow declaration order and none reads another field, so reordering
        // them leaves every value unchanged.
        abc_ab_share_pack_mtrl_alpha = 2131230731;
        abc_btn_borderless_material = 2131230733;
        abc_btn_check_material = 2131230734;
        abc_btn_check_material_anim = 2131230735;
        abc_btn_colored_material = 2131230738;
        abc_btn_default_mtrl_shape = 2131230739;
        abc_btn_radio_material = 2131230740;
        abc_btn_radio_material_anim = 2131230741;
        abc_cab_background_internal_bg = 2131230746;
        abc_cab_background_top_material = 2131230747;
        abc_cab_background_top_mtrl_alpha = 2131230748;
        abc_dialog_material_background = 2131230750;
        abc_edit_text_material = 2131230751;
        abc_ic_ab_back_material = 2131230752;
        abc_ic_commit_search_api_mtrl_alpha = 2131230755;
        abc_ic_menu_copy_mtrl_am_alpha = 2131230757;
        abc_ic_menu_cut_mtrl_alpha = 2131230758;
        abc_ic_menu_paste_mtrl_am_alpha = 2131230760;
        abc_ic_menu_selectall_mtrl_alpha = 2131230761;
        abc_ic_menu_share_mtrl_alpha = 2131230762;
        abc_list_divider_mtrl_alpha = 2131230774;
        abc_menu_hardkey_panel_mtrl_mult = 2131230785;
        abc_popup_background_mtrl_mult = 2131230786;
        abc_ratingbar_indicator_material = 2131230787;
        abc_ratingbar_material = 2131230788;
        abc_ratingbar_small_material = 2131230789;
        // These three seekbar fields take 2131230795 to 2131230797, continuing the block's rising
        // order after the rating bar values ending at 2131230789.
        abc_seekbar_thumb_material = 2131230795;
        abc_seekbar_tick_mark_material = 2131230796;
        abc_seekbar_track_material = 2131230797;
        abc_spinner_mtrl_am_alpha = 2131230798;
        abc_spinner_textfield_background_material = 2131230799;
        abc_switch_thumb_material = 2131230800;
        abc_switch_track_mtrl_alpha = 2131230801;
        abc_tab_indicator_material = 2131230802;
        abc_text_cursor_material = 2131230804;
        abc_text_select_handle_left_mtrl_dark = 2131230805;
        abc_text_select_handle_left_mtrl_light = 2131230806;
        abc_text_select_handle_middle_mtrl_dark = 2131230807;
        abc_text_select_handle_middle_mtrl_light = 2131230808;
        abc_text_select_handle_right_mtrl_dark = 2131230809;
        abc_text_select_handle_right_mtrl_light = 2131230810;
        abc_textfield_activated_mtrl_alpha = 2131230811;
        abc_textfield_default_mtrl_alpha = 2131230812;
        abc_textfield_search_activated_mtrl_alpha = 2131230813;
        abc_textfield_search_default_mtrl_alpha = 2131230814;
        // This last assignment, 2131230815, sits just below the inline 2131230816, which closes
        // the first interleaved run.
        abc_textfield_search_material = 2131230815;
    }
}
