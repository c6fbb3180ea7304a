package app.settings;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The default SettingsService: SDK work (update loop, migration, state sharing) runs on the IO
 * dispatcher, since it is mostly network and storage access.
 */
public class SettingsServiceDefaults implements SettingsService {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    public static final SettingsServiceDefaults INSTANCE = new SettingsServiceDefaults();

    @Override
    public CoroutineDispatcher getDispatcher() {
        return dispatcher;
    }
}
