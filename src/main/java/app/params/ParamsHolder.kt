package app.params

interface ParamsHolder {
    /**
     * Values are typed Any? without wildcards, so Java sees Map<String, Object>.
     */
    val params: MutableMap<String, @JvmSuppressWildcards Any?>
}
