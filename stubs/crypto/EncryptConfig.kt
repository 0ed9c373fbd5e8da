/* Stands in for the AppLog SDK's encryption settings type (not served). */
package crypto

interface EncryptConfig
