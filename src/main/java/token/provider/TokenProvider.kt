/*
 * Looks up the token provider in ModuleRegistry once, on first companion access; get returns that
 * same instance.
 */
package token.provider

import registry.ModuleRegistry

interface TokenProvider {
    companion object {
        private val provider: TokenProvider = ModuleRegistry.getService(TokenProvider::class.java)

        fun get(): TokenProvider = provider
    }
    fun getToken(): String
}
