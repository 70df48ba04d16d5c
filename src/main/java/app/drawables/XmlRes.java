/*
 * Holds int constants, one per XML entry name, with remote_config_defaults set in the static block
 * rather than inline.
 */
package app.drawables;

public final class XmlRes {
    private XmlRes() {
    }

    public static final int ad_services_config = 2132148224;
    public static final int com_android_billingclient_phenotype = 2132148225;
    public static final int image_share_filepaths = 2132148226;
    /**
     * 2132148227 is skipped before this field, as are 2132148232 and 2132148233 before
     * remote_config_defaults.
     */
    public static final int m3_button_group_child_size_change = 2132148228;
    public static final int m3_split_button_inner_corner_size_state_list = 2132148229;
    public static final int m3expressive_button_shape_state_list = 2132148230;
    public static final int m3expressive_connected_buttons_inner_corner_size_state_list = 2132148231;
    public static final int remote_config_defaults;

    static {
        remote_config_defaults = 2132148234;
    }
}
