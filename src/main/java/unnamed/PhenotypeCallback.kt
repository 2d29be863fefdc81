package unnamed

/** What DeviceInfoHandler forwards its update and reset calls to. */
interface PhenotypeCallback : UpdateCallback, ResetCallback
