package app.service

import app.moduleservice.BaseService

/**
 * Adds no members beyond BaseService.
 */
interface ServiceBase : BaseService {
}
