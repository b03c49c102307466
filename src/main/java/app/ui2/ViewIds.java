/*
 * Holds int id constants for views, one per name, all public static final, so they are read
 * without an instance. Names run in ASCII order and values rise strictly with them, so no two
 * constants share a value, though some neighbours have gaps between them. Every field except
 * video_view is set by a constant expression, which makes it a compile-time constant that the Java
 * compiler copies into each class reading it. video_view is set in the static initializer instead,
 * so reading it loads this class and fetches the field at run time.
 */
package app.ui2;

/**
 * No constructor is declared, so Java supplies a public no-argument one; every member is static,
 * so an instance holds no state.
 */
public final class ViewIds {
    /**
     * From this entry through activity_chooser_view_content the values are consecutive, 2131361816
     * to 2131361867, rising by one per name.
     */
    public static final int accessibility_action_clickable_span = 2131361816;
    /**
     * Suffixes sort as text, not as numbers: _1 is followed by _10 through _19 and only then by
     * _2.
     */
    public static final int accessibility_custom_action_0 = 2131361817;
    public static final int accessibility_custom_action_1 = 2131361818;
    public static final int accessibility_custom_action_10 = 2131361819;
    public static final int accessibility_custom_action_11 = 2131361820;
    public static final int accessibility_custom_action_12 = 2131361821;
    public static final int accessibility_custom_action_13 = 2131361822;
    public static final int accessibility_custom_action_14 = 2131361823;
    public static final int accessibility_custom_action_15 = 2131361824;
    public static final int accessibility_custom_action_16 = 2131361825;
    public static final int accessibility_custom_action_17 = 2131361826;
    public static final int accessibility_custom_action_18 = 2131361827;
    public static final int accessibility_custom_action_19 = 2131361828;
    /**
     * Because of that text order, _2 gets 2131361829, one above _19, rather than one above _1.
     */
    public static final int accessibility_custom_action_2 = 2131361829;
    public static final int accessibility_custom_action_20 = 2131361830;
    public static final int accessibility_custom_action_21 = 2131361831;
    public static final int accessibility_custom_action_22 = 2131361832;
    public static final int accessibility_custom_action_23 = 2131361833;
    public static final int accessibility_custom_action_24 = 2131361834;
    public static final int accessibility_custom_action_25 = 2131361835;
    public static final int accessibility_custom_action_26 = 2131361836;
    public static final int accessibility_custom_action_27 = 2131361837;
    public static final int accessibility_custom_action_28 = 2131361838;
    public static final int accessibility_custom_action_29 = 2131361839;
    public static final int accessibility_custom_action_3 = 2131361840;
    public static final int accessibility_custom_action_30 = 2131361841;
    public static final int accessibility_custom_action_31 = 2131361842;
    public static final int accessibility_custom_action_4 = 2131361843;
    public static final int accessibility_custom_action_5 = 2131361844;
    public static final int accessibility_custom_action_6 = 2131361845;
    public static final int accessibility_custom_action_7 = 2131361846;
    public static final int accessibility_custom_action_8 = 2131361847;
    /**
     * _9 sorts last of the custom-action names, so it carries the highest of their 32 values;
     * suffixes 0 to 31 fill 2131361817 to 2131361848 without a gap.
     */
    public static final int accessibility_custom_action_9 = 2131361848;
    /**
     * Changing a value here does not reach classes already compiled against it, because they hold
     * their own copy of the constant; they must be rebuilt as well.
     */
    public static final int action_bar = 2131361849;
    public static final int action_bar_activity_content = 2131361850;
    public static final int action_bar_container = 2131361851;
    public static final int action_bar_root = 2131361852;
    public static final int action_bar_spinner = 2131361853;
    public static final int action_bar_subtitle = 2131361854;
    public static final int action_bar_title = 2131361855;
    public static final int action_container = 2131361856;
    public static final int action_context_bar = 2131361857;
    public static final int action_divider = 2131361858;
    public static final int action_image = 2131361859;
    public static final int action_menu_divider = 2131361860;
    public static final int action_menu_presenter = 2131361861;
    public static final int action_mode_bar = 2131361862;
    public static final int action_mode_bar_stub = 2131361863;
    public static final int action_mode_close_button = 2131361864;
    public static final int action_text = 2131361865;
    public static final int actions = 2131361866;
    public static final int activity_chooser_view_content = 2131361867;
    /**
     * The consecutive run breaks here: add sits 10 above activity_chooser_view_content, and later
     * neighbours also differ by more than one.
     */
    public static final int add = 2131361877;
    public static final int alertTitle = 2131361882;
    public static final int async = 2131361890;
    public static final int blocking = 2131361900;
    public static final int buttonPanel = 2131361912;
    public static final int checkbox = 2131361921;
    public static final int checked = 2131361922;
    public static final int chronometer = 2131361928;
    public static final int content = 2131361939;
    public static final int contentPanel = 2131361940;
    public static final int custom = 2131361947;
    public static final int customPanel = 2131361948;
    public static final int decor_content_parent = 2131361955;
    public static final int default_activity_button = 2131361956;
    public static final int dialog_button = 2131361964;
    public static final int edit_query = 2131361982;
    public static final int expand_activities_button = 2131361987;
    public static final int expanded_menu = 2131361988;
    public static final int forever = 2131362004;
    public static final int group_divider = 2131362016;
    public static final int home = 2131362025;
    public static final int icon = 2131362030;
    public static final int icon_group = 2131362031;
    public static final int image = 2131362036;
    public static final int info = 2131362059;
    public static final int italic = 2131362061;
    public static final int line1 = 2131362094;
    public static final int line3 = 2131362095;
    public static final int listMode = 2131362098;
    public static final int list_item = 2131362099;
    /**
     * message jumps 78 above list_item, from 2131362099 to 2131362177, the widest gap between
     * neighbours in the table.
     */
    public static final int message = 2131362177;
    public static final int multiply = 2131362209;
    public static final int none = 2131362213;
    public static final int normal = 2131362214;
    public static final int notification_background = 2131362215;
    public static final int notification_main_column = 2131362216;
    public static final int notification_main_column_container = 2131362217;
    public static final int off = 2131362218;
    public static final int on = 2131362219;
    public static final int parentPanel = 2131362224;
    public static final int progress_circular = 2131362237;
    public static final int progress_horizontal = 2131362238;
    public static final int radio = 2131362239;
    public static final int right_icon = 2131362249;
    public static final int right_side = 2131362250;
    public static final int screen = 2131362261;
    public static final int scrollIndicatorDown = 2131362263;
    public static final int scrollIndicatorUp = 2131362264;
    public static final int scrollView = 2131362265;
    public static final int search_badge = 2131362267;
    public static final int search_bar = 2131362268;
    public static final int search_button = 2131362269;
    public static final int search_close_btn = 2131362270;
    public static final int search_edit_frame = 2131362271;
    public static final int search_go_btn = 2131362272;
    public static final int search_mag_icon = 2131362273;
    public static final int search_plate = 2131362274;
    public static final int search_src_text = 2131362275;
    public static final int search_voice_btn = 2131362276;
    public static final int select_dialog_listview = 2131362277;
    public static final int shortcut = 2131362285;
    public static final int spacer = 2131362298;
    public static final int split_action_bar = 2131362300;
    public static final int src_atop = 2131362304;
    public static final int src_in = 2131362305;
    public static final int src_over = 2131362306;
    public static final int submenuarrow = 2131362322;
    public static final int submit_area = 2131362323;
    public static final int tabMode = 2131362324;
    /**
     * The eight tag_ ids run consecutively from 2131362325 to 2131362332, directly after tabMode
     * at 2131362324.
     */
    public static final int tag_accessibility_actions = 2131362325;
    public static final int tag_accessibility_clickable_spans = 2131362326;
    public static final int tag_accessibility_heading = 2131362327;
    public static final int tag_accessibility_pane_title = 2131362328;
    public static final int tag_screen_reader_focusable = 2131362329;
    public static final int tag_transition_group = 2131362330;
    public static final int tag_unhandled_key_event_manager = 2131362331;
    public static final int tag_unhandled_key_listeners = 2131362332;
    public static final int text = 2131362337;
    public static final int text2 = 2131362338;
    public static final int textSpacerNoButtons = 2131362340;
    public static final int textSpacerNoTitle = 2131362341;
    public static final int time = 2131362358;
    public static final int title = 2131362359;
    public static final int titleDividerNoCustom = 2131362360;
    public static final int title_template = 2131362361;
    public static final int topPanel = 2131362367;
    public static final int unchecked = 2131362394;
    public static final int uniform = 2131362395;
    public static final int up = 2131362397;
    /**
     * Declared as a blank final with no initializer, so it is not a compile-time constant. It
     * cannot serve as a switch case label, and each read goes through this class at run time,
     * triggering its static initialization on first use.
     */
    public static final int video_view;
    /**
     * Constant-expression fields resume after video_view; this value, 2131362404, is three above
     * video_view's 2131362401, keeping the ascending order.
     */
    public static final int view_tree_lifecycle_owner = 2131362404;
    /**
     * Holds the largest value in the table and sorts last by name.
     */
    public static final int wrap_content = 2131362411;

    static {
        // This is the only assignment to video_view. Java requires a blank static final to be set
        // exactly once in a static initializer, so removing or repeating this line fails to
        // compile.
        video_view = 2131362401;
    }
}
