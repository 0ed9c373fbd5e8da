/* Stands in for the AppLog SDK's session settings type (not served); the app sets none. */
package session

class SessionConfig
