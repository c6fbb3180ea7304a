package app.ui.compose;

/**
 * The state a start screen layout is handed with its three slots (StartScreenKt.renderStart). The
 * layout and its restart lambda (ObserverOrContent) only pass it on.
 */
public final class SlotState {
}
