package app.common;

/** Which pane of ListDetailPane's two-column layout shows the header: the start column or the end column. */
public enum PaneRole {
    START_PANE,
    END_PANE
}
