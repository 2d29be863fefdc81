package unnamed

/**
 * MappingCollector case 7's loaded state: the loaded data it hands on (nothing builds case 7;
 * MappingCollector imports it as LoadedState, file-local).
 */
class LoadedData(@JvmField val data: Any?) : LoadState
