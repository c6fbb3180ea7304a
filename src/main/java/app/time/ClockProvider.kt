package app.time

/**
 * The clock the SDK's Koin module declares as a single (app.di.SdkSingles kind 20). No caller in
 * the first commit resolves it or reads a member, so it carries none.
 */
class ClockProvider
