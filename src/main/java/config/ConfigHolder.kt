package config

/** A configuration key and its mode, as App.onCreate builds it; made current in ActiveConfig. */
class ConfigHolder(val key: String, val mode: Int)
