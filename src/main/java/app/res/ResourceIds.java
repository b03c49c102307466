/*
 * Holds a table of int resource ids, one public static final field per name, for other code to
 * read by name. Most fields get their value in the declaration and are compile-time constants,
 * which javac copies into each class that reads them. The rest are blank finals filled in by the
 * static initializer at the end, so reads of those go to this class at run time. Taken in name
 * order, with uppercase letters sorting before the underscore, the values rise strictly, so no two
 * names share an id.
 */
package app.res;

/**
 * Final, so it cannot be subclassed; every member is static, so no instance is needed to read an
 * id.
 */
public final class ResourceIds {
    /**
     * Every id in the table has the upper half 0x7f0a and only the low 16 bits differ, starting
     * here at 0x0018 and rising to 0x026b at wrap_content.
     */
    public static final int accessibility_action_clickable_span = 0x7f0a0018;
    public static final int accessibility_custom_action_0 = 0x7f0a0019;
    public static final int accessibility_custom_action_1 = 0x7f0a001a;
    /**
     * Suffixes sort as text, not as numbers, so _10 through _19 come right after _1 and take the
     * ids 0x7f0a001b to 0x7f0a0024.
     */
    public static final int accessibility_custom_action_10 = 0x7f0a001b;
    public static final int accessibility_custom_action_11 = 0x7f0a001c;
    public static final int accessibility_custom_action_12 = 0x7f0a001d;
    public static final int accessibility_custom_action_13 = 0x7f0a001e;
    public static final int accessibility_custom_action_14 = 0x7f0a001f;
    public static final int accessibility_custom_action_15 = 0x7f0a0020;
    public static final int accessibility_custom_action_16 = 0x7f0a0021;
    public static final int accessibility_custom_action_17 = 0x7f0a0022;
    public static final int accessibility_custom_action_18 = 0x7f0a0023;
    public static final int accessibility_custom_action_19 = 0x7f0a0024;
    /**
     * Because of that text order, _2 is 0x7f0a0025, twelve above _0 at 0x7f0a0019, so an id cannot
     * be found by adding the suffix to the _0 value.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a0025;
    public static final int accessibility_custom_action_20 = 0x7f0a0026;
    public static final int accessibility_custom_action_21 = 0x7f0a0027;
    public static final int accessibility_custom_action_22 = 0x7f0a0028;
    public static final int accessibility_custom_action_23 = 0x7f0a0029;
    public static final int accessibility_custom_action_24 = 0x7f0a002a;
    public static final int accessibility_custom_action_25 = 0x7f0a002b;
    public static final int accessibility_custom_action_26 = 0x7f0a002c;
    public static final int accessibility_custom_action_27 = 0x7f0a002d;
    public static final int accessibility_custom_action_28 = 0x7f0a002e;
    public static final int accessibility_custom_action_29 = 0x7f0a002f;
    public static final int accessibility_custom_action_3 = 0x7f0a0030;
    public static final int accessibility_custom_action_30 = 0x7f0a0031;
    public static final int accessibility_custom_action_31 = 0x7f0a0032;
    public static final int accessibility_custom_action_4 = 0x7f0a0033;
    public static final int accessibility_custom_action_5 = 0x7f0a0034;
    public static final int accessibility_custom_action_6 = 0x7f0a0035;
    public static final int accessibility_custom_action_7 = 0x7f0a0036;
    public static final int accessibility_custom_action_8 = 0x7f0a0037;
    public static final int accessibility_custom_action_9 = 0x7f0a0038;
    /**
     * A blank final whose value is set in the static block, so it is not a constant expression:
     * callers read it after class initialisation and cannot use it as a switch case label. Java
     * requires each such field to be assigned exactly once in that block, or the class does not
     * compile.
     */
    public static final int action_bar;
    public static final int action_bar_activity_content;
    public static final int action_bar_container;
    /**
     * Initialised in place, so unlike the blank finals around it this value is inlined into
     * callers at compile time, and changing it needs those callers rebuilt to take effect.
     */
    public static final int action_bar_root = 0x7f0a003c;
    public static final int action_bar_spinner = 0x7f0a003d;
    public static final int action_bar_subtitle;
    public static final int action_bar_title;
    public static final int action_container = 0x7f0a0040;
    public static final int action_context_bar;
    public static final int action_divider = 0x7f0a0042;
    public static final int action_image = 0x7f0a0043;
    public static final int action_menu_divider = 0x7f0a0044;
    public static final int action_menu_presenter;
    public static final int action_mode_bar = 0x7f0a0046;
    public static final int action_mode_bar_stub;
    public static final int action_mode_close_button;
    public static final int action_text = 0x7f0a0049;
    public static final int actions = 0x7f0a004a;
    public static final int activity_chooser_view_content = 0x7f0a004b;
    /**
     * Ids need not be consecutive: add is 0x7f0a0055, ten above activity_chooser_view_content at
     * 0x7f0a004b.
     */
    public static final int add = 0x7f0a0055;
    public static final int alertTitle;
    public static final int async = 0x7f0a0062;
    public static final int blocking = 0x7f0a006c;
    public static final int buttonPanel;
    public static final int checkbox = 0x7f0a0081;
    public static final int checked = 0x7f0a0082;
    public static final int chronometer = 0x7f0a0088;
    public static final int content;
    public static final int contentPanel;
    public static final int custom;
    public static final int customPanel;
    public static final int decor_content_parent;
    public static final int default_activity_button = 0x7f0a00a4;
    public static final int dialog_button = 0x7f0a00ac;
    public static final int edit_query;
    public static final int expand_activities_button = 0x7f0a00c3;
    public static final int expanded_menu = 0x7f0a00c4;
    public static final int forever = 0x7f0a00d4;
    public static final int group_divider;
    public static final int home = 0x7f0a00e9;
    public static final int icon = 0x7f0a00ee;
    public static final int icon_group = 0x7f0a00ef;
    public static final int image = 0x7f0a00f4;
    public static final int info = 0x7f0a010b;
    public static final int italic = 0x7f0a010d;
    public static final int line1 = 0x7f0a012e;
    public static final int line3 = 0x7f0a012f;
    /**
     * listMode precedes list_item because 'M' sorts before '_', and its id 0x7f0a0132 is one below
     * list_item's 0x7f0a0133, matching that order.
     */
    public static final int listMode = 0x7f0a0132;
    public static final int list_item = 0x7f0a0133;
    public static final int message;
    public static final int multiply = 0x7f0a01a1;
    public static final int none = 0x7f0a01a5;
    public static final int normal = 0x7f0a01a6;
    public static final int notification_background = 0x7f0a01a7;
    public static final int notification_main_column = 0x7f0a01a8;
    public static final int notification_main_column_container = 0x7f0a01a9;
    public static final int off = 0x7f0a01aa;
    public static final int on = 0x7f0a01ab;
    public static final int parentPanel;
    public static final int progress_circular = 0x7f0a01bd;
    public static final int progress_horizontal = 0x7f0a01be;
    public static final int radio = 0x7f0a01bf;
    public static final int right_icon = 0x7f0a01c9;
    public static final int right_side = 0x7f0a01ca;
    public static final int screen = 0x7f0a01d5;
    public static final int scrollIndicatorDown;
    public static final int scrollIndicatorUp;
    public static final int scrollView;
    public static final int search_badge = 0x7f0a01db;
    public static final int search_bar = 0x7f0a01dc;
    public static final int search_button;
    public static final int search_close_btn;
    public static final int search_edit_frame;
    public static final int search_go_btn;
    public static final int search_mag_icon;
    public static final int search_plate;
    public static final int search_src_text;
    public static final int search_voice_btn;
    public static final int select_dialog_listview = 0x7f0a01e5;
    public static final int shortcut;
    public static final int spacer;
    public static final int split_action_bar;
    public static final int src_atop = 0x7f0a0200;
    public static final int src_in = 0x7f0a0201;
    public static final int src_over = 0x7f0a0202;
    public static final int submenuarrow;
    public static final int submit_area;
    public static final int tabMode = 0x7f0a0214;
    public static final int tag_accessibility_actions = 0x7f0a0215;
    public static final int tag_accessibility_clickable_spans = 0x7f0a0216;
    public static final int tag_accessibility_heading = 0x7f0a0217;
    public static final int tag_accessibility_pane_title = 0x7f0a0218;
    public static final int tag_screen_reader_focusable = 0x7f0a0219;
    public static final int tag_transition_group = 0x7f0a021a;
    public static final int tag_unhandled_key_event_manager = 0x7f0a021b;
    public static final int tag_unhandled_key_listeners = 0x7f0a021c;
    public static final int text = 0x7f0a0221;
    public static final int text2 = 0x7f0a0222;
    /**
     * textSpacerNoButtons follows text2 because '2' sorts before 'S'; its static-block value
     * 0x7f0a0224 falls between text2 at 0x7f0a0222 and textSpacerNoTitle at 0x7f0a0225.
     */
    public static final int textSpacerNoButtons;
    public static final int textSpacerNoTitle;
    public static final int time = 0x7f0a0236;
    /**
     * title gets 0x7f0a0237 in the static block, one above time at 0x7f0a0236, which is set in its
     * declaration, so the two kinds of field share one ordered sequence.
     */
    public static final int title;
    public static final int titleDividerNoCustom;
    public static final int title_template;
    public static final int topPanel;
    public static final int unchecked = 0x7f0a025a;
    public static final int uniform = 0x7f0a025b;
    public static final int up = 0x7f0a025d;
    public static final int wrap_content = 0x7f0a026b;

    static {
        // Runs once during class initialisation, which the JVM completes before another class
        // reads these fields. The assignments interleave by value with the in-place constants:
        // action_bar gets 0x7f0a0039, one above accessibility_custom_action_9 at 0x7f0a0038 and
        // one below action_bar_activity_content.
        action_bar = 0x7f0a0039;
        action_bar_activity_content = 0x7f0a003a;
        action_bar_container = 0x7f0a003b;
        action_bar_subtitle = 0x7f0a003e;
        action_bar_title = 0x7f0a003f;
        action_context_bar = 0x7f0a0041;
        action_menu_presenter = 0x7f0a0045;
        action_mode_bar_stub = 0x7f0a0047;
        action_mode_close_button = 0x7f0a0048;
        alertTitle = 0x7f0a005a;
        buttonPanel = 0x7f0a0078;
        content = 0x7f0a0093;
        contentPanel = 0x7f0a0094;
        custom = 0x7f0a009b;
        customPanel = 0x7f0a009c;
        decor_content_parent = 0x7f0a00a3;
        edit_query = 0x7f0a00be;
        group_divider = 0x7f0a00e0;
        message = 0x7f0a0181;
        parentPanel = 0x7f0a01b0;
        scrollIndicatorDown = 0x7f0a01d7;
        scrollIndicatorUp = 0x7f0a01d8;
        scrollView = 0x7f0a01d9;
        search_button = 0x7f0a01dd;
        search_close_btn = 0x7f0a01de;
        search_edit_frame = 0x7f0a01df;
        search_go_btn = 0x7f0a01e0;
        search_mag_icon = 0x7f0a01e1;
        search_plate = 0x7f0a01e2;
        search_src_text = 0x7f0a01e3;
        search_voice_btn = 0x7f0a01e4;
        shortcut = 0x7f0a01ed;
        spacer = 0x7f0a01fa;
        split_action_bar = 0x7f0a01fc;
        submenuarrow = 0x7f0a0212;
        submit_area = 0x7f0a0213;
        textSpacerNoButtons = 0x7f0a0224;
        textSpacerNoTitle = 0x7f0a0225;
        title = 0x7f0a0237;
        titleDividerNoCustom = 0x7f0a0238;
        title_template = 0x7f0a0239;
        // Last assignment; the block sets exactly the 42 fields declared without an initializer,
        // one statement each.
        topPanel = 0x7f0a023f;
    }
}
