package app.loader

/** Loads one file from the app's assets, named by its path. */
interface AssetLoader {
    fun load(path: String)
}
