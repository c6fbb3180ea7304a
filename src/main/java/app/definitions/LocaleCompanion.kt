package app.definitions

/**
 * The companion of LocalizationModule (LocalizationModule.Companion). The patterns it stands for
 * are LocalizationModule's static fields (datePattern, dayPattern, floatPattern, stringPattern), so
 * it carries no members of its own.
 */
class LocaleCompanion
