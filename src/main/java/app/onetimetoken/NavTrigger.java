package app.onetimetoken;

/**
 * A one-shot navigation request of the one-time token screens, held in
 * {@link OneTimeTokenRequestUiState#navTrigger} until it has been handled: {@link BackTrigger} or
 * {@link ErrorNavTrigger}.
 */
public abstract class NavTrigger {
}
