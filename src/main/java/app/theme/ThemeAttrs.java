package app.theme;

/**
 * Callers read these ids by position, so reordering or inserting entries changes which attribute
 * each index refers to.
 */
public abstract class ThemeAttrs {
    // Attribute ids of a styleable, in index order.
    public static final int[] attrs = {
            16842948,
            16842987,
            16842993,
            2130969027,
            2130969028,
            2130969029,
            2130969030,
            2130969031,
            2130969181,
            2130969473,
            2130969530,
            2130969536,
    };

}
