package impl

import api.ApiTask

/**
 * The search module's service, registered as ApiTask (which declares no members).
 */
class ApiService : ApiTask
