package state

/**
 * The module registry's config (app.module.ModuleRegistry.config); no caller reads a member of it.
 */
class ModuleConfig
