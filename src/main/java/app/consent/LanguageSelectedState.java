package app.consent;

/**
 * Whether the user has chosen an app language: not read from the data store yet (the start state),
 * nothing selected, or already selected.
 */
public enum LanguageSelectedState {
    NotReadFromDataStore,
    NothingSelected,
    AlreadySelected
}
